/*
 * On a worker thread, asks the activity manager for the running processes. For every package in
 * each process except this app's own, it requests that the package's background processes be
 * ended. It reports nothing back.
 */
package dev.best.boosttoolsfaster.task;

import android.app.ActivityManager;
import android.content.Context;
import android.os.AsyncTask;

import java.util.List;

/**
 * Ends the background processes of the other running apps.
 */
public class ScanTask extends AsyncTask<Void, Void, Void> {
    private final Context mContext;

    public ScanTask(Context context) {
        mContext = context;
    }

    @Override
    protected Void doInBackground(Void... params) {
        ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // getRunningAppProcesses can return null; then nothing is ended.
        if (processes == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            for (String packageName : process.pkgList) {
                // This app's own package is skipped so it does not end itself.
                if (!packageName.equals(mContext.getPackageName())) {
                    am.killBackgroundProcesses(packageName);
                }
            }
        }
        return null;
    }
}
