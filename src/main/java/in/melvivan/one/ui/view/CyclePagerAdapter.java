/*
 * Backs a looping pager by padding the item list with a copy of the last item in front and a copy
 * of the first item behind. When the pager settles on either copy, the adapter jumps without
 * animation to the matching real page, so swiping past either end wraps around. getRealPosition
 * maps a padded position back to an index in the caller's list, and scrollPage steps one page
 * either way with the same wrap. Subclasses supply the page views. The adapter registers itself as
 * page change listener on the CycleViewPager it is built with and holds that pager only weakly.
 */
package in.melvivan.one.ui.view;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import in.melvivan.data.util.CollectionUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class CyclePagerAdapter<T> extends PagerAdapter implements ViewPager.OnPageChangeListener{

    /**
     * This is the padded list, so its size and indexes are adapter positions, not positions in the
     * caller's list.
     */
    public List<T> items = null;

    /**
     * The weak reference lets the pager be collected even while this adapter lives; each use
     * checks that it is still there.
     */
    public WeakReference<CycleViewPager> pagerRef = null;

    public enum Direction{
        LEFT, RIGHT
    }

    public CyclePagerAdapter(List<T> items, CycleViewPager cycleViewPager){
        setItems(items);
        cycleViewPager.addOnPageChangeListener(this);
        this.pagerRef = new WeakReference<>(cycleViewPager);
    }

    /**
     * Maps an adapter position to the caller's index. With A, B, C the padded list is C, A, B, C,
     * A with realCount 3. Position 0 becomes -1 and wraps to 2 (C), position 4 becomes 3 and wraps
     * to 0 (A), and position 1 becomes 0. When not looping, the position is returned unchanged.
     */
    public int getRealPosition(int position){
        if (isLooping()){
            position--;
            // Wrap into [0, realCount) so the leading copy maps to the last real item
            int realCount = getCount() - 2;
            position = ((position % realCount) + realCount) % realCount;
        }
        return position;
    }

    /**
     * Does nothing unless looping and the pager is still alive. The move is posted, so it runs on
     * the pager's thread after the current message.
     */
    public void scrollPage(Direction direction){
        if (pagerRef != null && pagerRef.get() != null) {
            if (isLooping()) {
                CycleViewPager weakReference = pagerRef.get();
                if (direction == Direction.LEFT) {
                    weakReference.post(new Runnable() {
                        @Override
                        public void run() {
                            if (pagerRef != null && pagerRef.get() != null) {
                                ViewPager viewPager = pagerRef.get();
                                // From the first real page, going left jumps straight to the last
                                // real page without animation, skipping the leading copy.
                                if (viewPager.getCurrentItem() == 1) {
                                    viewPager.setCurrentItem(getCount() - 2, false);
                                } else {
                                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
                                }
                            }
                        }
                    });
                } else {
                    weakReference.post(new Runnable() {
                        @Override
                        public void run() {
                            if (pagerRef != null && pagerRef.get() != null) {
                                ViewPager viewPager = pagerRef.get();
                                // From the last real page, going right jumps straight to the first
                                // real page without animation, skipping the trailing copy.
                                if (viewPager.getCurrentItem() == getCount() - 2) {
                                    viewPager.setCurrentItem(1, false);
                                } else {
                                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * One item or none is copied as is, with no padding, and isLooping stays false. Two or more
     * get a copy of the last item in front and of the first behind, so three items become five.
     */
    public void setItems(List<T> items) {
        if(items.size() <= 1) {
            this.items = new ArrayList<T>(items);
        } else {
            this.items = new ArrayList<>(CollectionUtils.size(items) + 2);
            this.items.add(items.get(CollectionUtils.size(items) - 1));
            this.items.addAll(items);
            this.items.add(items.get(0));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (pagerRef != null && pagerRef.get() != null) {
            if (isLooping()) {
                CycleViewPager weakReference = pagerRef.get();
                // Landing on the trailing copy of the first item moves to the real first item at
                // position 1. Landing on the leading copy at 0 moves to the real last item at
                // getCount() - 2.
                if (weakReference.getCurrentItem() == getCount() - 1) {
                    weakReference.post(new Runnable() {
                        @Override
                        public void run() {
                            if (pagerRef != null && pagerRef.get() != null) {
                                ViewPager viewPager = pagerRef.get();
                                // The position is checked again inside the posted task because the
                                // page may have changed before it runs.
                                if (viewPager.getCurrentItem() == getCount() - 1) {
                                    viewPager.setCurrentItem(1, false);
                                }
                            }
                        }
                    });
                } else if (weakReference.getCurrentItem() == 0) {
                    weakReference.post(new Runnable() {
                        @Override
                        public void run() {
                            if (pagerRef != null && pagerRef.get() != null) {
                                ViewPager viewPager = pagerRef.get();
                                if (viewPager.getCurrentItem() == 0) {
                                    viewPager.setCurrentItem(getCount() - 2, false);
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
    }

    public int getRealCount(){
        return isLooping() ? getCount() - 2 : getCount();
    }

    /**
     * Takes an adapter position on the padded list; pass it through getRealPosition first to index
     * the caller's list instead.
     */
    public T getItem(int position){
        return items.get(position);
    }

    /**
     * Looping needs a count above one, which only happens when padding was added, giving a count
     * of at least four.
     */
    public boolean isLooping(){
        return (getCount() > 1);
    }

    @Override
    public int getCount() {
        return CollectionUtils.size(items);
    }


}
