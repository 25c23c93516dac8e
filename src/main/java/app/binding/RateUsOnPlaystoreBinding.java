/*
 * Binds the fragment_rate_us_on_playstore layout, a ConstraintLayout holding a title, a body text
 * and a MaterialButton. inflate builds the tree and passes its root to bind. bind resolves the
 * three children in order and throws NullPointerException naming the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import in.melvivan.one.R;

public final class RateUsOnPlaystoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonProceed;

  @NonNull
  public final TextView textBody;

  @NonNull
  public final TextView textTitle;

  private RateUsOnPlaystoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonProceed, @NonNull TextView textBody,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonProceed = buttonProceed;
    this.textBody = textBody;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsOnPlaystoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the root's layout params. Attachment, if requested, happens through
    // addView below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_rate_us_on_playstore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsOnPlaystoreBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // id is overwritten before each lookup, so after a break it holds exactly the id that failed.
    // For example, it holds R.id.text_body when the button was found but the body was not.
    missingId: {
      id = R.id.button_proceed;
      MaterialButton buttonProceed = ViewBindings.findChildViewById(rootView, id);
      if (buttonProceed == null) {
        break missingId;
      }

      id = R.id.text_body;
      TextView textBody = ViewBindings.findChildViewById(rootView, id);
      if (textBody == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's ConstraintLayout root; any other type
      // throws ClassCastException.
      return new RateUsOnPlaystoreBinding((ConstraintLayout) rootView, buttonProceed, textBody,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
