/*
 * Wraps a view that is itself a LinearLayoutCompat in a ViewBinding without inflating anything.
 * bind casts the given root once and stores that same object as the private root returned by
 * getRoot and as the public rootLayout field, so both always refer to one view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class CompatLinearBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  private CompatLinearBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CompatLinearBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

    return new CompatLinearBinding((LinearLayoutCompat) rootView, rootLayout);
  }
}
