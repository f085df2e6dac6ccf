/*
 * Starts the app with a faked memory reading and checks three results of start(): Home is the
 * current screen, the RAM text shows the used share as a bare number, and IndicatorService is the
 * first service started.
 */
package dev.best.boosttoolsfaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;

import dev.best.boosttoolsfaster.fragment.HomeFragment;
import dev.best.boosttoolsfaster.networks.IndicatorService;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Start: the launcher activity starts and shows Home with the used-RAM percent; the speed indicator starts.
 */
public class MainActivityTest extends AppTestBase {

    @Test
    public void startShowsHomeWithUsedRamPercent() {
        Context context = RuntimeEnvironment.getApplication();
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // 4000 MB total with 1000 MB free leaves 3000 MB used, and 3000 / 4000 gives the 75
        // expected below.
        memoryInfo.totalMem = 4000L * 1024 * 1024;
        memoryInfo.availMem = 1000L * 1024 * 1024;
        // This is set before start() because nothing after start() refreshes the screen before its
        // text is read.
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memoryInfo);

        start();

        assertTrue(screen() instanceof HomeFragment);
        assertEquals("75", text(R.id.tv_ram_use_rate));
        assertEquals(IndicatorService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
    }
}
