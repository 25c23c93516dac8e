/*
 * Wraps a layout root that has no child views to look up. bind rejects only a null root, throwing
 * a NullPointerException with the message rootView, and otherwise returns a binding around that
 * view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

/**
 * Binding of an included layout whose including screens read only its root.
 */
public final class FollowUserBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FollowUserBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowUserBinding bind(@NonNull View rootView) {
    return new FollowUserBinding(Objects.requireNonNull(rootView, "rootView"));
  }
}
