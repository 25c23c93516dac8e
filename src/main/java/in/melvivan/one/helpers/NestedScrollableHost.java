package in.melvivan.one.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Wraps a horizontally scrolling child inside a pager: while the child can still scroll
 * sideways, the parents are asked not to take the touch for themselves.
 */
public class NestedScrollableHost extends FrameLayout {

    public NestedScrollableHost(Context context) {
        super(context);
    }

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getChildCount() > 0) {
            View child = getChildAt(0);
            boolean canScroll = child.canScrollHorizontally(1) || child.canScrollHorizontally(-1);
            getParent().requestDisallowInterceptTouchEvent(canScroll);
        }
        return super.onInterceptTouchEvent(event);
    }
}
