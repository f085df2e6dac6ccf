/*
 * Drives the battery screen from Home. After seven simulated seconds the second panel shows.
 * Battery broadcasts sent through the activity then fill or blank its fields, and a tap on scan
 * runs the second stage. After runTasks, the shadow ActivityManager shows whether background
 * processes were ended: present in the first test, absent when the user leaves mid-stage.
 */
package dev.best.boosttoolsfaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;

import dev.best.boosttoolsfaster.fragment.BatteryFastFragment;
import dev.best.boosttoolsfaster.fragment.HomeFragment;

import org.junit.Test;

/**
 * Battery saver: the battery panel shows what the battery broadcast says, "-" without a battery; stage two
 * ends in the result and the other apps' background processes are ended, unless the user has left the screen.
 */
public class BatteryFastTest extends AppTestBase {

    @Test
    public void batteryPanelThenStageTwo() {
        start();
        ActivityManager am = otherAppRunning("com.example.other");
        tap(R.id.local4);
        assertTrue(screen() instanceof BatteryFastFragment);
        // Seven seconds of looper time for the first stage to give way to the second panel.
        idleFor(7);
        assertEquals(View.VISIBLE, view(R.id.itemSencond).getVisibility());

        // EXTRA_VOLTAGE is in millivolts, so 4200 must show as " 4.2 V"; the status and health
        // codes must show as words.
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PRESENT, true)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion")
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4200)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_OVERHEAT);
        activity.sendBroadcast(battery);
        idleFor(0);
        assertEquals("Li-ion", text(R.id.li_on));
        assertEquals(" 4.2 V", text(R.id.dienap));
        assertEquals("Charging", text(R.id.dungluong));
        assertEquals("Over Heat", text(R.id.dungluongMax));

        // Only EXTRA_PRESENT, set to false; every field must fall back to "-".
        activity.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PRESENT, false));
        idleFor(0);
        assertEquals("-", text(R.id.li_on));
        assertEquals("-", text(R.id.dienap));
        assertEquals("-", text(R.id.dungluong));
        assertEquals("-", text(R.id.dungluongMax));

        // Adds an app with a spanned label and no APK path before stage two runs.
        install("com.example.styled", styled("Styled"), null);
        tap(R.id.txt_scan);
        // Twenty seconds of looper time covers the whole stage before its result shows.
        idleFor(20);
        assertEquals(View.VISIBLE, view(R.id.img_tick_v1).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.tv_clean1).getVisibility());
        runTasks();
        // The queued task ran only in runTasks; this is the one package it asked to end.
        assertEquals("com.example.other", shadowOf(am).getBackgroundPackage());
    }

    @Test
    public void leavingDuringStageTwoStopsIt() {
        start();
        ActivityManager am = otherAppRunning("com.example.other");
        // Ten extra apps for the stage to step through.
        for (int i = 0; i < 10; i++) {
            install("com.example.app" + i, "App " + i, null);
        }
        tap(R.id.local4);
        idleFor(7);
        // A plain performClick without idling, so the back tap follows before any stage step has
        // run.
        view(R.id.txt_scan).performClick();
        tap(R.id.imgBack);
        assertTrue(screen() instanceof HomeFragment);
        // Idles past the whole stage; the assert below requires that no ending request was made.
        idleFor(20);
        runTasks();
        assertNull(shadowOf(am).getBackgroundPackage());
    }
}
