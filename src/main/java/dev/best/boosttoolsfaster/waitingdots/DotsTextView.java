/*
 * The constructor builds one integer animator that rewrites the text on every frame with as many
 * dots as its current value. start, stop and detaching from the window control the animator, and
 * setPeriod changes how long one round lasts.
 */
package dev.best.boosttoolsfaster.waitingdots;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

/**
 * Shows one, two, then three trailing dots, over and over, one period per round, while started and on
 * screen.
 */
public class DotsTextView extends TextView {
    /**
     * Running 1 to 4 linearly gives equal time to 1, 2 and 3; the value reaches 4 only at the very
     * end, where it is clamped to 3.
     */
    private final ValueAnimator mAnimator = ValueAnimator.ofInt(1, 4);

    public DotsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAnimator.setDuration(1500);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int dots = Math.min((Integer) animation.getAnimatedValue(), 3);
                // Replaces the whole text, so any text set from outside is overwritten while the
                // animator runs.
                setText("...".substring(0, dots));
            }
        });
    }

    public void start() {
        mAnimator.start();
    }

    public void stop() {
        mAnimator.cancel();
        // Clears the dots so no partial row stays on screen.
        setText("");
    }

    @Override
    protected void onDetachedFromWindow() {
        mAnimator.cancel();
        super.onDetachedFromWindow();
    }

    /**
     * Milliseconds for one round of one to three dots; the default is 1500.
     */
    public void setPeriod(int period) {
        mAnimator.setDuration(period);
    }
}
