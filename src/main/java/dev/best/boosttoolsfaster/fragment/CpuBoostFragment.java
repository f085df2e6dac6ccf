/*
 * Runs a timed cooling screen. After finding its views and styling a ripple, it cycles the icons
 * of up to 30 installed apps through one image view every 500 ms. It then fades the scanning views
 * out, reveals the tick, the result text and a close button, starts the snow view and launches a
 * ScanTask. The icon loop and every follow-up step are posted to mHandler, which onDestroyView
 * clears so none of them runs after the views are gone. The back image and the close button both
 * post a sticky GotoHomeScreen event on EventBus; the close button stops the snow first.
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
import dev.best.boosttoolsfaster.databinding.CpuBoostBinding;
import dev.best.boosttoolsfaster.event.GotoHomeScreen;
import dev.best.boosttoolsfaster.sow.widgets.SnowingView;
import dev.best.boosttoolsfaster.task.ScanTask;
import dev.best.boosttoolsfaster.viewmodel.CleanResultViewModel;
import dev.best.boosttoolsfaster.waitingdots.DotsTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CpuBoostFragment extends BaseMVVMAndroidVMFragment<CpuBoostBinding, CleanResultViewModel> {

    /**
     * Stays null unless the host is an Activity; loadImageByPackage needs it set before it runs.
     */
    private Activity activity;

    private TextView tvResult;

    private AVLoadingIndicatorView avi;


    private SnowingView snow;
    private RelativeLayout tvClean2;
    private ImageView imgTick;

    private LinearLayout lntDot;
    private DotsTextView dotsTextView;
    private FrameLayout frameLayout;

    private Animation mAnimMove;
    /**
     * Index of the next package to show. It advances on every tick, including the tick that skips
     * this app's own package, so a skipped entry still counts toward the limit of 30.
     */
    private int mPosition = 0;
    private int mInterval = 500; // delay between app icons, in milliseconds
    /**
     * Built with the no-argument constructor, so it runs posted work on the looper of the thread
     * that creates the fragment. Every delayed UI step shares this one handler, so a single
     * removeCallbacksAndMessages(null) cancels them all.
     */
    private Handler mHandler = new Handler();
    /**
     * Loop body that schedules itself again through this field, so the field must hold it before
     * the first run.
     */
    private Runnable mRunnable;

    public static CpuBoostFragment newInstance() {
        Bundle args = new Bundle();
        CpuBoostFragment fragment = new CpuBoostFragment();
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
            activity = (Activity) context;
        }
    }

    @SuppressLint("HandlerLeak")
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    protected void initData() {
        tvResult = getView().findViewById(R.id.txt_Result);
        lntDot = getView().findViewById(R.id.lntDot);
        dotsTextView = getView().findViewById(R.id.dots);
        frameLayout = getView().findViewById(R.id.frmLayout);
        avi = getView().findViewById(R.id.avi);

        ShapeRipple shapeRipple = getView().findViewById(R.id.shapeRipple);
        snow = getView().findViewById(R.id.snow);
        tvClean2 = getView().findViewById(R.id.tv_clean1);

        imgTick = getView().findViewById(R.id.img_tick_v1);

        shapeRipple.setRippleShape(new Circle());
        shapeRipple.setRippleDuration(1504);
        shapeRipple.setRippleCount(10);
        shapeRipple.setEnableColorTransition(true);
        shapeRipple.setEnableSingleRipple(false);
        shapeRipple.setEnableRandomPosition(false);
        shapeRipple.setEnableRandomColor(true);
        shapeRipple.setEnableStrokeStyle(true);

        ImageView imgBack = getView().findViewById(R.id.imgBack);
        TextView txtBack = getView().findViewById(R.id.tvBack);
        txtBack.setText("cpu cooler");
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A sticky post stays stored on the bus, so a subscriber that registers after this
                // click still receives it.
                EventBus.getDefault().postSticky(new GotoHomeScreen());
            }
        });
        // Must follow the lookups above, because the loop and its finish step use dotsTextView,
        // frameLayout, lntDot, imgTick, tvClean2, tvResult, avi and snow.
        loadImageByPackage();
        tvClean2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snow.stopFall();
                EventBus.getDefault().postSticky(new GotoHomeScreen());
            }
        });
    }

    private void loadImageByPackage() {
        ImageView imgAppClean = getView().findViewById(R.id.img_app_clean);
        List<ApplicationInfo> packages = getContext().getPackageManager().getInstalledApplications(0);
        dotsTextView.start();
        dotsTextView.setPeriod(1000);
        List<String> appInfoList = new ArrayList<>();
        // Used to skip this app's own entry, so its icon is never shown in the list.
        final String PACKAGE_NAME = activity.getPackageName();
        for (ApplicationInfo packageInfo : packages) {
            appInfoList.add(packageInfo.packageName);
        }
        mAnimMove = AnimationUtils.loadAnimation(activity, R.anim.move);

        mRunnable = new Runnable() {
            @Override
            public void run() {
                // Stops at the list size or at 30, whichever comes first. With 50 apps, positions
                // 0 to 29 are shown and the 31st run takes the else branch; with 4 apps, the 5th
                // run does.
                if ((mPosition < appInfoList.size() && mPosition < 30)) {
                    Drawable drawable = null;

                    // On the skip path the image keeps the previous icon. If the lookup throws,
                    // drawable stays null and the image is cleared.
                    if (!(PACKAGE_NAME.equalsIgnoreCase(appInfoList.get(mPosition)))) {
                        try {
                            drawable = activity.getPackageManager().getApplicationIcon(appInfoList.get(mPosition));
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                        imgAppClean.setImageDrawable(drawable);
                    }
                    mPosition++;
                    // The move animation restarts on every tick, even when the icon did not
                    // change.
                    imgAppClean.startAnimation(mAnimMove);
                    mHandler.postDelayed(mRunnable, mInterval);
                } else {
                    // Finish sequence. The fade-outs last 2000 ms, and the GONE posts fire at 2000
                    // ms, so the layout collapses only once each fade ends.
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

                    // Fires at the same 2000 ms mark as the hides above, so the tick, the close
                    // button and the result fade in as the scanning views leave.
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
                    // These steps run at once, not after the delays, so ScanTask starts while the
                    // fade-outs are still playing.
                    avi.setVisibility(View.GONE);
                    snow.setVisibility(View.VISIBLE);
                    new ScanTask(activity.getApplicationContext()).execute();
                    snow.startFall();
                }
            }
        };
        // The first run is synchronous, so the first icon shows at 0 ms and later ones every 500
        // ms. With 30 or more apps the finish branch runs at about 15000 ms; with 4 apps it runs
        // at 2000 ms.
        mRunnable.run();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.cpu_boost;
    }

    @Override
    protected int getVariable() {
        return BR.viewModel;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops every pending tick and delayed step, so no queued runnable touches the views of a
        // destroyed layout.
        mHandler.removeCallbacksAndMessages(null);
    }
}
