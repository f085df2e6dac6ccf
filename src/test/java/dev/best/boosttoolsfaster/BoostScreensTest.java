/*
 * Covers three boost tiles with one pattern. Two fake apps get distinct colour icons, the chosen
 * tile opens its screen, and the looper idles half a simulated second per app plus one. The last
 * app's icon or label must then be the one shown. finishBoostAndGoHome checks the result views,
 * runs the queued tasks to confirm the other app's processes were ended, and taps Done to return
 * Home.
 */
package dev.best.boosttoolsfaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import dev.best.boosttoolsfaster.fragment.CpuBoostFragment;
import dev.best.boosttoolsfaster.fragment.HomeFragment;
import dev.best.boosttoolsfaster.fragment.NetWordOptimizeFragment;
import dev.best.boosttoolsfaster.fragment.ScanResultFragment;

import java.util.List;

import org.junit.Test;

/**
 * Game, internet and CPU boost: the boost screens step through the installed apps, then show the result and
 * end the other apps' background processes; Done returns Home.
 */
public class BoostScreensTest extends AppTestBase {

    /**
     * Every listed app, this one included, gets a ColorDrawable of its package hash, so the shown
     * icon identifies its app.
     */
    private List<ApplicationInfo> installTwoApps() {
        install("com.example.alpha", "Alpha", null);
        install("com.example.beta", styled("Beta"), null);
        List<ApplicationInfo> apps = activity.getPackageManager().getInstalledApplications(0);
        for (ApplicationInfo app : apps) {
            shadowOf(activity.getPackageManager()).setApplicationIcon(app.packageName, new ColorDrawable(app.packageName.hashCode()));
        }
        return apps;
    }

    private void finishBoostAndGoHome(ActivityManager am) {
        // Time for the result to appear after the last app.
        idleFor(2.5);
        assertEquals(View.VISIBLE, view(R.id.img_tick_v1).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.tv_clean1).getVisibility());
        // The ending task was queued by the screen and runs only here.
        runTasks();
        assertEquals("com.example.other", shadowOf(am).getBackgroundPackage());
        tap(R.id.tv_clean1);
        assertTrue(screen() instanceof HomeFragment);
    }

    private void iconsThenResult(int tile, Class<?> screenClass) {
        start();
        List<ApplicationInfo> apps = installTwoApps();
        ActivityManager am = otherAppRunning("com.example.other");
        tap(tile);
        assertTrue(screenClass.isInstance(screen()));

        // 0.5 s per listed app plus 1 s: three listed apps give 3 × 0.5 + 1 = 2.5 s.
        idleFor(apps.size() * 0.5 + 1);
        Drawable shown = ((ImageView) view(R.id.img_app_clean)).getDrawable();
        String last = apps.get(apps.size() - 1).packageName;
        // When this app is last in the list, the expected icon is that of the app before it.
        if (last.equals(activity.getPackageName())) {
            last = apps.get(apps.size() - 2).packageName;
        }
        // The colour identifies the app because each icon was built from its package hash.
        assertEquals(last.hashCode(), ((ColorDrawable) shown).getColor());
        assertEquals(View.VISIBLE, view(R.id.txt_Result).getVisibility());
        finishBoostAndGoHome(am);
    }

    @Test
    public void gameBoost() {
        iconsThenResult(R.id.local3, ScanResultFragment.class);
    }

    @Test
    public void cpuCooler() {
        iconsThenResult(R.id.local6, CpuBoostFragment.class);
    }

    @Test
    public void internetBoost() throws Exception {
        start();
        List<ApplicationInfo> apps = installTwoApps();
        ActivityManager am = otherAppRunning("com.example.other");
        tap(R.id.local2);
        assertTrue(screen() instanceof NetWordOptimizeFragment);
        // Waits in real time, up to 200 × 50 ms = 10 s, idling each round, until the screen's
        // image is set.
        for (int i = 0; i < 200 && ((ImageView) view(R.id.imgView)).getDrawable() == null; i++) {
            Thread.sleep(50);
            idleFor(0);
        }
        assertNotNull(((ImageView) view(R.id.imgView)).getDrawable());

        idleFor(apps.size() * 0.5 + 1);
        // No skip of this app here; the last listed app's label, compared as plain text, must be
        // shown.
        CharSequence lastLabel = apps.get(apps.size() - 1).loadLabel(activity.getPackageManager());
        assertEquals(lastLabel.toString(), text(R.id.appName));
        finishBoostAndGoHome(am);
    }
}
