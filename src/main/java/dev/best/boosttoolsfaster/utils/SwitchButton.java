/*
 * Draws a rounded track, coloured by the checked state, with a white knob at one end. The click
 * listener set in the constructor flips the state through setChecked. setChecked ignores a
 * repeated value; otherwise it redraws and then notifies the listener. A programmatic change
 * therefore notifies exactly as a tap does.
 */
package dev.best.boosttoolsfaster.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch: a track with a knob at its left (off, grey) or right (on, green). A tap flips it;
 * like a checkbox, the listener hears every change of state.
 */
public class SwitchButton extends View {

    /**
     * Called after the state has changed and a redraw has been requested.
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mTrack = new RectF();
    /**
     * Starts false, so the switch begins off.
     */
    private boolean mChecked;
    /**
     * At most one listener; a later call replaces it, and null stops notifications.
     */
    private OnCheckedChangeListener mListener;

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setChecked(!mChecked);
            }
        });
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    public void setChecked(boolean checked) {
        // Setting the same state does nothing, so the listener never hears a change that did not
        // happen.
        if (mChecked == checked) {
            return;
        }
        mChecked = checked;
        invalidate();
        if (mListener != null) {
            mListener.onCheckedChanged(this, checked);
        }
    }

    public boolean isChecked() {
        return mChecked;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the height makes the track's ends semicircles and centres the knob vertically.
        float radius = getHeight() / 2f;
        mTrack.set(0, 0, getWidth(), getHeight());
        mPaint.setColor(mChecked ? 0xFF4CAF50 : 0xFF9E9E9E);
        canvas.drawRoundRect(mTrack, radius, radius, mPaint);
        mPaint.setColor(Color.WHITE);
        // The knob centre sits one radius in from the chosen end: on a 100×40 view, on places it
        // at x 80 and off at x 20, with a knob radius of 16.
        canvas.drawCircle(mChecked ? getWidth() - radius : radius, radius, radius * 0.8f, mPaint);
    }
}
