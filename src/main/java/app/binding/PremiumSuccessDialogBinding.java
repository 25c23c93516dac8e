/*
 * Binds dialog_premium_success: a ConstraintLayout root with two LottieAnimationView animations
 * and a continue button. The short inflate passes no parent, and the full inflate creates the tree
 * and optionally attaches it. bind checks all three children before the private constructor stores
 * them as final fields, so a built binding is complete.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import in.melvivan.one.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PremiumSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * animationDialog and lottieFullScreen are separate views of the same type, found by
   * animation_dialog and lottie_full_screen respectively.
   */
  @NonNull
  public final LottieAnimationView animationDialog;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final LottieAnimationView lottieFullScreen;

  private PremiumSuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationDialog, @NonNull MaterialButton buttonContinue,
      @NonNull LottieAnimationView lottieFullScreen) {
    this.rootView = rootView;
    this.animationDialog = animationDialog;
    this.buttonContinue = buttonContinue;
    this.lottieFullScreen = lottieFullScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_* attributes are not turned into layout params, so
    // whatever hosts this view must size it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_premium_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumSuccessDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animation_dialog;
      LottieAnimationView animationDialog = ViewBindings.findChildViewById(rootView, id);
      if (animationDialog == null) {
        break missingId;
      }

      id = R.id.button_continue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.lottie_full_screen;
      LottieAnimationView lottieFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (lottieFullScreen == null) {
        break missingId;
      }

      return new PremiumSuccessDialogBinding((ConstraintLayout) rootView, animationDialog,
          buttonContinue, lottieFullScreen);
    }
    // Reached only through a break; getResourceName turns the saved int ID into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
