/*
 * Shows an internet-boost animation. A rocket image fades in while the labels of installed apps
 * appear one at a time, every 500 ms, at most 30 of them. Then the screen switches to a finished
 * state with a tick, a finish button and falling snow. mRunnable drives the sequence: it reposts
 * itself on mHandler and counts with mPosition, and a ScanTask starts when it ends. onDestroyView
 * clears every pending post.
 */
package dev.best.boosttoolsfaster.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import dev.best.boosttoolsfaster.BR;
import dev.best.boosttoolsfaster.R;
import dev.best.boosttoolsfaster.base.BaseMVVMAndroidVMFragment;
import dev.best.boosttoolsfaster.databinding.NetwordCleanOptimizeBinding;
import dev.best.boosttoolsfaster.event.GotoHomeScreen;
import dev.best.boosttoolsfaster.sow.widgets.SnowingView;
import dev.best.boosttoolsfaster.task.ScanTask;
import dev.best.boosttoolsfaster.viewmodel.NetwordCleanViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NetWordOptimizeFragment extends BaseMVVMAndroidVMFragment<NetwordCleanOptimizeBinding, NetwordCleanViewModel> {

    /**
     * Set only when onAttach receives an Activity. initData uses it for the package manager, the
     * animation and the ScanTask context.
     */
    private Activity activity;
    TextView appName;
    /**
     * Index of the next label to show. It only grows, and the loop ends once it reaches the list
     * size or 30.
     */
    private int mPosition = 0;

    /**
     * Loaded once in initData and restarted on appName for each label.
     */
    private Animation mAnimMove;

    private Handler mHandler = new Handler();

    private int mInterval = 500; // delay between app names, in milliseconds
    /**
     * Kept in a field so that run() can repost the same runnable by reference.
     */
    private Runnable mRunnable;
    private SnowingView snow;
    private RelativeLayout tvClean2;
    private ImageView imgTick;
    private LinearLayout lntBottom;

    public static NetWordOptimizeFragment newInstance() {
        Bundle args = new Bundle();

        NetWordOptimizeFragment fragment = new NetWordOptimizeFragment();
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    protected NetwordCleanViewModel onBinding() {
        return ViewModelProviders.of(this).get(NetwordCleanViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.netword_clean_optimize;
    }

    @Override
    protected int getVariable() {
        return BR.viewModel;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity)
            activity = (Activity) context;
    }

    @SuppressLint("HandlerLeak")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void initData() {
        lntBottom = getView().findViewById(R.id.lntbottom);
        appName = getView().findViewById(R.id.appName);
        snow = getView().findViewById(R.id.snow);
        tvClean2 = getView().findViewById(R.id.tv_clean1);
        imgTick = getView().findViewById(R.id.img_tick_v1);
        ImageView imgView = getView().findViewById(R.id.imgView);

        // DiskCacheStrategy.NONE keeps Glide from writing this resource to its disk cache.
        Glide
                .with(this)
                .load(R.raw.rocket)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                .into(imgView);
        YoYo.with(Techniques.FadeInDown).duration(4000).playOn(imgView);
        PackageManager packageManager = activity.getPackageManager();
        // Flag 0 requests the plain list with no extra metadata. A null entry is shown as
        // "(unknown)" instead of being passed to getApplicationLabel.
        List<ApplicationInfo> appInfos = packageManager.getInstalledApplications(0);
        List<String> nameList = new ArrayList<>();
        PackageManager manager = activity.getApplicationContext().getPackageManager();
        for (ApplicationInfo info : appInfos) {
            nameList.add(info != null ? manager.getApplicationLabel(info).toString() : "(unknown)");
        }
        ImageView imgBack = getView().findViewById(R.id.imgBack);
        TextView tvBack = getView().findViewById(R.id.tvBack);
        tvBack.setText("internet boost");
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().postSticky(new GotoHomeScreen());
            }
        });

        mAnimMove = AnimationUtils.loadAnimation(activity, R.anim.move);

        // Shows up to 30 installed app names one after another, then the finished state
        mRunnable = new Runnable() {
            @Override
            public void run() {
                // With 40 installed apps, labels appear at 0, 0.5, and so on up to 14.5 s, and the
                // 31st call, at 15 s, takes the finishing branch. With 5 apps, that call comes at
                // 2.5 s. With none, it runs at once inside initData.
                if (mPosition < nameList.size() && mPosition < 30) {
                    appName.setText(nameList.get(mPosition));
                    mPosition++;
                    appName.startAnimation(mAnimMove);
                    mHandler.postDelayed(mRunnable, mInterval);
                } else {
                    // The finishing branch posts nothing back to mRunnable, so the loop ends here.
                    YoYo.with(Techniques.FadeOutLeft).duration(2000).playOn(imgView);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            imgView.setVisibility(View.GONE);
                        }
                    }, 2000);
                    YoYo.with(Techniques.FadeOutLeft).duration(2000).playOn(lntBottom);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            lntBottom.setVisibility(View.GONE);
                        }
                    }, 2000);
                    // Both fade-outs last 2000 ms and their views are hidden at 2 s. The tick and
                    // finish button start fading in at that same moment.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            imgTick.setVisibility(View.VISIBLE);
                            YoYo.with(Techniques.FadeInRight).duration(2000).playOn(imgTick);
                            tvClean2.setVisibility(View.VISIBLE);
                            YoYo.with(Techniques.FadeInRight).duration(2000).playOn(tvClean2);
                        }
                    }, 2000);
                    // The snow and ScanTask start as soon as the branch runs, 2 s before the
                    // finish button appears.
                    snow.setVisibility(View.VISIBLE);
                    new ScanTask(activity.getApplicationContext()).execute();
                    snow.startFall();
                }
            }
        };
        // Called directly rather than posted, so the first label appears during initData without a
        // 500 ms wait.
        mRunnable.run();
        // Set now, though the button only becomes visible once the loop above has finished.
        tvClean2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snow.stopFall();
                EventBus.getDefault().postSticky(new GotoHomeScreen());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the self-reposting label loop and the 2 s finishing posts, so none of them runs
        // against the views of a destroyed layout.
        mHandler.removeCallbacksAndMessages(null);
    }
}
