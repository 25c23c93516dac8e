/*
 * A LinearLayoutManager that sizes each child it makes layout params for to a fraction of the
 * list's inner size along the scroll axis, so neighbouring items peek in at the edge. All three
 * generate methods pass params through one of two sizing helpers, which read the current
 * orientation and scaleFactor. Changing either one therefore affects only params made afterwards.
 * Child layout is guarded against IndexOutOfBoundsException, which is reported to Crashlytics and
 * the local logger.
 */
package in.melvivan.one.ui.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import logging.Logger;

public class PeekingLinearLayoutManager extends LinearLayoutManager {

    /**
     * This is the fraction of the inner size each child gets. At 0.8, a 1000 px inner width yields
     * 800 px items.
     */
    private float scaleFactor = 0.8f;

    public PeekingLinearLayoutManager(Context context, int orientation,
                                      boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public PeekingLinearLayoutManager(Context context, AttributeSet attrs,
                                      int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private int getInnerWidth() {
        return getWidth() - getPaddingRight() - getPaddingLeft();
    }

    private int getInnerHeight() {
        return getHeight() - getPaddingBottom() - getPaddingTop();
    }

    /**
     * Falls back to the display width while the manager has no measured width yet.
     */
    private int getScreenAwareWidth(Context context) {
        int windowWidth = getWidth() > 0 ? getWidth() : context.getResources().getDisplayMetrics().widthPixels;
        return windowWidth - getPaddingRight() - getPaddingLeft();
    }

    private int getScreenAwareHeight(Context context) {
        int windowHeight = getHeight() > 0 ? getHeight() : context.getResources().getDisplayMetrics().heightPixels;
        return windowHeight - getPaddingBottom() - getPaddingTop();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return applyPeekSizeFromLayout(super.generateDefaultLayoutParams());
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        // Params inflated from attributes get the screen-aware fallback size. The other two paths
        // use the current measured size.
        return applyPeekSize(c, super.generateLayoutParams(c, attrs));
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return applyPeekSizeFromLayout(super.generateLayoutParams(lp));
    }

    private RecyclerView.LayoutParams applyPeekSize(Context context, RecyclerView.LayoutParams layoutParams) {
        if (getOrientation() == HORIZONTAL) {
            // Only the main-axis dimension is overwritten, so a horizontal list keeps the height
            // from the params.
            layoutParams.width = Math.round(getScreenAwareWidth(context) * scaleFactor);
        } else if (getOrientation() == VERTICAL) {
            layoutParams.height = Math.round(getScreenAwareHeight(context) * scaleFactor);
        }
        return layoutParams;
    }

    private RecyclerView.LayoutParams applyPeekSizeFromLayout(RecyclerView.LayoutParams layoutParams) {
        if (getOrientation() == HORIZONTAL) {
            // For example, width 1080 with 40 px padding on each side gives round(1000 * 0.8) =
            // 800.
            layoutParams.width = Math.round(getInnerWidth() * scaleFactor);
        } else if (getOrientation() == VERTICAL) {
            layoutParams.height = Math.round(getInnerHeight() * scaleFactor);
        }
        return layoutParams;
    }

    /**
     * Sets the scale factor for the secondary screens of the carousel relative to the main full size screen
     * Use with caution, a value of 1 will completely disable the carousel behaviour.
     * @param scaleFactor The scale factor to use. It must be in (0,1]; other values are ignored.
     */
    public void setScaleFactor(float scaleFactor) {
        if (scaleFactor > 0 && scaleFactor <= 1) {
            this.scaleFactor = scaleFactor;
        }
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        // Params that already pass the superclass check are kept as they are and are not resized.
        return super.checkLayoutParams(lp);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Crashlytics gets a log line and a non-fatal record, and then the local logger is
            // called.
            FirebaseCrashlytics.getInstance().log("E/PeekingLinearLayoutManager: Crashed - RecyclerView (LinearLayoutManager)");
            FirebaseCrashlytics.getInstance().recordException(e);
            Logger.e(e, "PeekingLinearLayoutManager: Crashed - RecyclerView (LinearLayoutManager)");
        }
    }
}
