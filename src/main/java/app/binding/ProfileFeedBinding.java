/*
 * Binds the profile feed fragment layout, a ConstraintLayout root whose only required child is the
 * included common_feed_layout. inflate builds the tree and hands its root to bind. bind finds that
 * child, wraps it in a nested PartialFeedBinding and returns the binding, or throws naming the
 * missing id.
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

/**
 * A ViewBinding object for the Profile Feed UI.
 *
 * @see ProfileFeedBinding#bind(View)
 * @see ProfileFeedBinding#inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class ProfileFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Callers reach the feed's views through this nested binding; it is built from the view with id
   * common_feed_layout, despite the field's different name.
   */
  @NonNull
  public final PartialFeedBinding feedContainer;

  private ProfileFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull PartialFeedBinding commonFeedLayout) {
    this.rootView = rootView;
    this.feedContainer = commonFeedLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_feed_layout;
      View commonFeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonFeedLayout == null) {
        break missingId;
      }
      // The child is wrapped only after its presence is confirmed, so PartialFeedBinding.bind
      // never receives null from here.
      PartialFeedBinding binding_commonFeedLayout = PartialFeedBinding.bind(commonFeedLayout);

      return new ProfileFeedBinding((ConstraintLayout) rootView, binding_commonFeedLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
