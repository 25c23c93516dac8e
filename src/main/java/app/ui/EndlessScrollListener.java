package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Calls onLoadMore once the last visible position comes within visibleThreshold of the end. After
 * that it waits for the item count to grow before it can fire again.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    // The minimum amount of items to have below your current scroll position
    // before loading more.
    private int visibleThreshold = 5;
    // The current offset index of data you have loaded
    private int currentPage = 0;
    // The total number of items in the dataset after the last load
    private int previousTotal = 0;
    // True if we are still waiting for the last set of data to load.
    private boolean loading = true;

    /**
     * Page restored when the list shrinks or reset() runs. Starting at 0 means the first
     * onLoadMore receives page 1.
     */
    private int startingPage = 0;

    RecyclerView.LayoutManager layoutManager;

    /**
     * Java overload resolution picks this constructor for any argument typed as
     * LinearLayoutManager or GridLayoutManager, so the threshold stays at 5, unscaled.
     */
    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public EndlessScrollListener(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        if (layoutManager instanceof GridLayoutManager) {
            // Threshold is multiplied by the result of f3(). For example, 5 * 3 = 15.
            visibleThreshold *= ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            visibleThreshold *= ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
    }

    /**
     * The first element seeds max, so [-1, -1] yields -1 rather than 0. An empty array yields 0.
     */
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
            // With no position known, a load fires whenever the count is below visibleThreshold.
            lastVisibleItem = 0;
        }
        // A shrink restarts page numbering. At zero items, loading is re-armed so the next growth
        // counts as a finished load, not a trigger.
        if (totalItemCount < previousTotal) {
            currentPage = startingPage;
            previousTotal = totalItemCount;
            if (totalItemCount == 0) { this.loading = true; }
        }

        // If it’s still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the current page
        // number and total item count.
        if (loading && (totalItemCount > previousTotal)) {
            loading = false;
            previousTotal = totalItemCount;
        }else if(!loading && (previousTotal< totalItemCount) ){
            loading = false;
            previousTotal = totalItemCount;
        }


        // If it isn’t currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        if (!loading && (lastVisibleItem + visibleThreshold) > totalItemCount) {
            // Example: last visible 16, threshold 5, total 20; 21 > 20, so the next page is
            // requested. loading then stays true until the count grows, so a load that adds
            // nothing blocks further loads until reset().
            currentPage++;
            onLoadMore(currentPage, totalItemCount, view);
            loading = true;
        }
        afterScrolled(dx, dy);
    }

    /**
     * previousTotal 0 means the next non-empty count is taken as the first load completing.
     */
    public void reset() {
        currentPage = startingPage;
        previousTotal = 0;
        loading = true;
    }

    public void afterScrolled(int dx, int dy) {}

    // Defines the process for actually loading more data based on page
    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);
}
