/*
 * Binds the watchlist tabs fragment layout: a CoordinatorLayout root holding an included
 * empty-state view, a SwipeRefreshLayout and a ViewPager2. bind resolves the three ids in order
 * and wraps the empty-state view in an EmptyStateBinding. It constructs the binding only when all
 * three are found; otherwise it throws naming the first missing id. inflate inflates and delegates
 * to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import in.melvivan.one.R;

/**
 * A ViewBinding object for the Watchlist Tabs UI.
 *
 * @see WatchlistTabsBinding#bind(View)
 * @see WatchlistTabsBinding#inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class WatchlistTabsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding built from the view with id emptyView, so its contents are reached through
   * this object rather than directly.
   */
  @NonNull
  public final EmptyStateBinding emptyState;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Parameter names follow the ids emptyView, swipe_refresh_container and view_pager, while the
   * fields use emptyState, refreshLayout and pager.
   */
  private WatchlistTabsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmptyStateBinding emptyView,
      @NonNull SwipeRefreshLayout swipeRefreshContainer, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.emptyState = emptyView;
    this.refreshLayout = swipeRefreshContainer;
    this.pager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchlistTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_watchlist_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchlistTabsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Wrapped as soon as it is found, so whatever EmptyStateBinding.bind does runs before
      // swipe_refresh_container and view_pager are looked up.
      EmptyStateBinding binding_emptyView = EmptyStateBinding.bind(emptyView);

      id = R.id.swipe_refresh_container;
      SwipeRefreshLayout swipeRefreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshContainer == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires a CoordinatorLayout root; any other root type fails with a ClassCastException
      // only after every child lookup has passed.
      return new WatchlistTabsBinding((CoordinatorLayout) rootView, binding_emptyView,
          swipeRefreshContainer, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
