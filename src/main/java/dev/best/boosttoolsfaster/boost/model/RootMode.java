/*
 * Declares no fields, constructors or methods of its own.
 */
package dev.best.boosttoolsfaster.boost.model;

public class RootMode {
}
