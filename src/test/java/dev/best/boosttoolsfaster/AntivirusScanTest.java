/*
 * Drives the antivirus screen from Home with fake installed apps whose APK paths point at
 * temporary files. It then reads the log rows, the progress bar, the latest toast and the result
 * views. The first test waits in real time until the snow view shows, then idles the main looper.
 * The second test uses a named pipe to hold one hash open while the user leaves, then checks that
 * no ending of background processes was requested.
 */
package dev.best.boosttoolsfaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import dev.best.boosttoolsfaster.fragment.AntivirusScanFragment;
import dev.best.boosttoolsfaster.fragment.HomeFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowToast;

/**
 * Antivirus: every installed app's APK is hashed and listed; an unreadable one gives a toast and the scan
 * goes on; leaving the screen ends the scan.
 */
public class AntivirusScanTest extends AppTestBase {
    /**
     * Holds the fake APK files; JUnit deletes the folder after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes the name itself as the file content, so each fake APK has distinct bytes.
     */
    private String apk(String name) throws IOException {
        File file = folder.newFile(name + ".apk");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes("UTF-8"));
        }
        return file.getPath();
    }

    @Test
    public void hashesEveryAppAndGoesOnPastAnUnreadableOne() throws Exception {
        start();
        install("com.example.alpha", "Alpha", apk("alpha"));
        // Points at a file that is never created, so reading it fails.
        install("com.example.broken", "Broken", folder.getRoot() + "/missing.apk");
        install("com.example.gamma", "Gamma", apk("gamma"));
        tap(R.id.local1);
        assertTrue(screen() instanceof AntivirusScanFragment);

        // Waits in real time, up to 400 × 50 ms = 20 s, draining the main looper each round, until
        // the snow view is visible.
        for (int i = 0; i < 400 && view(R.id.snow).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            idleFor(0);
        }
        // Then 2.5 s of looper time lets the screen finish listing and show its result.
        idleFor(2.5);

        List<String> names = new ArrayList<>();
        LinearLayout log = view(R.id.ll_log);
        for (int i = 0; i < log.getChildCount(); i++) {
            names.add(((TextView) log.getChildAt(i)).getText().toString());
        }
        assertTrue(names.toString(), names.contains("Alpha") && names.contains("Gamma"));
        // Order is checked as well as membership.
        assertTrue(names.indexOf("Gamma") < names.indexOf("Alpha"));
        assertTrue(!names.contains("Broken"));
        // The unreadable app adds neither a row nor a progress step, so the row count equals the
        // progress.
        assertEquals(names.size(), ((ProgressBar) view(R.id.pb_progress)).getProgress());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("catch: "));
        assertEquals(View.VISIBLE, view(R.id.txt_Result).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.tv_clean1).getVisibility());
    }

    /**
     * The APK is a pipe, so hashing it waits until the test writes its end: the scan is still running
     * when the user leaves.
     */
    @Test
    public void leavingEndsTheScan() throws Exception {
        start();
        // Gives ScanTask a package to end, so a request would show through the shadow.
        ActivityManager am = otherAppRunning("com.example.other");
        File slow = new File(folder.getRoot(), "slow.apk");
        // mkfifo makes a named pipe; opening it for reading blocks until a writer opens it, so
        // hashing it blocks.
        assertEquals(0, new ProcessBuilder("mkfifo", slow.getPath()).start().waitFor());
        install("com.example.slow", "Slow", slow.getPath());
        install("com.example.zeta", "Zeta", apk("zeta"));
        tap(R.id.local1);
        // Leaves while the hash of the pipe is still blocked.
        tap(R.id.imgBack);
        assertTrue(screen() instanceof HomeFragment);
        // Opening and closing the pipe for writing gives the reader end-of-file, so the blocked
        // hash finishes after the screen is gone.
        new RandomAccessFile(slow, "rw").close();
        // Up to 1 s of real time for that late finish to reach the main looper.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            idleFor(0);
        }
        // Runs any queued AsyncTask; the assert shows that none of them asked to end another app's
        // processes.
        runTasks();
        assertNull(shadowOf(am).getBackgroundPackage());
    }
}
