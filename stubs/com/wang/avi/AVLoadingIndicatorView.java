/*
 * Stand-in for com.wang.avi:library (AVLoadingIndicatorView), which no registry reachable here serves:
 * a small loading indicator, three dots that grow and shrink in turn while the view is shown.
 */
package com.wang.avi;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class AVLoadingIndicatorView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator mAnimator = ValueAnimator.ofFloat(0f, 3f);

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
        mAnimator.setDuration(900);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                invalidate();
            }
        });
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
        float phase = (Float) mAnimator.getAnimatedValue();
        float step = getWidth() / 3f;
        for (int i = 0; i < 3; i++) {
            // The dot whose turn it is has the full radius, the others shrink with their distance from it.
            float distance = Math.min(Math.abs(phase - i), 3 - Math.abs(phase - i));
            float radius = step / 2f * (1f - distance / 3f);
            canvas.drawCircle(step * i + step / 2f, getHeight() / 2f, radius, mPaint);
        }
    }
}
