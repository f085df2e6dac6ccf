/*
 * Scans /proc on a worker thread. Each all-digit entry is a process id, and that process's status
 * file gives its resident size. Each sized process is published as soon as it is found and also
 * gathered into the final list. Through AsyncTask, the callback hears onBegin, then onProgress
 * once per process, then onFinish with the whole list, all on the main thread.
 */
package dev.best.boosttoolsfaster.task;

import android.os.AsyncTask;

import dev.best.boosttoolsfaster.callback.IScanCallback;
import dev.best.boosttoolsfaster.model.JunkInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Reports one JunkInfo per running process that this app can see, sized by its resident memory (VmRSS
 * in /proc/[pid]/status).
 */
public class ProcessScanTask extends AsyncTask<Void, JunkInfo, ArrayList<JunkInfo>> {
    /**
     * Receives every stage of the scan.
     */
    private final IScanCallback mCallback;

    public ProcessScanTask(IScanCallback callback) {
        mCallback = callback;
    }

    @Override
    protected void onPreExecute() {
        mCallback.onBegin();
    }

    @Override
    protected ArrayList<JunkInfo> doInBackground(Void... params) {
        ArrayList<JunkInfo> list = new ArrayList<>();
        // listFiles gives null when /proc cannot be listed; the scan then finishes with an empty
        // list.
        File[] entries = new File("/proc").listFiles();
        if (entries == null) {
            return list;
        }
        for (File entry : entries) {
            // Skips entries such as self that are not process ids.
            if (!entry.getName().matches("\\d+")) {
                continue;
            }
            long resident = readResidentBytes(new File(entry, "status"));
            // Processes with no VmRSS line, or whose status could not be read, are left out of
            // both the progress and the list.
            if (resident > 0) {
                JunkInfo info = new JunkInfo();
                info.mSize = resident;
                list.add(info);
                publishProgress(info);
            }
        }
        return list;
    }

    /**
     * 0 when the process has no resident memory line or has ended meanwhile.
     */
    private static long readResidentBytes(File status) {
        try (BufferedReader reader = new BufferedReader(new FileReader(status))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("VmRSS:")) {
                    // Strips every non-digit and scales kB to bytes: "VmRSS:    2048 kB" gives
                    // 2048 × 1024 = 2097152.
                    return Long.parseLong(line.replaceAll("\\D+", "")) * 1024;
                }
            }
        } catch (IOException e) {
            // Covers a status file that cannot be opened, for example because the process ended
            // between listing and reading.
            return 0;
        }
        return 0;
    }

    @Override
    protected void onProgressUpdate(JunkInfo... values) {
        // publishProgress is called with one item at a time, so only the first value exists.
        mCallback.onProgress(values[0]);
    }

    @Override
    protected void onPostExecute(ArrayList<JunkInfo> junkInfos) {
        mCallback.onFinish(junkInfos);
    }
}
