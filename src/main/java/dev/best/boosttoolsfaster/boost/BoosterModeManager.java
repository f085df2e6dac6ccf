package dev.best.boosttoolsfaster.boost;

/**
 * Holds the boost mode that BoosterService runs at: 0, 1 or 2.
 */
public class BoosterModeManager {
    private static int sMode = 0;

    public void setMode(int mode) {
        sMode = mode;
    }

    public static int getMode() {
        return sMode;
    }
}
