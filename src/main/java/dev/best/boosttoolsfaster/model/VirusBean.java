/*
 * Declares no fields, constructors or methods of its own.
 */
package dev.best.boosttoolsfaster.model;

public class VirusBean {
}
