package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Same trigger as EndlessScrollListener, but it never handles a shrinking list or scales the
 * threshold. Only a LinearLayoutManager can be passed in, so visibleThreshold stays 5.
 */
public abstract class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    // The minimum amount of items to have below your current scroll position,
    // before loading more.
    private int visibleThreshold = 5;
    // The current offset index of data you have loaded
    private int currentPage = 0;
    // The total number of items in the dataset after the last load
    private int previousTotal = 0;
    // True if we are still waiting for the last set of data to load.
    private boolean loading = true;
    private int startingPage = 1;

    RecyclerView.LayoutManager layoutManager;

    public LoadMoreScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }



    public int findMax(int[] lastPositions) {
        //Find the maximum scrolling position eg [0,3,1,4]
        int max = 0;
        for (int i = 0; i < lastPositions.length; i++) {
            if (i == 0) {
                max = lastPositions[i];
            } else if (lastPositions[i] > max) {
                max = lastPositions[i];
            }
        }
        return max;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {

        int lastVisibleItem;
        int totalItemCount = layoutManager.getItemCount();
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] lastPositions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            lastVisibleItem = findMax(lastPositions);
        } else if (layoutManager instanceof GridLayoutManager) {
            lastVisibleItem = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else {
            lastVisibleItem = 0;
        }

        // Runs before the load check, unlike EndlessScrollListener, so subclasses see the scroll
        // before onLoadMore.
        afterScrolled(dx, dy);

        // If it’s still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the current page
        // number and total item count.
        if (loading && (totalItemCount > previousTotal)) {
            loading = false;
            previousTotal = totalItemCount;
        }
        // Example: last visible 16, total 20; 16 + 5 > 20 requests currentPage + 1, and the first
        // call gets 1.
        if (!loading && (lastVisibleItem + visibleThreshold) > totalItemCount) {
            currentPage++;
            // Recording the total here means the next load needs the count to exceed it. If the
            // list shrinks, loading stays set until the count passes this value again.
            previousTotal = totalItemCount;
            onLoadMore(currentPage, totalItemCount, view);
            loading = true;
        }
    }

    public abstract void  onLoadMore(int page, int totalItemsCount, RecyclerView view);

    public void afterScrolled(int dx, int dy) {}
}
