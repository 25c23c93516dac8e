/*
 * Draws a DrawingView's path and extends it with the touches it is given.
 */
package render;

import android.graphics.Canvas;
import android.view.MotionEvent;

import callback.DrawingCallback;
import model.DrawingState;

public class DrawingRenderer {
    private final DrawingState state;
    private DrawingListener listener;
    private DrawingCallback callback;

    public DrawingRenderer(DrawingState state) {
        this.state = state;
    }

    public void draw(Canvas canvas) {
        canvas.drawPath(state.path, state.paint);
    }

    /**
     * A down event starts a new stroke, a move extends it; the listener is told to redraw.
     */
    public void onTouch(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            state.path.moveTo(event.getX(), event.getY());
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            state.path.lineTo(event.getX(), event.getY());
        } else {
            return;
        }
        if (listener != null) {
            listener.onDrawingChanged();
        }
    }

    public void setListener(DrawingListener listener) {
        this.listener = listener;
    }

    public void setCallback(DrawingCallback callback) {
        this.callback = callback;
    }

    public interface DrawingListener {
        void onDrawingChanged();
    }
}
