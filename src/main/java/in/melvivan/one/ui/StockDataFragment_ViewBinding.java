/*
 * Fills the fragment's refresh container and list fields from its inflated root view, and nulls
 * them again on unbind. The fragment keeps the returned Unbinder and calls it in onDestroyView. A
 * second unbind throws.
 */
package in.melvivan.one.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.melvivan.one.R;

public class StockDataFragment_ViewBinding implements Unbinder {
  private StockDataFragment target;

  public StockDataFragment_ViewBinding(StockDataFragment target, View source) {
    this.target = target;

    // Throws if either id is missing or has another type, so the layout must hold both views.
    target.mSwipeRefreshContainer = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_container, "field 'mSwipeRefreshContainer'", SwipeRefreshLayout.class);
    target.mFragmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_fragment, "field 'mFragmentRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StockDataFragment target = this.target;
    // A second unbind throws here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshContainer = null;
    target.mFragmentRecyclerView = null;
  }
}
