/*
 * Serves a ViewPager2 from an in-memory list of prebuilt watchlist fragments, so position i shows
 * the fragment stored at index i. A page's identity is its fragment's initial watchlist id.
 * containsItem checks such ids against the presenter's current watchlists, which lets
 * FragmentStateAdapter keep or drop saved fragment state as watchlists change. Every fragment in
 * the list has to be a WatchlistFragment, since getItemId and sorting cast to it.
 */
package app.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.presenter.WatchlistPresenter;

import in.melvivan.data.api.model.WatchlistData;
import in.melvivan.one.ui.WatchlistFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import logging.Logger;

public class WatchlistPagerAdapter extends FragmentStateAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final WatchlistPresenterProvider presenterProvider;

    public WatchlistPagerAdapter(Fragment fragment, WatchlistPresenterProvider presenterProvider) {
        super(fragment);
        this.presenterProvider = presenterProvider;
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than creating a new fragment.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        return ((WatchlistFragment) fragments.get(position)).getInitWatchlistId();
    }

    @Override
    public boolean containsItem(long itemId) {
        for (WatchlistData item : this.presenterProvider.getPresenter().getWatchlists()) {
            // Narrows the long id back to int before comparing it with the watchlist's id.
            if (item.getId() == (int) itemId) {
                return true;
            }
        }
        return false;
    }

    public void clearFragments() {
        // Size is captured before clear so the removal notice covers every page that was there.
        final int size = fragments.size();
        fragments.clear();
        notifyItemRangeRemoved(0, size);
    }

    public void addFragment(Fragment fragment, int index) {
        fragments.add(index, fragment);
        notifyItemInserted(index);
    }

    public void removeFragment(int index) {
        // An index at or past the end is ignored instead of throwing.
        if (index < fragments.size()) {
            Fragment remove = fragments.remove(index);
            notifyItemRemoved(index);
        }
    }

    public void sortFragmentsByIds(ArrayList<Integer> orderedIds) {
        // Maps each id to its rank: for orderedIds [7, 3] the map is {7=0, 3=1}, and fragments
        // with ids 3, 9, 7 sort to 9, 7, 3 because an unlisted id sorts first.
        HashMap<Integer, Integer> idIndexMap = new HashMap<>();
        for (int i = 0; i < orderedIds.size(); i++) {
            idIndexMap.put(orderedIds.get(i), i);
        }
        // Sort fragments based on their associated watchlist IDs
        Collections.sort(fragments, (f1, f2) -> compareByWatchlistId(idIndexMap, f1, f2));

        // Log the sorted fragments
        Logger.log("Fragment sorted by ids - %s, fragments count - %d", orderedIds.toString(), fragments.size());
    }

    // Fragments whose watchlist id is not in the map are ordered first.
    private static int compareByWatchlistId(HashMap<Integer, Integer> idIndexMap, Fragment f1, Fragment f2) {
        Integer index1 = idIndexMap.get(((WatchlistFragment) f1).getInitWatchlistId());
        Integer index2 = idIndexMap.get(((WatchlistFragment) f2).getInitWatchlistId());

        if (index1 == null) return index2 == null ? 0 : -1;
        if (index2 == null) return 1;
        return Integer.compare(index1, index2);
    }

    public interface WatchlistPresenterProvider {
        WatchlistPresenter getPresenter();
    }
}
