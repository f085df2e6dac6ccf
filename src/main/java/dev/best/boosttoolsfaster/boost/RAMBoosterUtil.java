/*
 * Reads total and available memory from ActivityManager and turns them into megabytes and a used
 * percentage.
 */
package dev.best.boosttoolsfaster.boost;

import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class RAMBoosterUtil {
    private static final RAMBoosterUtil INSTANCE = new RAMBoosterUtil();

    private RAMBoosterUtil() {
    }

    public static RAMBoosterUtil getInstance() {
        return INSTANCE;
    }

    /**
     * [total MB, available MB, used percent] from the system's memory figures.
     */
    public List<Integer> getMemoryStatus(Context context) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
        List<Integer> status = new ArrayList<>();
        // Whole megabytes, rounded down: 4,000,000,000 bytes / 1,048,576 gives 3814.
        status.add((int) (memoryInfo.totalMem / (1024 * 1024)));
        status.add((int) (memoryInfo.availMem / (1024 * 1024)));
        // Computed in bytes as a long, multiplying by 100 before dividing so the share is not cut
        // to 0: 3 GiB used of 4 GiB gives 75; a zero total yields 0 instead of a division error.
        status.add(memoryInfo.totalMem == 0 ? 0
                : (int) ((memoryInfo.totalMem - memoryInfo.availMem) * 100 / memoryInfo.totalMem));
        return status;
    }
}
