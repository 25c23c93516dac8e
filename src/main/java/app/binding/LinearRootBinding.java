/*
 * Wraps a LinearLayout root and makes no child lookups. bind rejects a null root with a
 * NullPointerException carrying the text rootView, then casts, so a root of another type throws
 * ClassCastException.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class LinearRootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LinearRootBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearRootBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    return new LinearRootBinding((LinearLayout) rootView);
  }
}
