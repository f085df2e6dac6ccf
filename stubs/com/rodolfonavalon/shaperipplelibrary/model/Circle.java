/*
 * Stand-in for the ripple shape of com.rodolfonavalon:shape-ripple-library, which no registry reachable
 * here serves.
 */
package com.rodolfonavalon.shaperipplelibrary.model;

import android.graphics.Canvas;
import android.graphics.Paint;

public class Circle {
    public void draw(Canvas canvas, float x, float y, float radius, Paint paint) {
        canvas.drawCircle(x, y, radius, paint);
    }
}
