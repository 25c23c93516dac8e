// Stand-in for PhotoView (library not served by any registry): an image view that zooms with a pinch and pans with a drag.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    /**
     * Zoom stops at 4, above the library's default maximum scale of 3.
     */
    private static final float MAX_SCALE = 4f;

    private final Matrix zoom = new Matrix();
    private float scale = 1f;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector panDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                zoom.postScale(target / scale, target / scale, detector.getFocusX(), detector.getFocusY());
                scale = target;
                apply();
                return true;
            }
        });
        panDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent first, MotionEvent event, float dx, float dy) {
                if (scale > 1f) {
                    // The pan is not limited by the image's edges here, unlike the library, which
                    // keeps the zoomed image from being dragged away from the view's borders.
                    zoom.postTranslate(-dx, -dy);
                    apply();
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        panDetector.onTouchEvent(event);
        return true;
    }

    /** The zoom applies on top of the image fitted to the view; at scale 1 the view's own scale type is kept. */
    private void apply() {
        if (scale <= 1f) {
            zoom.reset();
            setScaleType(ScaleType.FIT_CENTER);
            return;
        }
        if (getDrawable() == null) {
            return;
        }
        Matrix fit = new Matrix();
        fit.setRectToRect(new android.graphics.RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight()),
                new android.graphics.RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        fit.postConcat(zoom);
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(fit);
    }
}
