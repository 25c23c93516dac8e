/*
 * Binds the partial_shimmer_item_slim_view layout, a ConstraintLayout with five children typed
 * only as View. inflate creates the tree and calls bind; it also has a one-argument overload for
 * callers without a parent. bind finds each child by id and throws on the first one absent.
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

public final class ShimmerItemSlimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget class at these ids binds without a cast failure; only
   * absence is checked.
   */
  @NonNull
  public final View contentLine1;

  @NonNull
  public final View contentLine2;

  @NonNull
  public final View imageItem;

  @NonNull
  public final View shimmerName;

  @NonNull
  public final View shimmerProfile;

  private ShimmerItemSlimBinding(@NonNull ConstraintLayout rootView,
      @NonNull View contentLine1, @NonNull View contentLine2, @NonNull View imageItem,
      @NonNull View shimmerName, @NonNull View shimmerProfile) {
    this.rootView = rootView;
    this.contentLine1 = contentLine1;
    this.contentLine2 = contentLine2;
    this.imageItem = imageItem;
    this.shimmerName = shimmerName;
    this.shimmerProfile = shimmerProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemSlimBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItemSlimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_shimmer_item_slim_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemSlimBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Example: when only view_shimmer_profile is missing, four lookups succeed and the block
      // exits on the fifth with id set to R.id.view_shimmer_profile.
      id = R.id.view_content_line_1;
      View contentLine1 = ViewBindings.findChildViewById(rootView, id);
      if (contentLine1 == null) {
        break missingId;
      }

      id = R.id.view_content_line_2;
      View contentLine2 = ViewBindings.findChildViewById(rootView, id);
      if (contentLine2 == null) {
        break missingId;
      }

      id = R.id.view_image_item;
      View imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.view_shimmer_name;
      View shimmerName = ViewBindings.findChildViewById(rootView, id);
      if (shimmerName == null) {
        break missingId;
      }

      id = R.id.view_shimmer_profile;
      View shimmerProfile = ViewBindings.findChildViewById(rootView, id);
      if (shimmerProfile == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; other root types throw ClassCastException here.
      return new ShimmerItemSlimBinding((ConstraintLayout) rootView, contentLine1, contentLine2,
          imageItem, shimmerName, shimmerProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
