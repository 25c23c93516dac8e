/*
 * Wraps the activity_rz_payment layout, whose root is a FrameLayout, as a ViewBinding. The
 * one-argument inflate delegates with no parent and no attachment. bind does no child lookups and
 * stores the root both as getRoot's value and as the public container field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.melvivan.one.R;

import androidx.viewbinding.ViewBinding;

public final class RzPaymentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private RzPaymentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.container = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, and nothing is
   * attached.
   */
  @NonNull
  public static RzPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RzPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rz_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RzPaymentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object becomes both fields; a root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout rootLayout = (FrameLayout) rootView;

    return new RzPaymentBinding((FrameLayout) rootView, rootLayout);
  }
}
