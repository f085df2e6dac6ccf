/*
 * Single no-argument callback; each implementer decides what startBoost does.
 */
package dev.best.boosttoolsfaster.rootbooster;

public interface RootAdapterListener {
    void startBoost();
}
