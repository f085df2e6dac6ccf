/*
 * onStartCommand runs a scan at once and starts a self-rescheduling Handler loop; onDestroy
 * removes it.
 */
package dev.best.boosttoolsfaster.rootbooster;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import dev.best.boosttoolsfaster.boost.BoosterModeManager;
import dev.best.boosttoolsfaster.task.ScanTask;

/**
 * Keeps ending the other apps' background processes: at once, then every 60, 30 or 10 seconds as the
 * held mode 0, 1 or 2 says.
 */
public class BoosterService extends Service {
    /**
     * Indexed by BoosterModeManager.getMode(), which must be 0, 1 or 2; other values throw
     * ArrayIndexOutOfBoundsException.
     */
    private static final long[] INTERVALS_MS = {60000, 30000, 10000};

    private final Handler mHandler = new Handler();

    private final Runnable mBoost = new Runnable() {
        @Override
        public void run() {
            new ScanTask(getApplicationContext()).execute();
            // The mode is read on every run, so a change applies from the next delay on.
            mHandler.postDelayed(this, INTERVALS_MS[BoosterModeManager.getMode()]);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Drops the pending run first, so repeated starts restart one loop instead of stacking
        // several.
        mHandler.removeCallbacks(mBoost);
        mBoost.run();
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacks(mBoost);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
