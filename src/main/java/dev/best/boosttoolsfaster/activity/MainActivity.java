/*
 * Starts on the home fragment, then swaps the fragment in R.id.container each time a navigation
 * event reaches it through the default EventBus. One event opens the system settings page for this
 * app instead of swapping. The activity listens only between onStart and onStop. Every handler is
 * sticky and runs on the main thread, so an event posted while the activity is stopped is
 * delivered when it registers again. Each handler first removes that event so it is not replayed
 * on a later registration.
 */
package dev.best.boosttoolsfaster.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import dev.best.boosttoolsfaster.R;
import dev.best.boosttoolsfaster.Utils;
import dev.best.boosttoolsfaster.event.GotoAntivirusScreen;
import dev.best.boosttoolsfaster.event.GotoBoostAppScreen;
import dev.best.boosttoolsfaster.event.GotoBoostBatteryScreen;
import dev.best.boosttoolsfaster.event.GotoBoostCPUScreen;
import dev.best.boosttoolsfaster.event.GotoBoostNetWorkScreen;
import dev.best.boosttoolsfaster.event.GotoHomeScreen;
import dev.best.boosttoolsfaster.event.GotoJunkCleanScreen;
import dev.best.boosttoolsfaster.event.GotoSettingAppScreen;
import dev.best.boosttoolsfaster.event.GotoToolsFastScreen;
import dev.best.boosttoolsfaster.fragment.AntivirusScanFragment;
import dev.best.boosttoolsfaster.fragment.BatteryFastFragment;
import dev.best.boosttoolsfaster.fragment.CpuBoostFragment;
import dev.best.boosttoolsfaster.fragment.HomeFragment;
import dev.best.boosttoolsfaster.fragment.JunkCleanFragment;
import dev.best.boosttoolsfaster.fragment.NetWordOptimizeFragment;
import dev.best.boosttoolsfaster.fragment.ScanResultFragment;
import dev.best.boosttoolsfaster.fragment.ToolsFastFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts every screen in R.id.container; the screens ask for each other through sticky events.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Utils.setStatusbarColor(this);
        // Runs on every onCreate, even when savedInstanceState holds restored state, so a
        // recreated activity also gets a new HomeFragment.
        Utils.changeFragment(R.id.container, HomeFragment.newInstance(), this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here makes EventBus deliver any sticky navigation event already posted; it
        // must stay paired with the unregister in onStop, since EventBus rejects registering the
        // same subscriber twice.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        // Unregistered before super.onStop; sticky events posted from now on stay on the bus until
        // the next onStart.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGotoHomeScreen(GotoHomeScreen event) {
        // Removed before navigating, so after the next stop and start the same event is not
        // delivered again and the screen is not switched back.
        EventBus.getDefault().removeStickyEvent(event);
        Utils.changeFragment(R.id.container, HomeFragment.newInstance(), this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGotoJunkCleanScreen(GotoJunkCleanScreen event) {
        EventBus.getDefault().removeStickyEvent(event);
        Utils.changeFragment(R.id.container, JunkCleanFragment.newInstance(), this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGotoAntivirusScreen(GotoAntivirusScreen event) {
        EventBus.getDefault().removeStickyEvent(event);
        Utils.changeFragment(R.id.container, AntivirusScanFragment.newInstance(), this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGotoBoostAppScreen(GotoBoostAppScreen event) {
        EventBus.getDefault().removeStickyEvent(event);
        // The boost-app event shows ScanResultFragment.
        Utils.changeFragment(R.id.container, ScanResultFragment.newInstance(), this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGotoBoostNetWorkScreen(GotoBoostNetWorkScreen event) {
        EventBus.getDefault().removeStickyEvent(event);
        Utils.changeFragment(R.id.container, NetWordOptimizeFragment.newInstance(), this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGotoBoostBatteryScreen(GotoBoostBatteryScreen event) {
        EventBus.getDefault().removeStickyEvent(event);
        Utils.changeFragment(R.id.container, BatteryFastFragment.newInstance(), this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGotoBoostCPUScreen(GotoBoostCPUScreen event) {
        EventBus.getDefault().removeStickyEvent(event);
        Utils.changeFragment(R.id.container, CpuBoostFragment.newInstance(), this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGotoToolsFastScreen(GotoToolsFastScreen event) {
        EventBus.getDefault().removeStickyEvent(event);
        Utils.changeFragment(R.id.container, ToolsFastFragment.newInstance(), this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGotoSettingAppScreen(GotoSettingAppScreen event) {
        EventBus.getDefault().removeStickyEvent(event);
        // Opens the system app-details page for this package over the current screen; the fragment
        // in R.id.container is left as it is.
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName())));
    }
}
