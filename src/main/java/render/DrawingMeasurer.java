/*
 * Measures a DrawingView: the size it is offered, or the path's bounds when it is offered none.
 */
package render;

import android.graphics.RectF;
import android.util.Pair;

import model.DrawingState;

public class DrawingMeasurer {
    public Pair<Integer, Integer> measure(DrawingState state, int width, int height) {
        RectF bounds = new RectF();
        state.path.computeBounds(bounds, true);
        return new Pair<>(width > 0 ? width : (int) Math.ceil(bounds.right),
                height > 0 ? height : (int) Math.ceil(bounds.bottom));
    }
}
