/*
 * Declares an empty public class with no fields or methods.
 */
package dev.best.boosttoolsfaster;

public class DataBindingInfo {
}
