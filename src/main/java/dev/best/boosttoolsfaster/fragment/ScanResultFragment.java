/*
 * Runs a timed scan screen. It reads the names of the installed applications and shows the icons
 * of up to 30 of them, one every 500 ms, on a shared Handler. It then fades out the icon frame and
 * the dot row, reveals a tick, a result text and a clickable button, starts a ScanTask and starts
 * the snowfall view. initData binds the views and the ripple settings, then starts the icon loop
 * in loadImageByPackage. Both back controls post a sticky GotoHomeScreen event, and onDestroyView
 * clears every pending Handler callback.
 */
package dev.best.boosttoolsfaster.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.lifecycle.ViewModelProviders;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.rodolfonavalon.shaperipplelibrary.ShapeRipple;
import com.rodolfonavalon.shaperipplelibrary.model.Circle;
import com.wang.avi.AVLoadingIndicatorView;

import dev.best.boosttoolsfaster.BR;
import dev.best.boosttoolsfaster.R;
import dev.best.boosttoolsfaster.base.BaseMVVMAndroidVMFragment;
import dev.best.boosttoolsfaster.databinding.ScanResultBinding;
import dev.best.boosttoolsfaster.event.GotoHomeScreen;
import dev.best.boosttoolsfaster.sow.widgets.SnowingView;
import dev.best.boosttoolsfaster.task.ScanTask;
import dev.best.boosttoolsfaster.viewmodel.CleanResultViewModel;
import dev.best.boosttoolsfaster.waitingdots.DotsTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ScanResultFragment extends BaseMVVMAndroidVMFragment<ScanResultBinding, CleanResultViewModel> {

    /**
     * Set in onAttach only when the host context is an Activity, otherwise it stays null;
     * loadImageByPackage reads the package name, the animation and the icons through it.
     */
    private Activity activity;
    private TextView tvResult;
    private FrameLayout frameLayout;

    private Animation mAnimMove;
    /**
     * Index into the installed-package list of the next icon to show. It advances once per tick,
     * also for the skipped own package.
     */
    private int mPosition = 0;
    /**
     * Delay in milliseconds between icon ticks; with the 30-icon cap the loop lasts at most 30 ×
     * 500 = 15000 ms.
     */
    private int mInterval = 500;
    /**
     * Bound to the looper of the thread that constructs the fragment. It runs both the
     * self-rescheduling icon runnable and the one-shot reveal runnables.
     */
    private Handler mHandler = new Handler();
    private Runnable mRunnable;
    private DotsTextView dotsTextView;
    private ImageView imgTick;
    private AVLoadingIndicatorView avi;
    private SnowingView snow;
    private LinearLayout lntDot;
    private RelativeLayout tvClean2;

    public ScanResultFragment() {
    }

    public static ScanResultFragment newInstance() {
        Bundle args = new Bundle();
        ScanResultFragment fragment = new ScanResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected CleanResultViewModel onBinding() {
        return ViewModelProviders.of(this).get(CleanResultViewModel.class);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity =  (Activity) context;
        }
    }

    @SuppressLint("HandlerLeak")
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    protected void initData() {
        // Views are looked up through getView(), so this must run after the fragment's view has
        // been created.
        tvResult = getView().findViewById(R.id.txt_Result);
        lntDot = getView().findViewById(R.id.lntDot);
        dotsTextView = getView().findViewById(R.id.dots);

        frameLayout = getView().findViewById(R.id.frmLayout);
        avi = getView().findViewById(R.id.avi);
        ShapeRipple shapeRipple = getView().findViewById(R.id.shapeRipple);
        snow = getView().findViewById(R.id.snow);
        tvClean2 = getView().findViewById(R.id.tv_clean1);
        imgTick = getView().findViewById(R.id.img_tick_v1);
        ImageView imgBack = getView().findViewById(R.id.imgBack);
        TextView tvBack = getView().findViewById(R.id.tvBack);
        tvBack.setText("boost game");

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posted as sticky, so a subscriber that registers after this moment still
                // receives the event.
                EventBus.getDefault().postSticky(new GotoHomeScreen());
            }
        });
        // Ten circle ripples, each lasting 1504 ms, drawn in fill style with colour transition, at
        // fixed positions and in a fixed colour.
        shapeRipple.setRippleShape(new Circle());
        shapeRipple.setRippleDuration(1504);
        shapeRipple.setRippleCount(10);
        shapeRipple.setEnableColorTransition(true);
        shapeRipple.setEnableSingleRipple(false);
        shapeRipple.setEnableRandomPosition(false);
        shapeRipple.setEnableRandomColor(false);
        shapeRipple.setEnableStrokeStyle(false);

        // Starts the icon loop at once; the reveal and the ScanTask follow from inside it when the
        // loop ends.
        loadImageByPackage();
        // tvClean2 becomes visible only when the loop ends; unlike the back arrow, it stops the
        // snowfall before posting the home event.
        tvClean2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snow.stopFall();
                EventBus.getDefault().postSticky(new GotoHomeScreen());
            }
        });
    }

    /**
     * Collects the package name of each installed application, then calls mRunnable once directly.
     * Each run shows one icon and reschedules itself mInterval later, until the list ends or 30
     * positions are used, and then plays the closing sequence.
     */
    private void loadImageByPackage() {
        final ImageView imgAppClean = getView().findViewById(R.id.img_app_clean);

        final List<ApplicationInfo> packages = getContext().getPackageManager().getInstalledApplications(0);
        dotsTextView.start();
        dotsTextView.setPeriod(1000); // set the show dot interval time
        final List<String> appInfoList = new ArrayList<>();
        // The app's own package is compared case-insensitively and skipped, so its icon is never
        // shown.
        final String PACKAGE_NAME = activity.getPackageName();
        for (ApplicationInfo packageInfo : packages) {
            appInfoList.add(packageInfo.packageName);
        }
        mAnimMove = AnimationUtils.loadAnimation(activity, R.anim.move);
        mRunnable = new Runnable() {
            @Override
            public void run() {
                // Example: with 12 packages, the runs at 0, 500, … 5500 ms show positions 0 to 11,
                // and the run at 6000 ms takes the else branch. With 100 packages, the cap ends
                // the loop at 30 × 500 = 15000 ms.
                if (mPosition < appInfoList.size() && mPosition < 30) {
                    Drawable image = null;
                    if (!PACKAGE_NAME.equalsIgnoreCase(appInfoList.get(mPosition))) {
                        try {
                            image = activity.getPackageManager().getApplicationIcon(appInfoList.get(mPosition));
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                        imgAppClean.setImageDrawable(image);
                    }
                    mPosition++;
                    // The move animation replays on every tick, even when the own package was
                    // skipped and the previous icon is still showing.
                    imgAppClean.startAnimation(mAnimMove);
                    // Reschedules itself; the chain ends when the branch above fails or the view is destroyed.
                    mHandler.postDelayed(mRunnable, mInterval);
                } else {
                    // Both fade-outs last 2000 ms. The GONE calls are posted 2000 ms later, so the
                    // views leave the layout only after they have faded.
                    dotsTextView.stop();
                    YoYo.with(Techniques.FadeOutLeft)
                            .duration(2000)
                            .playOn(frameLayout);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            frameLayout.setVisibility(View.GONE);
                        }

                    }, 2000);
                    YoYo.with(Techniques.FadeOutLeft)
                            .duration(2000)
                            .playOn(lntDot);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            lntDot.setVisibility(View.GONE);
                        }

                    }, 2000);
                    // At the same 2000 ms mark as the removals, the tick, the button and the
                    // result text become visible and fade in over another 2000 ms.
                    mHandler.postDelayed(new Runnable() {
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
                    // These steps run at once, before the delayed reveal. ScanTask receives the
                    // application context rather than the Activity.
                    avi.setVisibility(View.GONE);
                    snow.setVisibility(View.VISIBLE);
                    new ScanTask(activity.getApplicationContext()).execute();
                    snow.startFall();
                }
            }
        };
        // The first tick runs directly on the calling thread; every later tick comes through
        // mHandler.
        mRunnable.run();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.scan_result;
    }

    @Override
    protected int getVariable() {
        return BR.viewModel;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the pending icon tick and the delayed GONE and reveal runnables, which would
        // otherwise touch views of a layout that no longer exists.
        mHandler.removeCallbacksAndMessages(null);
    }
}
