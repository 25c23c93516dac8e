/*
 * A ViewPager that, when given an adapter with more than one page, starts on page 1 without
 * animation. With a CyclePagerAdapter, that is the first real item, just past the leading copy.
 */
package in.melvivan.one.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class CycleViewPager extends ViewPager {

    public CycleViewPager(Context context) {
        super(context);
    }

    public CycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter != null && adapter.getCount() > 1){
            setCurrentItem(1, false);
        }
    }
}
