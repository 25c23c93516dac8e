/*
 * Wraps a layout whose root is itself the dot image, so bind does no child lookup and both the
 * root and dotImage refer to the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import in.melvivan.one.R;

public final class DotViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView dotImage;

  private DotViewBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView dotImage) {
    this.rootView = rootView;
    this.dotImage = dotImage;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching; the caller must add getRoot() to
   * a hierarchy itself.
   */
  @NonNull
  public static DotViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DotViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dotview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DotViewBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null succeeds, so without this a null root would be
    // stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not an AppCompatImageView.
    AppCompatImageView dotImage = (AppCompatImageView) rootView;

    return new DotViewBinding((AppCompatImageView) rootView, dotImage);
  }
}
