/*
 * Empty class with no fields or methods, so only its type carries meaning.
 */
package dev.best.boosttoolsfaster.event;

public class GotoBoostNetWorkScreen {
}
