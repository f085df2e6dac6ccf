/*
 * Runs IndicatorService on its own with faked total byte counters. After one simulated second, the
 * notification shows the bytes added in that second as rates. After another second with no change,
 * both rates read zero. Destroying the service removes the notification.
 */
package dev.best.boosttoolsfaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import dev.best.boosttoolsfaster.networks.IndicatorService;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowTrafficStats;

/**
 * Speed indicator: an ongoing notification with the speeds from the byte counters, refreshed every second,
 * gone once the service stops.
 */
@RunWith(RobolectricTestRunner.class)
public class IndicatorServiceTest {

    @Test
    public void showsSpeedsFromByteCountersUntilStopped() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Counter values in place before the service takes its first reading.
        ShadowTrafficStats.setTotalRxBytes(10000);
        ShadowTrafficStats.setTotalTxBytes(5000);
        ServiceController<IndicatorService> service = Robolectric.buildService(IndicatorService.class).create().startCommand(0, 1);

        // Adds 3 × 1024 × 1024 / 2 = 1572864 bytes received, shown as 1.50 MB/s, and 2048 bytes
        // sent, shown as 2.00 KB/s.
        ShadowTrafficStats.setTotalRxBytes(10000 + 3 * 1024 * 1024 / 2);
        ShadowTrafficStats.setTotalTxBytes(5000 + 2048);
        // One second of looper time brings one refresh, so each delta reads as a per-second rate.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Notification notification = shadowOf(nm).getNotification(IndicatorService.NOTIFICATION_ID);
        assertEquals("Down 1.50 MB/s   Up 2.00 KB/s", shadowOf(notification).getContentText().toString());
        // The notification must carry the ongoing flag.
        assertEquals(Notification.FLAG_ONGOING_EVENT, notification.flags & Notification.FLAG_ONGOING_EVENT);

        // Counters unchanged for this second, so both deltas are zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Down 0.00 B/s   Up 0.00 B/s",
                shadowOf(shadowOf(nm).getNotification(IndicatorService.NOTIFICATION_ID)).getContentText().toString());

        // Destroying the service must cancel the notification.
        service.destroy();
        assertNull(shadowOf(nm).getNotification(IndicatorService.NOTIFICATION_ID));
    }
}
