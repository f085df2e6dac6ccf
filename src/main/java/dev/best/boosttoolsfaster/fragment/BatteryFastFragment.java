/*
 * Shows a battery screen driven by chained animation stages on one main Handler. initData runs a
 * first stage that cycles the four listScan labels once per second, then fades out the first panel
 * and fades in the second. Tapping the scan text swaps mRunnable for a second stage that shows
 * installed-app labels at 500 ms each, then reveals a tick and button, starts the snow view and
 * executes a ScanTask. Separately, a receiver registered in onResume and unregistered in onPause
 * fills the status, health, voltage and technology fields from battery broadcasts. onDestroyView
 * removes all pending Handler work so no stage runs after the view is gone.
 */
package dev.best.boosttoolsfaster.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BatteryManager;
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
import dev.best.boosttoolsfaster.databinding.BatteryFragmentBinding;
import dev.best.boosttoolsfaster.event.GotoHomeScreen;
import dev.best.boosttoolsfaster.sow.widgets.SnowingView;
import dev.best.boosttoolsfaster.task.ScanTask;
import dev.best.boosttoolsfaster.viewmodel.BatteryFastViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import static android.os.BatteryManager.BATTERY_HEALTH_DEAD;
import static android.os.BatteryManager.BATTERY_HEALTH_GOOD;
import static android.os.BatteryManager.BATTERY_HEALTH_OVERHEAT;
import static android.os.BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE;
import static android.os.BatteryManager.BATTERY_HEALTH_UNKNOWN;
import static android.os.BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE;
import static android.os.BatteryManager.BATTERY_STATUS_CHARGING;
import static android.os.BatteryManager.BATTERY_STATUS_DISCHARGING;
import static android.os.BatteryManager.BATTERY_STATUS_FULL;
import static android.os.BatteryManager.BATTERY_STATUS_NOT_CHARGING;
import static android.os.BatteryManager.BATTERY_STATUS_UNKNOWN;

public class BatteryFastFragment extends BaseMVVMAndroidVMFragment<BatteryFragmentBinding, BatteryFastViewModel> {

    /**
     * Set in onAttach only when the context is an Activity; it is used for the package manager,
     * the animation load and receiver registration.
     */
    private Activity activity;
    private LinearLayout lntLayout2, lntDot;
    private RelativeLayout rltLayout1, tvClean2;
    private TextView tvResult, dotsTextView, txtScan, txtStatus, txtHealth, txtVoltage, txtTechnology;
    private AVLoadingIndicatorView avi;

    private FrameLayout frameLayout;
    private SnowingView snow;
    private ImageView imgTick;
    private ImageView image2;
    /**
     * Created when the fragment is constructed, on that thread's Looper. Every stage step and fade
     * timer is posted through it, so a single removeCallbacksAndMessages call in onDestroyView
     * cancels them all.
     */
    private Handler mHandler = new Handler();
    private Animation mAnimMove;
    /**
     * Holds the stage currently running. Each step re-posts whatever this field holds, so
     * assigning a new runnable redirects the next step of the chain.
     */
    private Runnable mRunnable;
    /**
     * Shared index for both stages and never reset. The first stage leaves it at 4 (the listScan
     * length), so the second stage starts reading app labels at index 4.
     */
    private int mPosition = 0;
    /**
     * Delay between first-stage labels. With four labels shown at 0, 1, 2 and 3 s, the panel fade
     * starts at 4 s and the second panel appears at 6 s.
     */
    private int mInterval = 1000;
    /**
     * Assigned in initData; onResume registers it and onPause unregisters it.
     */
    private BroadcastReceiver broadcastReceiver;

    public static BatteryFastFragment newInstance() {

        Bundle args = new Bundle();

        BatteryFastFragment fragment = new BatteryFastFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.battery_fragment;
    }

    @Override
    protected int getVariable() {
        return BR.viewModel;
    }

    @Override
    protected BatteryFastViewModel onBinding() {
        return ViewModelProviders.of(this).get(BatteryFastViewModel.class);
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
        rltLayout1 = getView().findViewById(R.id.itemFirst);
        lntLayout2 = getView().findViewById(R.id.itemSencond);
        tvResult = getView().findViewById(R.id.txt_Result);
        lntDot = getView().findViewById(R.id.lntDot);
        dotsTextView = getView().findViewById(R.id.dots);
        frameLayout = getView().findViewById(R.id.frmLayout);
        avi = getView().findViewById(R.id.avi);
        ShapeRipple shapeRipple = getView().findViewById(R.id.shapeRipple);
        snow = getView().findViewById(R.id.snow);
        txtScan = getView().findViewById(R.id.txt_scan);
        imgTick = getView().findViewById(R.id.img_tick_v1);
        tvClean2 = getView().findViewById(R.id.tv_clean1);

        txtStatus = getView().findViewById(R.id.dungluong);
        txtHealth = getView().findViewById(R.id.dungluongMax);
        txtVoltage = getView().findViewById(R.id.dienap);
        txtTechnology = getView().findViewById(R.id.li_on);
        image2 = getView().findViewById(R.id.image2);

        // Configures ten circular ripples of 1504 ms each, with color transition on and random
        // position, random color and stroke style off.
        shapeRipple.setRippleShape(new Circle());
        shapeRipple.setRippleDuration(1504);
        shapeRipple.setRippleCount(10);
        shapeRipple.setEnableColorTransition(true);
        shapeRipple.setEnableSingleRipple(false);
        shapeRipple.setEnableRandomPosition(false);
        shapeRipple.setEnableRandomColor(false);
        shapeRipple.setEnableStrokeStyle(false);

        ImageView imgBack = getView().findViewById(R.id.imgBack);
        TextView tvBack = getView().findViewById(R.id.tvBack);
        tvBack.setText("battery saver");
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sticky posting keeps the event in EventBus, so a subscriber that registers later
                // still receives it.
                EventBus.getDefault().postSticky(new GotoHomeScreen());
            }
        });

        tvClean2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The snow animation is stopped before the home-screen event is posted.
                snow.stopFall();
                EventBus.getDefault().postSticky(new GotoHomeScreen());
            }
        });

        txtScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One tap starts stage two; a second would run a second chain beside it.
                txtScan.setOnClickListener(null);

                // The second panel fades out over 2 s and is then set to GONE; at the same 2 s
                // mark the first panel becomes visible again and fades in to show the app names.
                YoYo.with(Techniques.FadeOutLeft)
                        .duration(2000)
                        .playOn(lntLayout2);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        lntLayout2.setVisibility(View.GONE);
                    }
                }, 2000);

                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rltLayout1.setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.FadeInRight)
                                .duration(2000)
                                .playOn(rltLayout1);
                    }
                }, 2000);

                // Queries installed applications on the UI thread inside the click. A null entry
                // is shown as "(unknown)", and labels come from the application context's
                // PackageManager.
                List<ApplicationInfo> applications = activity.getPackageManager()
                        .getInstalledApplications(0);
                List<String> items = new ArrayList<>();
                PackageManager pm = activity.getApplicationContext().getPackageManager();
                for (ApplicationInfo applicationInfo : applications) {
                    items.add(applicationInfo != null ? pm.getApplicationLabel(applicationInfo).toString() : "(unknown)");
                }

                // The second stage replaces the field, so the chain from here on re-posts this
                // runnable; it captures the items list built above.
                mRunnable = new Runnable() {

                    @Override
                    public void run() {
                        // Stops at whichever is reached first, the end of the list or index 30.
                        // Because mPosition starts at 4, at most 26 names are shown.
                        if (mPosition < items.size() && mPosition < 30) {
                            dotsTextView.setText(items.get(mPosition));
                            mPosition++;
                            dotsTextView.startAnimation(mAnimMove);
                            // Shows one name every 500 ms; 26 names take about 13 s before the
                            // closing branch runs.
                            mHandler.postDelayed(mRunnable, 500);
                        } else {
                            // In the closing branch, the ripple frame and dots fade out and are
                            // set to GONE at 2 s, the same moment the tick and button fade in.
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
                                }
                            }, 2000);

                            // Snow and the ScanTask start immediately, without waiting for the 2 s
                            // fades.
                            snow.setVisibility(View.VISIBLE);
                            new ScanTask(activity.getApplicationContext()).execute();
                            snow.startFall();
                        }
                    }
                };
                // The first step runs synchronously inside the click, so the first name appears at
                // once.
                mRunnable.run();
            }
        });

        // Must be loaded before the first-stage run below, because that run's first step starts
        // this animation.
        mAnimMove = AnimationUtils.loadAnimation(activity, R.anim.move);

        // First stage: shows each listScan label, then switches panels once the labels run out.
        mRunnable = new Runnable() {

            @Override
            public void run() {
                if (mPosition < listScan.length) {
                    dotsTextView.setText(listScan[mPosition]);
                    mPosition++;
                    dotsTextView.startAnimation(mAnimMove);

                    // Posts the field, not this runnable, so if a tap has replaced mRunnable by
                    // then, the next step belongs to the second stage.
                    mHandler.postDelayed(mRunnable, mInterval);

                } else {
                    // Reached when mPosition hits 4: the first panel fades out over 2 s, becomes
                    // GONE, and the second panel fades in at the same 2 s mark.
                    YoYo.with(Techniques.FadeOutLeft)
                            .duration(2000)
                            .playOn(rltLayout1);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            rltLayout1.setVisibility(View.GONE);
                        }
                    }, 2000);

                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            lntLayout2.setVisibility(View.VISIBLE);
                            YoYo.with(Techniques.FadeInRight)
                                    .duration(2000)
                                    .playOn(lntLayout2);
                        }
                    }, 2000);
                }
            }
        };
        // Runs the first step immediately, so the first label is showing when initData returns.
        mRunnable.run();

        broadcastReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // A missing int extra defaults to 0, which matches no case label and falls to
                // "Unknown"; when no battery is present, every field shows a dash.
                boolean present = intent.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false);
                String technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
                int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
                int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
                int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);

                if (present) {
                    txtTechnology.setText(technology);
                    // Voltage arrives in millivolts and is divided as a float: 3850 displays as "
                    // 3.85 V".
                    txtVoltage.setText(" " + voltage / 1000f + " V");

                    txtStatus.setText(getStatusResultString(status));
                    txtHealth.setText(getHealthResultString(health));

                } else {
                    txtTechnology.setText("-");
                    txtVoltage.setText("-");

                    txtStatus.setText("-");
                    txtHealth.setText("-");
                }
            }
        };
    }

    /**
     * Maps BatteryManager health codes to text; UNKNOWN and any unlisted code share the default
     * branch.
     */
    private String getHealthResultString(int health) {
        switch (health) {
            case BATTERY_HEALTH_DEAD:
                return ("Dead");
            case BATTERY_HEALTH_GOOD:
                return ("Good");
            case BATTERY_HEALTH_OVERHEAT:
                return ("Over Heat");
            case BATTERY_HEALTH_OVER_VOLTAGE:
                return ("Over Voltage");
            case BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                return ("Failure");
            case BATTERY_HEALTH_UNKNOWN:
            default:
                return ("Unknown");
        }
    }

    /**
     * Maps BatteryManager status codes to text; UNKNOWN and any unlisted code share the default
     * branch.
     */
    private String getStatusResultString(int status) {
        switch (status) {
            case BATTERY_STATUS_CHARGING:
                return ("Charging");
            case BATTERY_STATUS_DISCHARGING:
                return ("Discharging");
            case BATTERY_STATUS_NOT_CHARGING:
                return ("Not Charging");
            case BATTERY_STATUS_FULL:
                return ("Full");
            case BATTERY_STATUS_UNKNOWN:
            default:
                return ("Unknown");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so the receiver is registered only while the
        // fragment is resumed.
        activity.unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the last value is delivered on
        // registration and the fields fill without waiting for a change.
        IntentFilter iFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        activity.registerReceiver(broadcastReceiver, iFilter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending callback and message on this Handler, covering both
        // stages and all fade timers.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Its length sets how many first-stage steps run and the value (4) that mPosition holds when
     * the second stage begins.
     */
    private String[] listScan = {
            " general condition",
            " Voltage",
            " Capacity",
            " Status Battery"
    };
}
