/*
 * Gives typed access to the microphone permission dialog's views: primary and secondary buttons
 * plus a title and subtitle. Either inflate overload builds the tree from the dialog layout, then
 * bind looks up the four children in a fixed order. It throws with the first missing id, so a
 * returned binding has every field non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import in.melvivan.one.R;

public final class MicrophonePermissionDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final TextView subtitleText;

  public final TextView titleText;

  private MicrophonePermissionDialogBinding(final ConstraintLayout rootView,
      final MaterialButton primaryButton, final MaterialButton secondaryButton,
      final TextView subtitleText, final TextView titleText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MicrophonePermissionDialogBinding inflate(final LayoutInflater inflater) {
    // For callers with no parent: it passes null and false, because attaching needs a real parent.
    return MicrophonePermissionDialogBinding.inflate(inflater, null, false);
  }

  public static MicrophonePermissionDialogBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Inflated without attaching so the result is the dialog's own root; the addView step
    // afterwards adds it to parent only when requested.
    final View root = inflater.inflate(R.layout.dialog_microphone_premission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MicrophonePermissionDialogBinding.bind(root);
  }

  public static MicrophonePermissionDialogBinding bind(final View rootView) {
    // The checks run primary button, secondary button, subtitle, then title; id is advanced before
    // each so it names the view being sought.
    int id = R.id.button_dialog_primary;
    final MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
    if (primaryButton != null) {
      id = R.id.button_dialog_secondary;
      final MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton != null) {
        id = R.id.text_dialog_subtitle;
        final TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
        if (subtitleText != null) {
          id = R.id.text_dialog_title;
          final TextView titleText = ViewBindings.findChildViewById(rootView, id);
          if (titleText != null) {
            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new MicrophonePermissionDialogBinding((ConstraintLayout) rootView, primaryButton, secondaryButton, subtitleText, titleText);
          }
        }
      }
    }
    // With both buttons present but no text_dialog_subtitle, for example, id is that subtitle's id
    // and the title is never searched for.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
