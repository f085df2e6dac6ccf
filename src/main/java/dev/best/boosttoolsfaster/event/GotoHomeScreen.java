/*
 * Empty event class; both fragments below post it sticky to request the home screen.
 */
package dev.best.boosttoolsfaster.event;

public class GotoHomeScreen {
}
