/*
 * Binds the fragment_service_list layout, whose ConstraintLayout root includes a nested feed
 * layout. inflate builds the tree and calls bind. bind finds the common_feed_layout view, binds it
 * in turn through PartialFeedBinding, and wraps the root and that nested binding in one holder.
 * This class's own error path can only report common_feed_layout.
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

public final class ServiceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the view found under common_feed_layout, not that view
   * itself.
   */
  @NonNull
  public final PartialFeedBinding commonFeedLayout;

  private ServiceListBinding(@NonNull ConstraintLayout rootView,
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
  public static ServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only informs layout params because attachToRoot is false; attachToParent
    // true needs a non-null parent for addView below.
    View root = inflater.inflate(R.layout.fragment_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.common_feed_layout;
      View commonFeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonFeedLayout == null) {
        break missingId;
      }
      // A view missing inside the include throws from PartialFeedBinding.bind with that inner
      // view's id, not common_feed_layout.
      PartialFeedBinding binding_commonFeedLayout = PartialFeedBinding.bind(commonFeedLayout);

      return new ServiceListBinding((ConstraintLayout) rootView, binding_commonFeedLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
