/*
 * Binds a layout rooted in a CoordinatorLayout that holds an AppBarLayout and two included
 * layouts. Each include is wrapped in its own binding: the feed as PartialFeedBinding and
 * ctbInclude as ProfileHeaderBinding. inflate builds the tree and passes its root to bind. bind
 * resolves the three ids in order and either returns a binding with all references set or throws
 * an exception naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import in.melvivan.one.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WatchlistBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final PartialFeedBinding commonFeedLayout;

  @NonNull
  public final ProfileHeaderBinding ctbInclude;

  private WatchlistBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbarLayout,
      @NonNull PartialFeedBinding commonFeedLayout, @NonNull ProfileHeaderBinding ctbInclude) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.commonFeedLayout = commonFeedLayout;
    this.ctbInclude = ctbInclude;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is this layout's root. The
    // addView below attaches it and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_watchlist2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchlistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.common_feed_layout;
      View commonFeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonFeedLayout == null) {
        break missingId;
      }
      PartialFeedBinding binding_commonFeedLayout = PartialFeedBinding.bind(commonFeedLayout);

      // As with the feed include, the nested ProfileHeaderBinding.bind runs right after its
      // lookup. Any exception it throws propagates out of this method before the binding is built.
      id = R.id.ctbInclude;
      View ctbInclude = ViewBindings.findChildViewById(rootView, id);
      if (ctbInclude == null) {
        break missingId;
      }
      ProfileHeaderBinding binding_ctbInclude = ProfileHeaderBinding.bind(ctbInclude);

      return new WatchlistBinding((CoordinatorLayout) rootView, appbarLayout,
          binding_commonFeedLayout, binding_ctbInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
