/*
 * Runs a timed scan screen over the installed apps. initData starts a rotating icon and a
 * one-second timer that counts elapsed seconds into an mm:ss label. It also starts a worker thread
 * that, for each installed app, hashes the APK with MD5, advances the progress bar, prepends the
 * app name to a log and then sleeps a random interval. When the loop ends, the worker cancels the
 * timer and calls startResultActivity, which swaps the scanning layout for a tick, result text and
 * button, then starts the snow view and a ScanTask. The running flag, cleared in onDestroyView, is
 * read by the worker before each app, so leaving the screen ends the loop early.
 */
package dev.best.boosttoolsfaster.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.lifecycle.ViewModelProviders;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.wang.avi.AVLoadingIndicatorView;

import dev.best.boosttoolsfaster.BR;
import dev.best.boosttoolsfaster.R;
import dev.best.boosttoolsfaster.base.BaseMVVMAndroidVMFragment;
import dev.best.boosttoolsfaster.dao.AntivirusDao;
import dev.best.boosttoolsfaster.databinding.FragmentAntivirusCleanBinding;
import dev.best.boosttoolsfaster.engine.AppManagerEngine;
import dev.best.boosttoolsfaster.event.GotoHomeScreen;
import dev.best.boosttoolsfaster.model.AppInfoBean;
import dev.best.boosttoolsfaster.model.VirusBean;
import dev.best.boosttoolsfaster.sow.widgets.SnowingView;
import dev.best.boosttoolsfaster.task.ScanTask;
import dev.best.boosttoolsfaster.utils.EncryptionUtils;
import dev.best.boosttoolsfaster.viewmodel.JunkCleanViewModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class AntivirusScanFragment extends BaseMVVMAndroidVMFragment<FragmentAntivirusCleanBinding, JunkCleanViewModel> {

    /**
     * Set in onAttach only when the context is an Activity; the timer, the worker and
     * startResultActivity all reach the UI thread through it.
     */
    private Activity activity;

    private ImageView ivScan;
    private TextView tvUseTime;
    /**
     * Elapsed seconds, incremented only inside runOnUiThread by the timer task, so reads and
     * writes happen on the UI thread.
     */
    private int useTime = 0;
    /**
     * Created as a daemon timer, so it does not keep the process alive; it is cancelled when the
     * scan loop finishes and again in onDestroyView.
     */
    private Timer timer;

    private LinearLayout llLog;
    private ProgressBar pbProgress;
    /**
     * Number of APKs hashed so far; it is incremented only after md5File succeeds, so an app that
     * throws IOException leaves the bar short of its maximum.
     */
    private int progress = 0;
    private Thread initDataThread;
    /**
     * Set before the worker starts and cleared in onDestroyView; a false value makes the worker
     * return, skipping both the timer cancel and the result display.
     */
    private boolean running;
    private ArrayList<VirusBean> viruses = new ArrayList<VirusBean>();
    private TextView tvResult;
    private LinearLayout lntLayout;
    private RelativeLayout tvClean2;
    private ImageView imgTick;
    private AVLoadingIndicatorView avi;
    private SnowingView snow;

    public static AntivirusScanFragment newInstance() {

        Bundle args = new Bundle();

        AntivirusScanFragment fragment = new AntivirusScanFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_antivirus_clean;
    }

    @Override
    protected int getVariable() {
        return BR.viewModel;
    }

    /**
     * The ViewModel is scoped to this fragment, so a new fragment instance gets its own
     * JunkCleanViewModel.
     */
    @Override
    protected JunkCleanViewModel onBinding() {
        return ViewModelProviders.of(this).get(JunkCleanViewModel.class);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    @Override
    @SuppressLint("HandlerLeak")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    protected void initData() {
        // getView() is dereferenced for every lookup, so initData must run only after the
        // fragment's view exists.
        ivScan = getView().findViewById(R.id.iv_scan);
        tvUseTime = getView().findViewById(R.id.tv_use_time);
        llLog = getView().findViewById(R.id.ll_log);
        pbProgress = getView().findViewById(R.id.pb_progress);
        tvResult = getView().findViewById(R.id.txt_Result);
        avi = getView().findViewById(R.id.avi);
        snow = getView().findViewById(R.id.snow);

        tvClean2 = getView().findViewById(R.id.tv_clean1);
        imgTick = getView().findViewById(R.id.img_tick_v1);
        lntLayout = getView().findViewById(R.id.lnt1);

        TextView tvBack = getView().findViewById(R.id.tvBack);
        tvBack.setText("Scan & Clean virus");
        ImageView imgBack = getView().findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sticky posting keeps the event in EventBus, so a subscriber that registers later
                // still receives it.
                EventBus.getDefault().postSticky(new GotoHomeScreen());
            }
        });

        tvClean2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().postSticky(new GotoHomeScreen());
            }
        });

        // The duration from rotate_forever is overridden to 2000 ms per turn before the animation
        // starts.
        Animation operatingAnim = AnimationUtils.loadAnimation(activity, R.anim.rotate_forever);
        operatingAnim.setDuration(2000);
        ivScan.startAnimation(operatingAnim);

        running = true;

        // The task runs on the Timer's own thread, so the counter update and the label write are
        // posted to the UI thread.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        useTime++;
                        tvUseTime.setText(formatTime(useTime));
                    }
                });
            }
        };

        timer = new Timer(true);
        // The first tick comes after 1 s and then one tick every second; after 75 ticks the label
        // reads 01:15.
        timer.schedule(task, 1000, 1000);

        initDataThread = new Thread() {
            @Override
            public void run() {
                // Runs on the worker thread, so the app-list query and every hash stay off the UI
                // thread.
                List<AppInfoBean> appInfoList = AppManagerEngine.getInstalledAppInfo(activity, null);
                // The maximum is the app count; with an empty list the loop is skipped and the
                // result screen appears at once.
                pbProgress.setMax(appInfoList.size());
                AntivirusDao dao = new AntivirusDao(activity);
                for (final AppInfoBean app : appInfoList) {
                    if (!running) {
                        return;
                    }
                    try {
                        File apkFile = new File(app.getApkPath());

                        // If reading the APK throws IOException, the progress bump and log line
                        // are skipped for that app and a toast shows the message instead.
                        String md5 = EncryptionUtils.md5File(apkFile);
                        progress++;
                        pbProgress.setProgress(progress);

                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                TextView textView = new TextView(activity);
                                textView.setText(app.getName());
                                textView.setTextColor(activity.getResources().getColor(R.color.md_white_1000));
                                // Index 0 inserts each name at the top of the log, so the newest
                                // app appears first.
                                llLog.addView(textView, 0);
                            }
                        });

                        // Pauses 0 to 1023 ms per app; with 50 apps the pauses alone average about
                        // 25.6 s.
                        SystemClock.sleep(new Random().nextInt(1024));
                    } catch (IOException e) {
                        e.printStackTrace();
                        final String message = e.getLocalizedMessage();
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(activity, "catch: " + message, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
                // Stopping the timer freezes the elapsed-time label at its final value.
                timer.cancel();

                startResultActivity();
            }
        };
        initDataThread.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        running = false;
        // Timer.cancel has no further effect once the timer is already cancelled, so calling it
        // after the loop's own cancel is harmless.
        timer.cancel();
    }

    private String formatTime(int useTime) {
        // Minutes are not wrapped at 60: 125 seconds gives "02:05" and 3700 seconds gives "61:40".
        return String.format("%02d:%02d", useTime / 60, useTime % 60);
    }

    /**
     * Called from the worker thread, so all of its work is wrapped in runOnUiThread; the Handlers
     * created inside therefore post back to the UI thread.
     */
    private void startResultActivity() {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The scanning layout fades out over 2 s and is set to GONE when the fade ends, so
                // it stops taking up space.
                YoYo.with(Techniques.FadeOutLeft)
                        .duration(2000)
                        .playOn(lntLayout);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        lntLayout.setVisibility(View.GONE);

                    }
                }, 2000);

                // Fires at the same 2 s mark as the GONE above, so the tick, button and result
                // text fade in where the scanning layout was.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imgTick.setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.FadeInRight)
                                .duration(2000)
                                .playOn(imgTick);

                        tvClean2.setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.FadeInRight)
                                .duration(2000)
                                .playOn(tvClean2);

                        tvResult.setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.FadeInRight)
                                .duration(2000)
                                .playOn(tvResult);
                    }
                }, 2000);
                // These steps run immediately, not after the 2 s delays: the spinner hides, the
                // snow starts falling and a ScanTask is executed.
                avi.setVisibility(View.GONE);
                snow.setVisibility(View.VISIBLE);
                new ScanTask(activity.getApplicationContext()).execute();
                snow.startFall();
            }
        });

    }
}
