// Part of the Spotlight stand-in (library not served by any registry): a round hole of the given radius in pixels.
package com.takusemba.spotlight.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

public class Circle implements Shape {
    private final float radius;

    /** The app passes whole pixels. */
    public Circle(int radius) {
        this.radius = radius;
    }

    @Override
    public void draw(Canvas canvas, PointF center, Paint paint) {
        canvas.drawCircle(center.x, center.y, radius, paint);
    }
}
