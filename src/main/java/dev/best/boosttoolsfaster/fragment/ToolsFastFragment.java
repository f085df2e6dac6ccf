/*
 * Shows three toggle switches and stores their states through PrefUtils under three tags, as the
 * strings "1" and "0". initData binds the views, restores each switch from its stored value, and
 * only then attaches the listeners. Turning a switch on stores "1", starts BoosterService, sets
 * the BoosterModeManager mode to the switch's index (0, 1 or 2) and calls startNotification with
 * that index; turning it off only stores "0". The back arrow posts a sticky GotoHomeScreen event.
 */
package dev.best.boosttoolsfaster.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.lifecycle.ViewModelProviders;

import dev.best.boosttoolsfaster.BR;
import dev.best.boosttoolsfaster.R;
import dev.best.boosttoolsfaster.base.BaseMVVMAndroidVMFragment;
import dev.best.boosttoolsfaster.boost.BoosterModeManager;
import dev.best.boosttoolsfaster.databinding.ToolsFastFragmentBinding;
import dev.best.boosttoolsfaster.event.GotoHomeScreen;
import dev.best.boosttoolsfaster.rootbooster.BoosterService;
import dev.best.boosttoolsfaster.rootbooster.ModeNotification;
import dev.best.boosttoolsfaster.utils.PrefUtils;
import dev.best.boosttoolsfaster.utils.SwitchButton;
import dev.best.boosttoolsfaster.viewmodel.NetwordCleanViewModel;

import org.greenrobot.eventbus.EventBus;

public class ToolsFastFragment extends BaseMVVMAndroidVMFragment<ToolsFastFragmentBinding, NetwordCleanViewModel> {

    private Activity activity;
    /**
     * One preference tag per switch: switch N uses tag N and boost mode N − 1.
     */
    private static final String MSG_ID_PREFS_1 = "MSG_ID_PREFS_1";
    private static final String MSG_ID_PREFS_2 = "MSG_ID_PREFS_2";
    private static final String MSG_ID_PREFS_3 = "MSG_ID_PREFS_3";
    private SwitchButton switchButton1;
    private SwitchButton switchButton2;
    private SwitchButton switchButton3;
    /**
     * Created in initData from the Activity captured in onAttach, so it is null until initData
     * runs.
     */
    private ModeNotification modeNotification;
    /**
     * One manager per fragment instance. It keeps the mode of whichever switch was turned on last.
     */
    private BoosterModeManager boosterModeManager = new BoosterModeManager();

    public ToolsFastFragment() {
    }

    public static ToolsFastFragment newInstance() {
        Bundle args = new Bundle();
        ToolsFastFragment fragment = new ToolsFastFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected NetwordCleanViewModel onBinding() {
        return ViewModelProviders.of(this).get(NetwordCleanViewModel.class);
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
        ImageView imgBack = getView().findViewById(R.id.imgBack);
        TextView tvBack = getView().findViewById(R.id.tvBack);
        switchButton1 = getView().findViewById(R.id.rootModeSwitch);
        switchButton2 = getView().findViewById(R.id.rootModeSwitch2);
        switchButton3 = getView().findViewById(R.id.rootModeSwitch3);
        tvBack.setText("tools fast");
        // Receives null if the host context was not an Activity, because onAttach sets the field
        // only in that case.
        modeNotification = new ModeNotification(activity);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().postSticky(new GotoHomeScreen());
            }
        });
        // Runs before any listener is attached, so restoring the stored states here stores
        // nothing, starts no service and posts no notification.
        setStateSwitches();
        switchButton1.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Several switches can be on at once; each switch turned on overwrites the mode
                // with its own index, so the latest one sets the mode.
                if (isChecked) {
                    PrefUtils.with(activity).setSwitchByTag("1",MSG_ID_PREFS_1);
                    setModeBoost(0);
                    modeNotification.startNotification(0);
                } else {
                    // Only the stored flag changes; the service, the mode and the notification are
                    // left as they are.
                    PrefUtils.with(activity).setSwitchByTag("0",MSG_ID_PREFS_1);
                }
            }
        });
        switchButton2.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    PrefUtils.with(activity).setSwitchByTag("1",MSG_ID_PREFS_2);
                    setModeBoost(1);
                    modeNotification.startNotification(1);
                } else {
                   PrefUtils.with(activity).setSwitchByTag("0",MSG_ID_PREFS_2);
                }
            }
        });
        switchButton3.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    PrefUtils.with(activity).setSwitchByTag("1",MSG_ID_PREFS_3);
                    setModeBoost(2);
                    modeNotification.startNotification(2);
                } else {
                    PrefUtils.with(activity).setSwitchByTag("0",MSG_ID_PREFS_3);
                }
            }
        });
    }

    /**
     * Any stored value other than "1", compared ignoring case, shows the switch as off, and so
     * does null, because "1".equalsIgnoreCase(null) is false.
     */
    private void setStateSwitches() {
        String stateSwitch1 = PrefUtils.with(activity).getSwitchByTag(MSG_ID_PREFS_1);
        if ("1".equalsIgnoreCase(stateSwitch1)) {
            switchButton1.setChecked(true);
        } else {
            switchButton1.setChecked(false);
        }
        String stateSwitch2 = PrefUtils.with(activity).getSwitchByTag(MSG_ID_PREFS_2);
        if ("1".equalsIgnoreCase(stateSwitch2)) {
            switchButton2.setChecked(true);
        } else {
            switchButton2.setChecked(false);
        }
        String stateSwitch3 = PrefUtils.with(activity).getSwitchByTag(MSG_ID_PREFS_3);
        if ("1".equalsIgnoreCase(stateSwitch3)) {
            switchButton3.setChecked(true);
        } else {
            switchButton3.setChecked(false);
        }

    }

    /**
     * Does nothing once the fragment is detached and getContext() returns null. Otherwise it sends
     * an explicit start Intent for BoosterService, then passes the mode (0, 1 or 2) to the
     * manager.
     */
    private void setModeBoost(int mode) {
        if (getContext() != null) {
            getContext().startService(new Intent(getContext().getApplicationContext(), BoosterService.class));
            boosterModeManager.setMode(mode);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.tools_fast_fragment;
    }

    @Override
    protected int getVariable() {
        return BR.viewModel;
    }

}
