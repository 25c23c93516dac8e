/*
 * Binds the shared feed layout: a FrameLayout root containing a SwipeRefreshLayout, a
 * RecyclerView, a shimmer placeholder container with its inner LinearLayout, and two included
 * layouts. The two includes are bound by their own binding classes, so callers reach their views
 * through nested objects rather than raw views. The screens in this package reach it through bind,
 * passing the view they found under common_feed_layout, while inflate builds a standalone copy
 * from partial_feed_fragment.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.melvivan.one.R;

public final class PartialFeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RootViewBinding includeTopDivider;

  @NonNull
  public final LinearLayout llShimmerContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerRootContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshContainer;

  @NonNull
  public final AnimatedEmptyViewBinding viewAnimatedEmptyScreen;

  private PartialFeedBinding(@NonNull FrameLayout rootView,
      @NonNull RootViewBinding includeTopDivider, @NonNull LinearLayout llShimmerContainer,
      @NonNull RecyclerView recyclerView, @NonNull ShimmerFrameLayout shimmerRootContainer,
      @NonNull SwipeRefreshLayout swipeRefreshContainer,
      @NonNull AnimatedEmptyViewBinding viewAnimatedEmptyScreen) {
    this.rootView = rootView;
    this.includeTopDivider = includeTopDivider;
    this.llShimmerContainer = llShimmerContainer;
    this.recyclerView = recyclerView;
    this.shimmerRootContainer = shimmerRootContainer;
    this.swipeRefreshContainer = swipeRefreshContainer;
    this.viewAnimatedEmptyScreen = viewAnimatedEmptyScreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_feed_fragment, parent, false);
    // parent must be non-null when attachToParent is true; inflation itself never attaches, so the
    // root is added to parent at most once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialFeedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The found include view is passed straight to RootViewBinding.bind; anything that call
      // throws propagates from here, before the remaining lookups run.
      id = R.id.include_top_divider;
      View includeTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (includeTopDivider == null) {
        break missingId;
      }
      RootViewBinding binding_includeTopDivider = RootViewBinding.bind(includeTopDivider);

      id = R.id.ll_shimmer_container;
      LinearLayout llShimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (llShimmerContainer == null) {
        break missingId;
      }

      // The RecyclerView is looked up under recycler_view_fragment, an id that does not follow the
      // recyclerView field name.
      id = R.id.recycler_view_fragment;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmer_root_container;
      ShimmerFrameLayout shimmerRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRootContainer == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_container;
      SwipeRefreshLayout swipeRefreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshContainer == null) {
        break missingId;
      }

      // The view found here becomes the root of AnimatedEmptyViewBinding.bind, which casts it to
      // ConstraintLayout and requires its button, Lottie view and both text views. A missing one
      // is reported by that nested bind under its own id, not under view_animated_empty_screen.
      id = R.id.view_animated_empty_screen;
      View viewAnimatedEmptyScreen = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimatedEmptyScreen == null) {
        break missingId;
      }
      AnimatedEmptyViewBinding binding_viewAnimatedEmptyScreen = AnimatedEmptyViewBinding.bind(viewAnimatedEmptyScreen);

      // Only the nested bindings are stored for the two includes, not the raw include views. The
      // empty-state view itself is reachable as viewAnimatedEmptyScreen.getRoot().
      return new PartialFeedBinding((FrameLayout) rootView, binding_includeTopDivider, llShimmerContainer, recyclerView, shimmerRootContainer, swipeRefreshContainer, binding_viewAnimatedEmptyScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
