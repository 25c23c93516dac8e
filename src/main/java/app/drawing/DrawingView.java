/*
 * Bundles a drawing state with a renderer, a measurer and an attribute reader, and forwards view
 * calls to them. Drawing, touch events, the listener and the callback go to the renderer, init
 * goes to the attribute reader, and measure goes to the measurer along with the state. The
 * renderer and attribute reader receive the same DrawingState at construction.
 */
package app.drawing;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;

import callback.DrawingCallback;
import render.DrawingRenderer;
import render.DrawingMeasurer;
import render.AttributeReader;
import model.DrawingState;

/**
 * Çizim durumunu, çiziciyi, ölçeri ve öznitelik okuyucuyu bir araya getirir.
 * */
public class DrawingView {
    private DrawingState state;
    private DrawingRenderer renderer;
    private DrawingMeasurer measurer;
    private AttributeReader touchHandler;
    public DrawingView() {
        state= new DrawingState();
        renderer= new DrawingRenderer(this.state);
        measurer= new DrawingMeasurer();
        touchHandler= new AttributeReader(this.state);
    }
    public DrawingState getState() {
        // A state created here is not handed to the renderer or attribute reader, which keep the
        // instance given in the constructor.
        if (state==null)
            state= new DrawingState();
        return state;
    }
    public void draw(Canvas canvas) {
        renderer.draw(canvas);
    }

    public void init(Context context, AttributeSet attributeSet) {
        touchHandler.init(context,attributeSet);
    }

    public Pair<Integer, Integer> measure(int width, int height) {
        // Passes the held state along with the requested width and height and returns the
        // measurer's pair unchanged.
        return measurer.measure(state,width,height);
    }

    public void setListener(DrawingRenderer.DrawingListener drawingListener) {
        renderer.setListener(drawingListener);
    }

    /**
     * Touch events go to the renderer, not to the touchHandler field.
     */
    public void onTouch(MotionEvent motionEvent) {
        renderer.onTouch(motionEvent);
    }

    public void setCallback(DrawingCallback callback) {
        renderer.setCallback(callback);

    }
}
