/*
 * Spreads tabs evenly across the full display width. Before each measure pass it gives every tab
 * view in the first child a minimum width of display width divided by tab count, then measures as
 * usual. It uses the display width, not the width offered in the measure specs.
 */
package in.melvivan.one.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

public class CustomTabLayout extends TabLayout {
    public CustomTabLayout(Context context) {
        super(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first child is taken to be the container holding one view per tab; the cast throws
        // if it is not a ViewGroup.
        ViewGroup slidingTabStrip = (ViewGroup) getChildAt(0);

        final int childCount = slidingTabStrip.getChildCount();

        // This also keeps the division below from dividing by zero.
        if (childCount == 0) {
            // No children to measure
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // Calculate the width of each tab relative to the screen
        final int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        // Integer division, so any remainder goes unused. For example, 1080 px over 4 tabs gives
        // 270 each, while 1080 over 7 gives 154 each with 2 px to spare.
        final int tabWidth = screenWidth / childCount;

        // Apply that width to each tab
        for (int i = 0; i < childCount; i++) {
            View tabView = slidingTabStrip.getChildAt(i);

            // This sets a minimum, not a fixed width, so a tab whose content needs more room can
            // still grow past its share.
            tabView.setMinimumWidth(tabWidth);
        }

        // Continue with normal measuring
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
