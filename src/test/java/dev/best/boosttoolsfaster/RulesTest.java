/*
 * These are unit checks, under Robolectric, of the helpers the app's jobs lean on: size
 * formatting, MD5 of a file, string switches kept in preferences, the data-binding layout lookup
 * and the callback order of ProcessScanTask. Each test calls the helper directly, with no activity
 * started.
 */
package dev.best.boosttoolsfaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import dev.best.boosttoolsfaster.callback.IScanCallback;
import dev.best.boosttoolsfaster.memories.CleanUtil;
import dev.best.boosttoolsfaster.model.JunkInfo;
import dev.best.boosttoolsfaster.task.ProcessScanTask;
import dev.best.boosttoolsfaster.utils.EncryptionUtils;
import dev.best.boosttoolsfaster.utils.PrefUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules the jobs rest on: sizes, digests, stored switches, binding lookup, the process scan.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void sizesStepBy1024WithTwoDecimalsInTheDefaultLocale() {
        assertEquals("1023.00 B", CleanUtil.formatShortFileSize(context, 1023));
        assertEquals("1.00 KB", CleanUtil.formatShortFileSize(context, 1024));
        // 12.345 MB is 12944670.72 bytes, and the cast cuts it to 12944670, which is just under
        // 12.345 MB and would round to 12.34. The added byte lifts it past the halfway point, so
        // it rounds up to 12.35.
        assertEquals("12.35 MB", CleanUtil.formatShortFileSize(context, (long) (12.345 * 1024 * 1024) + 1));
        assertEquals("3.00 GB", CleanUtil.formatShortFileSize(context, 3L * 1024 * 1024 * 1024));
        // GB is the top unit, so 2048 GB is not carried into a larger one.
        assertEquals("2048.00 GB", CleanUtil.formatShortFileSize(context, 2048L * 1024 * 1024 * 1024));
        Locale locale = Locale.getDefault();
        try {
            // The German comma shows the number is formatted with the default locale.
            Locale.setDefault(Locale.GERMANY);
            assertEquals("1,50 KB", CleanUtil.formatShortFileSize(context, 1536));
        } finally {
            // The previous default is restored even when the assertion fails, so later tests still
            // format with a point.
            Locale.setDefault(locale);
        }
    }

    @Test
    public void md5OfAFileIsItsLowercaseHexDigest() throws Exception {
        File file = folder.newFile("a.apk");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("The quick brown fox jumps over the lazy dog".getBytes("UTF-8"));
        }
        // This is the known MD5 of this sentence. The next line checks that an empty file gives
        // the MD5 of zero bytes.
        assertEquals("9e107d9d372bb6826bd81d3542a419d6", EncryptionUtils.md5File(file));
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", EncryptionUtils.md5File(folder.newFile("empty.apk")));
    }

    @Test
    public void unsetSwitchIsNullAndTagsAreKeptApart() {
        // Robolectric gives each test fresh preferences, so both keys start unset and read as
        // null.
        assertNull(PrefUtils.with(context).getSwitchByTag("MSG_ID_PREFS_1"));
        assertNull(PrefUtils.with(context).getSwitchByTag());
        PrefUtils.with(context).setSwitchByTag("1", "MSG_ID_PREFS_1");
        // The no-argument form has its own key: after "2" is stored there, MSG_ID_PREFS_1 still
        // reads "1" and MSG_ID_PREFS_2 stays null.
        PrefUtils.with(context).setSwitchByTag("2");
        assertEquals("1", PrefUtils.with(context).getSwitchByTag("MSG_ID_PREFS_1"));
        assertEquals("2", PrefUtils.with(context).getSwitchByTag());
        assertNull(PrefUtils.with(context).getSwitchByTag("MSG_ID_PREFS_2"));
    }

    @Test
    public void bindingLookupNeedsTheLayoutsOwnTag() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(context);
        // For activity_main the mapper returns null without checking the tag, while fragment_home
        // below requires one.
        assertNull(mapper.getDataBinder(null, view, R.layout.activity_main));
        try {
            mapper.getDataBinder(null, view, R.layout.fragment_home);
            fail("untagged root");
        } catch (RuntimeException expected) {
            assertEquals("view must have a tag", expected.getMessage());
        }
        // A well-formed tag of another layout is rejected too, because the tag must belong to
        // fragment_home itself.
        view.setTag("layout/cpu_boost_0");
        try {
            mapper.getDataBinder(null, view, R.layout.fragment_home);
            fail("another layout's tag");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().startsWith("The tag for fragment_home is invalid"));
        }
        assertEquals(R.layout.cpu_boost, mapper.getLayoutId("layout/cpu_boost_0"));
        // An unknown tag maps to 0, not to an exception.
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
    }

    @Test
    public void processScanReportsEachRunningProcessThenTheList() throws Exception {
        final List<String> calls = new ArrayList<>();
        final List<JunkInfo> progress = new ArrayList<>();
        final List<JunkInfo> finished = new ArrayList<>();
        new ProcessScanTask(new IScanCallback() {
            @Override
            public void onBegin() {
                calls.add("begin");
            }

            @Override
            public void onProgress(JunkInfo info) {
                progress.add(info);
            }

            @Override
            public void onFinish(ArrayList<JunkInfo> junkInformation) {
                calls.add("finish");
                finished.addAll(junkInformation);
            }
        }).execute();
        // This polls for at most 100 × 50 ms, about 5 s, idling the main looper each round so
        // callbacks posted to it run. It stops as soon as onFinish has been seen.
        for (int i = 0; i < 100 && !calls.contains("finish"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // onBegin and onFinish each ran once, in that order; progress calls go to their own list.
        assertEquals("[begin, finish]", calls.toString());
        // Lists compare element by element, so every reported process is in the final list, in the
        // same order, with nothing extra.
        assertEquals(finished, progress);
        assertTrue(finished.size() > 0);
        for (JunkInfo info : finished) {
            assertTrue(info.mSize > 0);
        }
    }
}
