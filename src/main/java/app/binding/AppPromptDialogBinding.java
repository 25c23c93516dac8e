/*
 * Binds the dialog_filled_button_app_prompt layout to typed fields: two Lottie animations, three
 * Material buttons, a close image and two text views under a ConstraintLayout root. inflate
 * creates the view tree and hands its root to bind. bind resolves each child by id in field order
 * and either returns a fully populated binding or throws a NullPointerException naming the first
 * id it could not find. The one-argument inflate covers callers that have no parent view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import in.melvivan.one.R;

/**
 * Fixed after construction: every reference is captured once in bind and is not refreshed if the
 * view tree changes later.
 */
public final class AppPromptDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationButtonLoader;

  @NonNull
  public final LottieAnimationView animationDialog;

  @NonNull
  public final MaterialButton buttonDialogPrimary;

  @NonNull
  public final MaterialButton buttonNegative;

  @NonNull
  public final MaterialButton buttonPositive;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final TextView textDialogSubtitle;

  @NonNull
  public final TextView textDialogTitle;

  private AppPromptDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationButtonLoader,
      @NonNull LottieAnimationView animationDialog, @NonNull MaterialButton buttonDialogPrimary,
      @NonNull MaterialButton buttonNegative, @NonNull MaterialButton buttonPositive,
      @NonNull AppCompatImageView imageClose, @NonNull TextView textDialogSubtitle,
      @NonNull TextView textDialogTitle) {
    this.rootView = rootView;
    this.animationButtonLoader = animationButtonLoader;
    this.animationDialog = animationDialog;
    this.buttonDialogPrimary = buttonDialogPrimary;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.imageClose = imageClose;
    this.textDialogSubtitle = textDialogSubtitle;
    this.textDialogTitle = textDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppPromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and no attach
    // is attempted.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppPromptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching is done by addView so that bind always receives
    // the layout root, not the parent that inflate would return on attach.
    View root = inflater.inflate(R.layout.dialog_filled_button_app_prompt, parent, false);
    // attachToParent true with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppPromptDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Example: with animation_button_loader and animation_dialog found but button_dialog_primary
      // absent, the block exits after the third lookup with id set to R.id.button_dialog_primary.
      id = R.id.animation_button_loader;
      // The lookup result is cast to the declared widget type, so a view of another class at this
      // id fails with ClassCastException rather than the missing-view error.
      LottieAnimationView animationButtonLoader = ViewBindings.findChildViewById(rootView, id);
      if (animationButtonLoader == null) {
        break missingId;
      }

      id = R.id.animation_dialog;
      LottieAnimationView animationDialog = ViewBindings.findChildViewById(rootView, id);
      if (animationDialog == null) {
        break missingId;
      }

      id = R.id.button_dialog_primary;
      MaterialButton buttonDialogPrimary = ViewBindings.findChildViewById(rootView, id);
      if (buttonDialogPrimary == null) {
        break missingId;
      }

      id = R.id.button_negative;
      MaterialButton buttonNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.button_positive;
      MaterialButton buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.image_close;
      AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.text_dialog_subtitle;
      TextView textDialogSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textDialogSubtitle == null) {
        break missingId;
      }

      id = R.id.text_dialog_title;
      TextView textDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDialogTitle == null) {
        break missingId;
      }

      return new AppPromptDialogBinding((ConstraintLayout) rootView, animationButtonLoader,
          animationDialog, buttonDialogPrimary, buttonNegative, buttonPositive, imageClose,
          textDialogSubtitle, textDialogTitle);
    }
    // This point is reached only through a break, so id holds the last id assigned before the
    // lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
