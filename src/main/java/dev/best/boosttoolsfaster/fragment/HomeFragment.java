/*
 * Builds the home dashboard. initData looks up six tiles, the settings icon, a notification switch
 * and the scan button, starts rotation and shimmer animations, and shows one value from the RAM
 * status list. Each tile posts its own sticky navigation event on EventBus for a subscriber to act
 * on. An indicator service starts at setup when the "indicatorEnabled" preference is true or
 * absent. A preference listener, registered from onResume to onPause, then starts or stops the
 * service as settings change. The host captured in onAttach supplies the context for the
 * animations, the preferences and the service helper.
 */
package dev.best.boosttoolsfaster.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import dev.best.boosttoolsfaster.BR;
import dev.best.boosttoolsfaster.R;
import dev.best.boosttoolsfaster.base.BaseMVVMAndroidVMFragment;
import dev.best.boosttoolsfaster.boost.CPURAMUtil;
import dev.best.boosttoolsfaster.boost.RAMBoosterUtil;
import dev.best.boosttoolsfaster.databinding.FragmentHomeBinding;
import dev.best.boosttoolsfaster.event.GotoAntivirusScreen;
import dev.best.boosttoolsfaster.event.GotoBoostAppScreen;
import dev.best.boosttoolsfaster.event.GotoBoostBatteryScreen;
import dev.best.boosttoolsfaster.event.GotoBoostCPUScreen;
import dev.best.boosttoolsfaster.event.GotoBoostNetWorkScreen;
import dev.best.boosttoolsfaster.event.GotoJunkCleanScreen;
import dev.best.boosttoolsfaster.event.GotoSettingAppScreen;
import dev.best.boosttoolsfaster.event.GotoToolsFastScreen;
import dev.best.boosttoolsfaster.model.JunkGroup;
import dev.best.boosttoolsfaster.networks.IndicatorServiceHelper;
import dev.best.boosttoolsfaster.utils.SwitchIconView;
import dev.best.boosttoolsfaster.viewmodel.HomeViewModel;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends BaseMVVMAndroidVMFragment<FragmentHomeBinding, HomeViewModel> {

    /**
     * Null until initData replaces it with an empty map; getTotalSize iterates it, so calling that
     * earlier throws.
     */
    private HashMap<Integer, JunkGroup> mJunkGroups = null;
    private int mSize = -1;
    private AppCompatActivity activity;
    private View view;

    public static final int MSG_OVERALL_CLEAN_FINISH = 0x1102;
    private Handler handler;
    private ImageView imgSettings;
    private SwitchIconView switchIconView;
    private SharedPreferences mSharedPref; // Shared preferences object
    /**
     * Read only when still null, so it keeps the first reading across view recreations of the same
     * fragment instance.
     */
    private List<Integer> mListRam;

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected HomeViewModel onBinding() {
        return ViewModelProviders.of(this).get(HomeViewModel.class);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            // The cast needs the host to be an AppCompatActivity; a plain Activity passes the
            // instanceof check and then throws ClassCastException here.
            activity = (AppCompatActivity) context;
        }
    }

    @SuppressLint("HandlerLeak")
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    protected void initData() {

        switchIconView = getView().findViewById(R.id.noti);
        FrameLayout local1 = getView().findViewById(R.id.local1);
        FrameLayout local3 = getView().findViewById(R.id.local3);
        FrameLayout local2 = getView().findViewById(R.id.local2);
        FrameLayout local4 = getView().findViewById(R.id.local4);
        FrameLayout local6 = getView().findViewById(R.id.local6);
        FrameLayout local5 = getView().findViewById(R.id.local5);

        imgSettings = getView().findViewById(R.id.settings);
        TextView tv_ram_use_rate_value = getView().findViewById(R.id.tv_ram_use_rate);
        // Each rotating view gets its own Animation instance, loaded separately from the same
        // resource.
        Animation anim = AnimationUtils.loadAnimation(activity, R.anim.rotate_forever);
        binding.rlCircle.startAnimation(anim);

        Animation anim1 = AnimationUtils.loadAnimation(activity, R.anim.rotate_forever);
        imgSettings.startAnimation(anim1);

        if (mListRam == null) {
            mListRam = RAMBoosterUtil.getInstance().getMemoryStatus(getActivity());
        }

        mSharedPref = PreferenceManager.getDefaultSharedPreferences(activity);
        // The default of true means a fresh install, with no stored key, starts the indicator
        // service.
        if (mSharedPref.getBoolean("indicatorEnabled", true))
            startIndicatorService();

        binding.shimerButton.startShimmer();

        switchIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchIconView.switchState();
            }
        });

        local3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tile follows this same pattern: a sticky event type per destination, with
                // no navigation done in this fragment.
                EventBus.getDefault().postSticky(new GotoBoostAppScreen());
            }
        });


        // Reset to an empty map on every initData call, so any earlier groups are dropped.
        mJunkGroups = new HashMap<Integer, JunkGroup>();
        // Requires at least three entries in mListRam. The concatenation turns the Integer into
        // text and shows "null" if that element is null.
        tv_ram_use_rate_value.setText("" + mListRam.get(2));
        binding.txtScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().postSticky(new GotoJunkCleanScreen());
            }
        });
        local2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().postSticky(new GotoBoostNetWorkScreen());
            }
        });

        local4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().postSticky(new GotoBoostBatteryScreen());
            }
        });

        local6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().postSticky(new GotoBoostCPUScreen());
            }
        });

        local1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().postSticky(new GotoAntivirusScreen());
            }
        });

        local5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().postSticky(new GotoToolsFastScreen());

            }
        });

        imgSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().postSticky(new GotoSettingAppScreen());
            }
        });

    }


    /**
     * Adds up mSize across all groups; for example, groups of 100 and 250 give 350. An empty map
     * gives 0.
     */
    private long getTotalSize() {
        long totalSize = 0;
        for (JunkGroup group : mJunkGroups.values()) {
            totalSize += group.mSize;
        }
        return totalSize;
    }

    private void startIndicatorService() {
        IndicatorServiceHelper.startService(activity);
    }

    private void stopIndicatorService() {
        IndicatorServiceHelper.stopService(activity);
    }

    /**
     * Three cases by key. A change to "indicatorEnabled" starts or stops the service to match the
     * new value. Changes to "startOnBoot" or "indicatorStarted" do nothing. Any other key starts
     * the service.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener mSettingsListener =
            new SharedPreferences.OnSharedPreferenceChangeListener() {
                @Override
                public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
                    if (key.equals("indicatorEnabled")) {
                        if (mSharedPref.getBoolean("indicatorEnabled", true))
                            startIndicatorService();
                        else
                            stopIndicatorService();
                    } else if (key.equals("startOnBoot") || key.equals("indicatorStarted")) {
                    } else {
                        startIndicatorService();
                    }
                }
            };

    @Override
    public void onResume() {
        super.onResume();
        // Reads mSharedPref, which initData assigns, so initData must have run before the first
        // resume.
        mSharedPref.registerOnSharedPreferenceChangeListener(mSettingsListener);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so the listener is active only while the
        // fragment is resumed.
        mSharedPref.unregisterOnSharedPreferenceChangeListener(mSettingsListener);
    }


    /**
     * Returns the percentage from CPURAMUtil.getUsedRamPercent. Any Throwable, including one from
     * a null activity, is caught and reported as 0.
     */
    private int getUnusedRAM() {
        try {
            return CPURAMUtil.getUsedRamPercent(activity.getApplicationContext());
        } catch (Throwable e) {
            return 0;

        }
    }

    @Override
    protected int getVariable() {
        return BR.viewModel;
    }

    @Override
    protected int getLayoutId() {
        // Layout inflated for this fragment; its view IDs must match the lookups in initData.
        return R.layout.fragment_home;
    }
}
