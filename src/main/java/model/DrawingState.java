/*
 * State of a DrawingView: the path drawn so far and the paint it is drawn with.
 */
package model;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public class DrawingState {
    public final Path path = new Path();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DrawingState() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(4f);
    }
}
