// Part of the Spotlight stand-in (library not served by any registry): the hole cut around a target.
package com.takusemba.spotlight.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

public interface Shape {
    void draw(Canvas canvas, PointF center, Paint paint);
}
