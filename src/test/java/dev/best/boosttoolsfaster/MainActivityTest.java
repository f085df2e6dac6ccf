package dev.best.boosttoolsfaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import dev.best.boosttoolsfaster.activity.MainActivity;
import dev.best.boosttoolsfaster.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J1: the launcher activity starts and shows Home with the used-RAM percent.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsHomeWithUsedRamPercent() {
        Context context = RuntimeEnvironment.getApplication();
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        memoryInfo.totalMem = 4000L * 1024 * 1024;
        memoryInfo.availMem = 1000L * 1024 * 1024;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memoryInfo);

        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
        assertEquals("75", ((TextView) activity.findViewById(R.id.tv_ram_use_rate)).getText().toString());
        assertEquals("dev.best.boosttoolsfaster.networks.IndicatorService",
                shadowOf(activity).getNextStartedService().getComponent().getClassName());
    }
}
