/*
 * Base for the app tests. Each test runs under Robolectric, starts MainActivity through its full
 * setup, and drives it by clicking views and advancing the paused main looper by chosen amounts of
 * simulated time. Before each test, every AsyncTask is routed to a paused executor, so work such
 * as ScanTask runs only when a test calls runTasks. Helpers install fake packages, fake a running
 * process and read the fragment in the container. close tears the activity down after each test.
 */
package dev.best.boosttoolsfaster;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import dev.best.boosttoolsfaster.activity.MainActivity;

import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Starts the app as a user does; AsyncTasks wait in an executor until runTasks().
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Collects AsyncTask work without running it until runAll.
     */
    protected final PausedExecutorService tasks = new PausedExecutorService();
    protected MainActivity activity;
    private ActivityController<MainActivity> controller;

    @Before
    public void holdTasks() {
        // Must be in place before any task is created, which a @Before method ensures.
        ShadowPausedAsyncTask.overrideExecutor(tasks);
    }

    protected MainActivity start() {
        // setup drives create, start, post-create, resume and visible, so the first screen is
        // ready when this returns.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        return activity;
    }

    /**
     * EventBus outlives a test: the activity has to let go of it.
     */
    @After
    public void close() {
        if (controller != null) {
            // Only when start was called; a test that never started the activity has nothing to
            // tear down.
            controller.pause().stop().destroy();
        }
    }

    protected <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    protected void tap(int id) {
        // performClick runs the click handler at once; the idle then runs whatever it posted that
        // is due now.
        view(id).performClick();
        idleFor(0);
    }

    protected void idleFor(double seconds) {
        // Advances the paused main looper's clock and runs everything that falls due: 2.5 becomes
        // 2500 ms, and 0 runs only what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    protected void runTasks() {
        // Runs every queued task, then idles so that what they posted to the main looper is
        // delivered.
        tasks.runAll();
        idleFor(0);
    }

    /**
     * Registers a package with the shadow package manager; apkPath may be null when a test never
     * reads the APK.
     */
    protected void install(String packageName, CharSequence label, String apkPath) {
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        packageInfo.applicationInfo = new ApplicationInfo();
        packageInfo.applicationInfo.packageName = packageName;
        // loadLabel returns nonLocalizedLabel as given, so a styled label keeps its spans.
        packageInfo.applicationInfo.nonLocalizedLabel = label;
        packageInfo.applicationInfo.sourceDir = apkPath;
        shadowOf(activity.getPackageManager()).installPackage(packageInfo);
    }

    /**
     * A label with a style span, as an app's resources can give one.
     */
    protected CharSequence styled(String text) {
        SpannableString label = new SpannableString(text);
        label.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), 0);
        return label;
    }

    /**
     * Another app runs with a background process; returns the system's ActivityManager.
     */
    protected ActivityManager otherAppRunning(String packageName) {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        // The process name and its single package are both the given name, so ScanTask asks to end
        // exactly this package.
        process.processName = packageName;
        process.pkgList = new String[] {packageName};
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        // Replaces the shadow's process list with this single process.
        shadowOf(am).setProcesses(Collections.singletonList(process));
        return am;
    }

    protected Fragment screen() {
        // The fragment currently in the activity's container tells the tests which screen is
        // shown.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
