/*
 * Starts Home and checks three behaviours. The settings tap sends an app-details intent for this
 * package. Two taps on the notification icon change its alpha and then restore it. Writing the
 * indicatorEnabled default preference stops or starts IndicatorService while the activity is
 * shown.
 */
package dev.best.boosttoolsfaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;

import dev.best.boosttoolsfaster.networks.IndicatorService;

import org.junit.Test;

/**
 * Home: the gear opens this app's system settings, the notification icon flips, and the indicator
 * setting starts and stops the speed indicator while Home is shown.
 */
public class HomeTest extends AppTestBase {

    @Test
    public void gearOpensThisAppsSettings() {
        start();
        tap(R.id.settings);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        // The data is a package: URI naming this app.
        assertEquals("package:dev.best.boosttoolsfaster", intent.getDataString());
    }

    @Test
    public void notificationIconFlipsItsState() {
        start();
        View noti = view(R.id.noti);
        // The alpha before any tap is the state the second tap must return to.
        float on = noti.getAlpha();
        tap(R.id.noti);
        // 0.01 is the tolerance for the float comparison.
        assertNotEquals(on, noti.getAlpha(), 0.01f);
        tap(R.id.noti);
        assertEquals(on, noti.getAlpha(), 0.01f);
    }

    @Test
    public void indicatorSettingStartsAndStopsTheIndicator() {
        start();
        // Clears services started at launch, so the next started service is the one the preference
        // change causes.
        shadowOf(activity).clearStartedServices();
        // commit, unlike apply, completes the write before the next line.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("indicatorEnabled", false).commit();
        assertEquals(IndicatorService.class.getName(), shadowOf(activity).getNextStoppedService().getComponent().getClassName());
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("indicatorEnabled", true).commit();
        assertEquals(IndicatorService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
    }
}
