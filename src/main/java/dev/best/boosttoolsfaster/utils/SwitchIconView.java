package dev.best.boosttoolsfaster.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An icon that is on or off: on shows it whole, off dims it.
 */
public class SwitchIconView extends ImageView {
    private boolean mIconEnabled = true;

    public SwitchIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void switchState() {
        mIconEnabled = !mIconEnabled;
        setAlpha(mIconEnabled ? 1f : 0.3f);
    }
}
