/*
 * Mutable holder of a single byte size; it has no methods.
 */
package dev.best.boosttoolsfaster.model;

public class JunkInfo {
    /**
     * Bytes.
     */
    public long mSize;
}
