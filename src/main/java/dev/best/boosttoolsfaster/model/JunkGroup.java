/*
 * Mutable holder of one public size in bytes, with no behavior.
 */
package dev.best.boosttoolsfaster.model;

public class JunkGroup {
    /**
     * Bytes.
     */
    public long mSize;
}
