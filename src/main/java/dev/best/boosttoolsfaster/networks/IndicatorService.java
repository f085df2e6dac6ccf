/*
 * onCreate takes a baseline of the total byte counters, shows 0 speeds and schedules mUpdate. Each
 * run turns the change since the previous run into bytes per second, replaces the notification and
 * reschedules itself. mLastRxBytes and mLastTxBytes carry the counters between runs, and onDestroy
 * stops the loop and removes the notification.
 */
package dev.best.boosttoolsfaster.networks;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.IBinder;

import dev.best.boosttoolsfaster.R;
import dev.best.boosttoolsfaster.memories.CleanUtil;

/**
 * Shows the current download and upload speed in an ongoing notification, refreshed every second from
 * the device's byte counters.
 */
public class IndicatorService extends Service {
    /**
     * One fixed id, so each notify replaces the same notification and cancel removes it.
     */
    public static final int NOTIFICATION_ID = 0x5EED;
    private static final long INTERVAL_MS = 1000;

    /**
     * Bound to the looper of the thread that creates the service, the main thread, so mUpdate runs
     * there one run at a time.
     */
    private final Handler mHandler = new Handler();
    private NotificationManager mNotificationManager;
    private long mLastRxBytes;
    private long mLastTxBytes;

    private final Runnable mUpdate = new Runnable() {
        @Override
        public void run() {
            long rxBytes = TrafficStats.getTotalRxBytes();
            long txBytes = TrafficStats.getTotalTxBytes();
            // Assumes exactly one interval elapsed: 2,500,000 bytes received gives 2,500,000 *
            // 1000 / 1000 bytes per second, shown as 2.38 MB/s.
            showSpeed((rxBytes - mLastRxBytes) * 1000 / INTERVAL_MS, (txBytes - mLastTxBytes) * 1000 / INTERVAL_MS);
            mLastRxBytes = rxBytes;
            mLastTxBytes = txBytes;
            mHandler.postDelayed(this, INTERVAL_MS);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Baseline taken here so the first rate covers one interval, not all traffic since boot.
        mLastRxBytes = TrafficStats.getTotalRxBytes();
        mLastTxBytes = TrafficStats.getTotalTxBytes();
        showSpeed(0, 0);
        mHandler.postDelayed(mUpdate, INTERVAL_MS);
    }

    private void showSpeed(long downBytesPerSecond, long upBytesPerSecond) {
        mNotificationManager.notify(NOTIFICATION_ID, new Notification.Builder(this)
                .setContentTitle("Network speed")
                .setContentText("Down " + CleanUtil.formatShortFileSize(this, downBytesPerSecond) + "/s   Up "
                        + CleanUtil.formatShortFileSize(this, upBytesPerSecond) + "/s")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setOngoing(true)
                .build());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // onCreate runs once per instance, so repeated starts add no second loop; after a kill the
        // system recreates the service and onCreate starts again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacks(mUpdate);
        mNotificationManager.cancel(NOTIFICATION_ID);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
