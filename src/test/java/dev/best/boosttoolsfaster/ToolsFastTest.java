/*
 * Drives the ToolsFast screen and BoosterService through Robolectric. The first test taps the
 * second mode switch and follows the stored "1"/"0", the BoosterService start, mode 1, the HIGH
 * MODE notification with id 1, and the switch states after leaving and reopening the screen. The
 * second runs the booster in mode 2 and reads which package ActivityManager was last asked to
 * kill, to time the kills.
 */
package dev.best.boosttoolsfaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import dev.best.boosttoolsfaster.activity.MainActivity;
import dev.best.boosttoolsfaster.boost.BoosterModeManager;
import dev.best.boosttoolsfaster.fragment.HomeFragment;
import dev.best.boosttoolsfaster.fragment.ToolsFastFragment;
import dev.best.boosttoolsfaster.rootbooster.BoosterService;
import dev.best.boosttoolsfaster.utils.PrefUtils;
import dev.best.boosttoolsfaster.utils.SwitchButton;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

/**
 * Boost modes: a mode switch stores its state, starts the booster and posts the mode notification whose STOP
 * opens the app; the booster ends other apps' background processes at the held mode's interval.
 */
public class ToolsFastTest extends AppTestBase {

    @Test
    public void switchingAModeOnStartsTheBoosterAndIsRestored() {
        start();
        tap(R.id.local5);
        assertTrue(screen() instanceof ToolsFastFragment);
        // This drops services started while opening the app, so the next one read comes from the
        // switch tap.
        shadowOf(activity).clearStartedServices();

        SwitchButton high = view(R.id.rootModeSwitch2);
        assertFalse(high.isChecked());
        tap(R.id.rootModeSwitch2);
        assertEquals("1", PrefUtils.with(activity).getSwitchByTag("MSG_ID_PREFS_2"));
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(BoosterService.class.getName(), started.getComponent().getClassName());
        assertEquals(1, BoosterModeManager.getMode());

        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(nm).getNotification(1);
        assertEquals("HIGH MODE", shadowOf(notification).getContentText().toString());
        // The first action is STOP, and its PendingIntent wraps an intent for MainActivity.
        Intent stop = shadowOf(notification.actions[0].actionIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), stop.getComponent().getClassName());

        tap(R.id.imgBack);
        assertTrue(screen() instanceof HomeFragment);
        // Reopening the screen shows the stored state: switch 2 on, the first switch still off.
        tap(R.id.local5);
        assertTrue(((SwitchButton) view(R.id.rootModeSwitch2)).isChecked());
        assertFalse(((SwitchButton) view(R.id.rootModeSwitch)).isChecked());

        shadowOf(activity).clearStartedServices();
        tap(R.id.rootModeSwitch2);
        assertEquals("0", PrefUtils.with(activity).getSwitchByTag("MSG_ID_PREFS_2"));
        // Switching off stores "0" and starts no service at all.
        assertNull(shadowOf(activity).getNextStartedService());
    }

    @Test
    public void boosterEndsOtherAppsAtOnceAndAtTheModesInterval() {
        start();
        ActivityManager am = otherAppRunning("com.example.other");
        new BoosterModeManager().setMode(2);
        ServiceController<BoosterService> service = Robolectric.buildService(BoosterService.class).create().startCommand(0, 1);
        runTasks();
        assertEquals("com.example.other", shadowOf(am).getBackgroundPackage());

        // Robolectric keeps only the last package passed to killBackgroundProcesses, so
        // overwriting it with "none" makes the booster's next kill visible.
        am.killBackgroundProcesses("none");
        // The period for mode 2 is more than 9 and at most 10 idleFor units: no kill comes after
        // 9, and a kill comes after the 10th.
        idleFor(9);
        runTasks();
        assertEquals("none", shadowOf(am).getBackgroundPackage());
        idleFor(1);
        runTasks();
        assertEquals("com.example.other", shadowOf(am).getBackgroundPackage());

        // No kill comes in 60 units after destroy, so stopping the service ends the repeats.
        service.destroy();
        am.killBackgroundProcesses("none");
        idleFor(60);
        runTasks();
        assertEquals("none", shadowOf(am).getBackgroundPackage());
    }
}
