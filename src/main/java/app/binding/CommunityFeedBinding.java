/*
 * Gives typed access to a layout whose only required child is an included feed layout, which is
 * wrapped in its own PartialFeedBinding. inflate builds the view tree and hands its root to bind.
 * bind finds the include, binds it and keeps both references in final fields that never change
 * after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.melvivan.one.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommunityFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PartialFeedBinding commonFeedLayout;

  private CommunityFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull PartialFeedBinding commonFeedLayout) {
    this.rootView = rootView;
    this.commonFeedLayout = commonFeedLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns this layout's own root rather than the parent,
    // while the parent still supplies layout params. Attaching is then done by hand, so bind
    // always receives the right view. When attachToParent is true the parent is dereferenced, so
    // one is required in that case.
    View root = inflater.inflate(R.layout.fragment_community_feed_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityFeedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.common_feed_layout;
      View commonFeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonFeedLayout == null) {
        break missingId;
      }
      PartialFeedBinding binding_commonFeedLayout = PartialFeedBinding.bind(commonFeedLayout);

      return new CommunityFeedBinding((ConstraintLayout) rootView, binding_commonFeedLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
