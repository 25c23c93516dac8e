/*
 * Backs a tabbed ViewPager with fragments and titles kept in two parallel lists that share
 * indices. addFragment inserts into both lists at the same index without notifying, while clear
 * empties both and notifies. Pages are rebuilt on every notifyDataSetChanged because
 * getItemPosition returns POSITION_NONE.
 */
package app.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public TabFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment, String title, int index) {
        // index must be between 0 and the current size; both lists shift the same way, so titles
        // stay paired with their fragments.
        fragments.add(index, fragment);
        titles.add(index, title);
    }

    public void clear() {
        fragments.clear();
        titles.clear();
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // FragmentPagerAdapter may return a fragment the FragmentManager already holds instead of
        // the listed one, so storing it keeps the list pointing at the live instance.
        fragments.set(position, fragment);
        return fragment;
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Makes ViewPager drop and rebuild every page after notifyDataSetChanged, for example
        // after clear.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
