/*
 * Draws sixty flakes whose positions live in parallel arrays as fractions of width and height. A
 * one-second, endlessly repeating animator moves the flakes on each frame and asks for a redraw,
 * and onDraw scales the fractions to pixels. startFall first cancels any running animator, so
 * calling it twice still leaves one animator. A null animator doubles as the stopped flag that
 * blanks the drawing.
 */
package dev.best.boosttoolsfaster.sow.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import dev.best.boosttoolsfaster.sow.utils.RandomUtil;

/**
 * White flakes that fall from random spots at random speeds from startFall() until stopFall() or until the
 * view leaves the screen. Places and speeds are fractions of the view's size, so flakes started before
 * layout still spread over the whole view.
 */
public class SnowingView extends View {
    /**
     * Length of the four parallel arrays; index i across them is one flake.
     */
    private static final int FLAKE_COUNT = 60;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] mX = new float[FLAKE_COUNT];
    private final float[] mY = new float[FLAKE_COUNT];
    /**
     * Fraction of the height a flake drops per animator frame, not per second, so the fall rate
     * follows the frame rate; at 60 frames a second, 0.01 crosses the view in 100 frames.
     */
    private final float[] mSpeed = new float[FLAKE_COUNT];
    /**
     * Radius in pixels rather than a fraction, so flake size does not scale with the view.
     */
    private final float[] mRadius = new float[FLAKE_COUNT];
    /**
     * Null while stopped; onDraw reads it to decide whether to draw at all.
     */
    private ValueAnimator mAnimator;

    public SnowingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
    }

    public void startFall() {
        // Cancel any earlier animator so only one keeps moving the flakes.
        stopFall();
        for (int i = 0; i < FLAKE_COUNT; i++) {
            // A random starting height spreads the first frame down the whole view instead of a
            // single row along the top.
            placeFlake(i, RandomUtil.nextFloat(1f));
        }
        // The animated values themselves are never read; the animator only serves as a per-frame
        // tick that repeats forever.
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(1000);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                for (int i = 0; i < FLAKE_COUNT; i++) {
                    mY[i] += mSpeed[i];
                    // A flake past the bottom edge starts again at the top with a new column,
                    // speed and size.
                    if (mY[i] > 1f) {
                        placeFlake(i, 0);
                    }
                }
                // Ask for a redraw so onDraw paints the new positions.
                invalidate();
            }
        });
        mAnimator.start();
    }

    public void stopFall() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancel first so the animator no longer ticks and invalidates a view that is off screen.
        stopFall();
        super.onDetachedFromWindow();
    }

    private void placeFlake(int i, float y) {
        mX[i] = RandomUtil.nextFloat(1f);
        mY[i] = y;
        mSpeed[i] = RandomUtil.nextFloat(0.002f, 0.01f);
        mRadius[i] = RandomUtil.nextInt(2, 7);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // stopFall does not invalidate, so flakes stay visible until the next redraw, which then
        // draws nothing.
        if (mAnimator == null) {
            return;
        }
        for (int i = 0; i < FLAKE_COUNT; i++) {
            // Fractions become pixels here: x 0.5 on a 1080-pixel-wide view draws at 540.
            canvas.drawCircle(mX[i] * getWidth(), mY[i] * getHeight(), mRadius[i], mPaint);
        }
    }
}
