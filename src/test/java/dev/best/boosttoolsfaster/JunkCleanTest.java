/*
 * Follows junk clean from Home twice. The first visit runs the queued scan tasks, idles through
 * counting, cleans, and checks the counter, the finished views and the stored switch value. The
 * second visit goes straight to the result. The stored value, read through PrefUtils' tagless
 * getter, climbs from "1" to "2" across the visits.
 */
package dev.best.boosttoolsfaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import dev.best.boosttoolsfaster.fragment.HomeFragment;
import dev.best.boosttoolsfaster.fragment.JunkCleanFragment;
import dev.best.boosttoolsfaster.utils.PrefUtils;

import org.junit.Test;

/**
 * Junk clean: scan, count, clean, finished state; the next visit shows the result at once, and the Clean
 * button does not come back on it.
 */
public class JunkCleanTest extends AppTestBase {

    @Test
    public void scanCountCleanAndRevisit() {
        start();
        tap(R.id.txt_scan);
        assertTrue(screen() instanceof JunkCleanFragment);

        // The scan runs as queued AsyncTasks, so it starts only here.
        runTasks();
        // 28 s of looper time for counting to settle on a size and unit.
        idleFor(28);
        String unit = text(R.id.tvType);
        // The unit must be one of four labels, " B" counting its leading space.
        assertTrue(unit, unit.matches(" B|KB|MB|GB"));
        int count = Integer.parseInt(text(R.id.tvCount));
        assertTrue("count " + count, count > 0 && count < 1024);
        assertEquals(View.VISIBLE, view(R.id.tv_clean).getVisibility());

        tap(R.id.tv_clean);
        idleFor(16);
        assertEquals("0", text(R.id.tvCount));
        assertEquals(View.VISIBLE, view(R.id.img_tick_v1).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.tv_clean1).getVisibility());
        // After the first finished clean, "1" is stored under the junk-clean tag.
        assertEquals("1", PrefUtils.with(activity).getSwitchByTag());

        tap(R.id.tv_clean1);
        assertTrue(screen() instanceof HomeFragment);
        tap(R.id.txt_scan);
        // The revisit shows the result panel at once.
        assertEquals(View.VISIBLE, view(R.id.lnt_result).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.tv_clean1).getVisibility());
        assertEquals("2", PrefUtils.with(activity).getSwitchByTag());
        idleFor(28);
        // Even after a full scan's worth of time, Clean stays hidden on the revisit.
        assertEquals(View.GONE, view(R.id.tv_clean).getVisibility());
    }
}
