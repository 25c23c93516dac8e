/*
 * Binds the trending feed screen, whose ConstraintLayout root wraps the shared feed layout, found
 * under common_feed_layout and reached as partialFeed. It follows the same flow as the other
 * screens built on that layout: inflate without attaching, optionally add to parent, then bind,
 * which hands the found view to PartialFeedBinding.bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

public final class TrendingFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PartialFeedBinding partialFeed;

  private TrendingFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull PartialFeedBinding partialFeed) {
    this.rootView = rootView;
    this.partialFeed = partialFeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendingFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trending_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendingFeedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.common_feed_layout;
      // The search covers only the views below rootView, so the root itself cannot satisfy
      // common_feed_layout; a null here reaches the throw with this id.
      View commonFeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonFeedLayout == null) {
        break missingId;
      }
      PartialFeedBinding partialFeed = PartialFeedBinding.bind(commonFeedLayout);

      // Fails with ClassCastException if the inflated root is not a ConstraintLayout, even after
      // the feed has bound successfully.
      return new TrendingFeedBinding((ConstraintLayout) rootView, partialFeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
