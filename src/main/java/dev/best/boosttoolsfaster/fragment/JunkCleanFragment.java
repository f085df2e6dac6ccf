/*
 * Runs a junk-scan screen. initData starts a background ProcessScanTask, which reports back
 * through the IScanCallback methods. At the same time, a fixed timeline posted on mHandler reveals
 * four scan rows, their check marks, the total size and a clean button. onFinish is the only
 * writer of mSize, mType and mSizeText, and the count step waits for it by polling. Clicking the
 * clean button plays a second timeline that fades the rows out, counts the size back to zero and
 * switches to the result panel. A preference tag of "1" makes the next visit skip the timeline and
 * show the result panel at once.
 */
package dev.best.boosttoolsfaster.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.lifecycle.ViewModelProviders;

import com.daasuu.cat.CountAnimationTextView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.wang.avi.AVLoadingIndicatorView;

import dev.best.boosttoolsfaster.BR;
import dev.best.boosttoolsfaster.R;
import dev.best.boosttoolsfaster.base.BaseMVVMAndroidVMFragment;
import dev.best.boosttoolsfaster.callback.IScanCallback;
import dev.best.boosttoolsfaster.databinding.FragmentJunkCleanBinding;
import dev.best.boosttoolsfaster.event.GotoHomeScreen;
import dev.best.boosttoolsfaster.memories.CleanUtil;
import dev.best.boosttoolsfaster.model.JunkInfo;
import dev.best.boosttoolsfaster.sow.widgets.SnowingView;
import dev.best.boosttoolsfaster.task.ProcessScanTask;
import dev.best.boosttoolsfaster.task.ScanTask;
import dev.best.boosttoolsfaster.utils.PrefUtils;
import dev.best.boosttoolsfaster.viewmodel.JunkCleanViewModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * The fragment is its own scan callback: startScan hands this instance to ProcessScanTask, and the
 * results arrive in onFinish.
 */
public class JunkCleanFragment extends BaseMVVMAndroidVMFragment<FragmentJunkCleanBinding, JunkCleanViewModel>implements IScanCallback {
    /**
     * Starts at 0, and onFinish adds every entry's size onto it.
     */
    private long mSize = 0;
    /**
     * Stays -1 and mType stays null until onFinish runs. The count step at 25.5 s waits for
     * them.
     */
    private int mSizeText = -1;
    private String mType = null;
    /**
     * Set only when onAttach receives an Activity. initData and onFinish use it for preferences,
     * the ScanTask context and size formatting.
     */
    private Activity activity;
    private Handler mHandler = new Handler();

    /**
     * Attaches an empty argument bundle; nothing in this class reads arguments.
     */
    public static JunkCleanFragment newInstance() {
        Bundle args = new Bundle();

        JunkCleanFragment fragment = new JunkCleanFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_junk_clean;
    }

    @Override
    protected int getVariable() {
        // The generated data-binding id of the layout's viewModel variable.
        return BR.viewModel;
    }

    @Override
    protected JunkCleanViewModel onBinding() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so the same instance
        // is returned across configuration changes while the fragment lives.
        return ViewModelProviders.of(this).get(JunkCleanViewModel.class);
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
        // The scan starts before the preference check, so it also runs when the finished branch
        // below returns early. In that case its result only fills the fields.
        startScan();
        ImageView check1 = getView().findViewById(R.id.check1);
        ImageView check2 = getView().findViewById(R.id.check2);
        ImageView check3 = getView().findViewById(R.id.check3);
        ImageView check4 = getView().findViewById(R.id.check4);
        ImageView imgBack = getView().findViewById(R.id.imgBack);
        TextView tvBack = getView().findViewById(R.id.tvBack);
        ImageView imgClose = getView().findViewById(R.id.img_close);
        ImageView imgTick = getView().findViewById(R.id.img_tick_v1);
        SnowingView snow = getView().findViewById(R.id.snow);
        LinearLayout lntResult = getView().findViewById(R.id.lnt_result);
        LinearLayout lnt1 = getView().findViewById(R.id.lnt1);
        LinearLayout lntItem = getView().findViewById(R.id.lnt_item);
        AVLoadingIndicatorView load1 = getView().findViewById(R.id.load1);
        AVLoadingIndicatorView load2 = getView().findViewById(R.id.load2);
        AVLoadingIndicatorView load3 = getView().findViewById(R.id.load3);
        AVLoadingIndicatorView avi = getView().findViewById(R.id.avi);
        AVLoadingIndicatorView load4 = getView().findViewById(R.id.load4);
        AVLoadingIndicatorView load5 = getView().findViewById(R.id.load5);
        RelativeLayout rlt1 = getView().findViewById(R.id.rlt1);
        RelativeLayout rlt = getView().findViewById(R.id.rlt);
        RelativeLayout rlt2 = getView().findViewById(R.id.rlt2);
        RelativeLayout rlt3 = getView().findViewById(R.id.rlt3);
        TextView tv1 = getView().findViewById(R.id.tv1);
        TextView tv2 = getView().findViewById(R.id.tv2);
        TextView tv3 = getView().findViewById(R.id.tv3);
        TextView tv4 = getView().findViewById(R.id.tv4);
        TextView tvCleans = getView().findViewById(R.id.tvCleans);
        TextView tvType = getView().findViewById(R.id.tvType);
        CountAnimationTextView tvCount = getView().findViewById(R.id.tvCount);
        RelativeLayout tvClean = getView().findViewById(R.id.tv_clean);
        RelativeLayout tvClean2 = getView().findViewById(R.id.tv_clean1);

        tvBack.setText("junk cleaner");
        // finished is true only when the stored tag equals "1", ignoring case. Any other value,
        // such as "0" or "2", takes the full scan timeline further down.
        boolean finished = "1".equalsIgnoreCase(PrefUtils.with(activity).getSwitchByTag());
        if (finished) {
            if ("2".equalsIgnoreCase(PrefUtils.with(activity).getSwitchByTag())) {
                imgClose.setVisibility(View.VISIBLE);
                lntResult.setVisibility(View.VISIBLE);
                lnt1.setVisibility(View.GONE);
                lntItem.setVisibility(View.GONE);
                tvClean.setVisibility(View.GONE);
                tvClean2.setVisibility(View.VISIBLE);
                avi.setVisibility(View.GONE);
                imgTick.setVisibility(View.VISIBLE);
                snow.setVisibility(View.VISIBLE);
                // Writing "0" means the next initData does not see "1" and runs the scan timeline.
                PrefUtils.with(activity).setSwitchByTag("0");
                new ScanTask(activity.getApplicationContext()).execute();
                snow.startFall();
                tvClean2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        snow.stopFall();
                        EventBus.getDefault().postSticky(new GotoHomeScreen());
                    }
                });
            } else {
                // Storing "2" clears the "1" mark, so only this visit shows the result panel and
                // the next initData runs the full timeline again.
                PrefUtils.with(activity).setSwitchByTag("2");
                imgClose.setVisibility(View.VISIBLE);
                lntResult.setVisibility(View.VISIBLE);
                lnt1.setVisibility(View.GONE);
                lntItem.setVisibility(View.GONE);
                tvClean.setVisibility(View.GONE);
                tvClean2.setVisibility(View.VISIBLE);
                avi.setVisibility(View.GONE);
                imgTick.setVisibility(View.VISIBLE);
                snow.setVisibility(View.VISIBLE);
                new ScanTask(activity.getApplicationContext()).execute();
                snow.startFall();
                tvClean2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        snow.stopFall();
                        EventBus.getDefault().postSticky(new GotoHomeScreen());
                    }
                });
            }

        }

        // The back button is set on every path; the scan steps after it only when no result
        // screen was shown above.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // postSticky keeps the event on the bus, so a subscriber that registers afterwards
                // still receives it.
                EventBus.getDefault().postSticky(new GotoHomeScreen());
            }
        });
        if (finished) {
            return;
        }

        // Timeline, measured from initData: row 1 starts now and gets its check at 5.5 s. Row 2
        // starts at 8 s, check at 13.5 s. Row 3 starts at 14 s, check at 19.5 s. Row 4 starts at
        // 19.5 s, check at 25 s. The count starts at 25.5 s or later, and the clean button appears
        // at 27 s.
        YoYo.with(Techniques.FadeInRight).duration(2000).playOn(tv1);
        YoYo.with(Techniques.FadeInRight).duration(3000).playOn(load1);
        // mHandler binds to the main looper. These posts are removed when the view is destroyed.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                check1.setVisibility(View.VISIBLE);
                load1.setVisibility(View.GONE);
                YoYo.with(Techniques.FadeInRight).duration(2000).playOn(check1);
            }
        }, 5500);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                rlt1.setVisibility(View.VISIBLE);
                YoYo.with(Techniques.FadeInRight).duration(2000).playOn(tv2);
                YoYo.with(Techniques.FadeInRight).duration(3000).playOn(load2);
                // Posted from inside the 8 s runnable, so it fires 8 + 5.5 = 13.5 s after
                // initData. The other nested checks add up the same way.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        check2.setVisibility(View.VISIBLE);
                        load2.setVisibility(View.GONE);
                        YoYo.with(Techniques.FadeInRight).duration(2000).playOn(check2);
                    }
                }, 5500);
            }
        }, 8000);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                rlt2.setVisibility(View.VISIBLE);
                YoYo.with(Techniques.FadeInRight).duration(2000).playOn(tv3);
                YoYo.with(Techniques.FadeInRight).duration(3000).playOn(load3);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        check3.setVisibility(View.VISIBLE);
                        load3.setVisibility(View.GONE);
                        YoYo.with(Techniques.FadeInRight).duration(2000).playOn(check3);
                    }
                }, 5500);
            }
        }, 14000);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                rlt3.setVisibility(View.VISIBLE);
                YoYo.with(Techniques.FadeInRight).duration(2000).playOn(tv4);
                YoYo.with(Techniques.FadeInRight).duration(3000).playOn(load4);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        check4.setVisibility(View.VISIBLE);
                        load4.setVisibility(View.GONE);
                        YoYo.with(Techniques.FadeInRight).duration(2000).playOn(check4);
                    }
                }, 5500);
            }
        }, 19500);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvClean.setVisibility(View.VISIBLE);
                YoYo.with(Techniques.FadeInRight).duration(2000).playOn(tvClean);
            }
        }, 27000);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reposts itself every 500 ms until onFinish has set mType. For example, if
                // onFinish runs at 26.8 s, the check fails at 25.5, 26 and 26.5 s, and the count
                // starts at 27 s.
                if (mType == null) {
                    mHandler.postDelayed(this, 500);
                    return;
                }
                tvCount.setAnimationDuration(500);
                // Counts from 0 up to the whole-number size over 5000 ms.
                tvCount.setAnimationDuration(5000).countAnimation(0, mSizeText);
                // tvType shows the two-character unit that onFinish cut from the formatted size,
                // next to the count.
                tvType.setText(mType);
            }
        }, 25500);

        // Click timeline, measured from the click. Rows fade out bottom-up: rlt3 at once, rlt2 at
        // 2.5 s, rlt1 at 5 s, rlt at 7.5 s. The count runs back to zero at 8.5 s, the result panel
        // appears at 15 s, and the finished look follows one second later, at 16 s.
        tvClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                load5.setVisibility(View.VISIBLE);
                YoYo.with(Techniques.FadeOutLeft).duration(2000).playOn(rlt3);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        YoYo.with(Techniques.FadeOutLeft).duration(2000).playOn(rlt2);
                    }
                }, 2500);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        YoYo.with(Techniques.FadeOutLeft).duration(2000).playOn(rlt1);
                    }
                }, 5000);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        YoYo.with(Techniques.FadeOutLeft).duration(2500).playOn(rlt);
                    }
                }, 7500);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvCount.setAnimationDuration(500);
                        // Runs from the same mSizeText the forward count reached, down to 0 over
                        // 5000 ms.
                        tvCount.setAnimationDuration(5000).countAnimation(mSizeText, 0);
                    }
                }, 8500);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imgClose.setVisibility(View.VISIBLE);
                        lntResult.setVisibility(View.VISIBLE);
                        lnt1.setVisibility(View.GONE);
                        lntItem.setVisibility(View.GONE);
                        // A one-shot 1 s timer whose onTick does nothing. Only onFinish matters,
                        // and it fires 16 s after the click.
                        new CountDownTimer(1000, 1000) {
                            @Override
                            public void onTick(long l) {
                            }

                            @Override
                            public void onFinish() {
                                // Storing "1" marks the run as finished, so the next initData
                                // skips the timeline and shows the result panel directly.
                                PrefUtils.with(activity).setSwitchByTag("1");
                                tvClean.setVisibility(View.GONE);
                                tvClean2.setVisibility(View.VISIBLE);
                                avi.setVisibility(View.GONE);
                                imgTick.setVisibility(View.VISIBLE);
                                snow.setVisibility(View.VISIBLE);
                                new ScanTask(activity.getApplicationContext()).execute();
                                snow.startFall();
                            }
                        }.start();

                    }
                }, 15000);
                // Set on each click, though the finish button is only made visible by the timer
                // above.
                tvClean2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        snow.stopFall();
                        EventBus.getDefault().postSticky(new GotoHomeScreen());
                    }
                });
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending runnable on mHandler. That includes the nested posts,
        // the 500 ms polling repost and the click timeline, so none of them touches views of a
        // destroyed layout.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * The task receives this fragment as its IScanCallback, and that is how the totals reach
     * onFinish.
     */
    private void startScan() {
        new ProcessScanTask(this).execute();
    }

    @Override
    public void onBegin() {

    }

    /**
     * Left empty: the screen's progress comes from fixed delays, not from scan events.
     */
    @Override
    public void onProgress(JunkInfo report) {

    }

    /**
     * Totals every entry's size, then splits the formatted text into a unit and a number for the
     * count and tvType.
     */
    @Override
    public void onFinish(ArrayList<JunkInfo> junkInformation) {
        //check all size
        for (JunkInfo info : junkInformation) {
            mSize += info.mSize;
        }
        // The last two characters of the formatted size become the unit. For a text such as "12,34
        // MB", mType is "MB".
        mType = (CleanUtil.formatShortFileSize(activity, mSize)).substring(CleanUtil.formatShortFileSize(activity, mSize).length()-2);
        // The unit is removed and a comma becomes a dot, so "12,34 " parses as 12.34.
        // Double.parseDouble ignores the surrounding spaces, and the int cast drops the fraction,
        // giving 12.
        mSizeText = (int) Double.parseDouble(CleanUtil.formatShortFileSize(activity, mSize).replace(mType,"").replace(",","."));
    }
}
