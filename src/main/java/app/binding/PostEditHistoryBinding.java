/*
 * Binds the post edit history screen, a FrameLayout root whose only bound content is the shared
 * feed layout, found under common_feed_layout and exposed as partialFeed. inflate builds the tree
 * and passes it to bind, and bind hands every feed-level lookup to PartialFeedBinding.bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

public final class PostEditHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PartialFeedBinding partialFeed;

  private PostEditHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull PartialFeedBinding partialFeed) {
    this.rootView = rootView;
    this.partialFeed = partialFeed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostEditHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, the next step attaches the root, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_post_edit_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostEditHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.common_feed_layout;
      View commonFeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonFeedLayout == null) {
        break missingId;
      }
      // A view missing inside the feed throws from PartialFeedBinding.bind with that nested id,
      // not from this method.
      PartialFeedBinding partialFeed = PartialFeedBinding.bind(commonFeedLayout);

      // This cast applies only to this screen's root; the feed view found above is cast separately
      // inside PartialFeedBinding.
      return new PostEditHistoryBinding((FrameLayout) rootView, partialFeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
