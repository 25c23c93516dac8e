/*
 * Binds the group-detail feed fragment, a ConstraintLayout whose single required child is an
 * included common feed layout. inflate creates the tree from fragment_group_detail_feed and passes
 * the root to bind. bind finds the include by id and wraps it in a PartialFeedBinding, or throws
 * naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

public final class GroupDetailFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PartialFeedBinding feed;

  private GroupDetailFeedBinding(@NonNull ConstraintLayout rootView, @NonNull PartialFeedBinding feed) {
    this.rootView = rootView;
    this.feed = feed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupDetailFeedBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root rather than parent, which is what bind
    // expects; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_group_detail_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupDetailFeedBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.common_feed_layout;
      View feed = ViewBindings.findChildViewById(rootView, id);
      if (feed == null) {
        break missingId;
      }
      // The include's children are bound through PartialFeedBinding, so feed views are reached via
      // the feed field rather than fields of this class.
      PartialFeedBinding binding_feed = PartialFeedBinding.bind(feed);

      return new GroupDetailFeedBinding((ConstraintLayout) rootView, binding_feed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
