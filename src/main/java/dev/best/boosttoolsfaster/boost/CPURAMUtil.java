/*
 * Returns the used-RAM share, 0 to 100, taken from element 2 of RAMBoosterUtil's memory status.
 */
package dev.best.boosttoolsfaster.boost;

import android.content.Context;

public class CPURAMUtil {

    private CPURAMUtil() {
    }

    public static int getUsedRamPercent(Context context) {
        return RAMBoosterUtil.getInstance().getMemoryStatus(context).get(2);
    }
}
