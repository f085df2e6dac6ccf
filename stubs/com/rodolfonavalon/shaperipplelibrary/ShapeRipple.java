/*
 * Stand-in for com.rodolfonavalon:shape-ripple-library (ShapeRipple), which no registry reachable here
 * serves: a View on which ripples of its shape grow from the centre (or a random spot) and fade.
 */
package com.rodolfonavalon.shaperipplelibrary;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.rodolfonavalon.shaperipplelibrary.model.Circle;

import java.util.Random;

public class ShapeRipple extends View {
    private static final int RIPPLE_COLOR = 0xFF4FC3F7;

    private final Random mRandom = new Random();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator mAnimator = ValueAnimator.ofFloat(0f, 1f);
    private Circle mShape = new Circle();
    private int mRippleCount = 1;
    private boolean mColorTransition;
    private boolean mSingleRipple;
    private boolean mRandomPosition;
    private boolean mRandomColor;
    // Per ripple: the fraction it had at the last frame, its colour and its centre.
    private float[] mLastFraction = new float[1];
    private int[] mColors = new int[1];
    private float[][] mCenters = new float[1][2];

    /**
     * XML ripple attributes are passed to View but never read here, unlike the library, which
     * takes colour, duration and its other ripple options from them.
     */
    public ShapeRipple(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAnimator.setDuration(1500);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                invalidate();
            }
        });
    }

    public void setRippleShape(Circle shape) {
        mShape = shape;
    }

    public void setRippleDuration(int duration) {
        mAnimator.setDuration(duration);
    }

    public void setRippleCount(int count) {
        mRippleCount = count;
        mLastFraction = new float[count];
        mColors = new int[count];
        mCenters = new float[count][2];
    }

    public void setEnableColorTransition(boolean enable) {
        mColorTransition = enable;
    }

    public void setEnableSingleRipple(boolean enable) {
        mSingleRipple = enable;
    }

    public void setEnableRandomPosition(boolean enable) {
        mRandomPosition = enable;
    }

    public void setEnableRandomColor(boolean enable) {
        mRandomColor = enable;
    }

    public void setEnableStrokeStyle(boolean enable) {
        mPaint.setStyle(enable ? Paint.Style.STROKE : Paint.Style.FILL);
        mPaint.setStrokeWidth(enable ? 4f : 0f);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        mAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float progress = (Float) mAnimator.getAnimatedValue();
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        int ripples = mSingleRipple ? 1 : mRippleCount;
        for (int i = 0; i < ripples; i++) {
            float fraction = (progress + (float) i / ripples) % 1f;
            if (fraction < mLastFraction[i] || mColors[i] == 0) {
                // A ripple starts again: it takes its colour and centre for this round.
                mColors[i] = mRandomColor ? Color.rgb(mRandom.nextInt(256), mRandom.nextInt(256), mRandom.nextInt(256))
                        : RIPPLE_COLOR;
                mCenters[i][0] = mRandomPosition ? mRandom.nextFloat() * getWidth() : getWidth() / 2f;
                mCenters[i][1] = mRandomPosition ? mRandom.nextFloat() * getHeight() : getHeight() / 2f;
            }
            mLastFraction[i] = fraction;
            mPaint.setColor(mColors[i]);
            mPaint.setAlpha(mColorTransition ? (int) (255 * (1f - fraction)) : 255);
            mShape.draw(canvas, mCenters[i][0], mCenters[i][1], maxRadius * fraction, mPaint);
        }
    }
}
