/*
 * Binds the paper-trade modify/exit fragment, a ConstraintLayout with exit and modify buttons, a
 * divider and three text views for title, ltp and trade details. inflate builds the tree from
 * fragment_paper_trade_modify_exit and hands the root to bind. bind looks up six ids in order and
 * returns a binding with every field set, or throws naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import in.melvivan.one.R;

public final class PaperTradeModifyExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton exitButton;

  @NonNull
  public final MaterialButton modifyButton;

  /**
   * Typed as plain View because bind asks findChildViewById for a View, so any widget carrying the
   * divider id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView ltpText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tradeDetailsText;

  /**
   * Parameters follow the lookup order in bind. The three TextView parameters share a type, so a
   * swap between ltpText, titleText and tradeDetailsText would compile and bind the wrong text.
   */
  private PaperTradeModifyExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton exitButton, @NonNull MaterialButton modifyButton,
      @NonNull View divider, @NonNull TextView ltpText, @NonNull TextView titleText,
      @NonNull TextView tradeDetailsText) {
    this.rootView = rootView;
    this.exitButton = exitButton;
    this.modifyButton = modifyButton;
    this.divider = divider;
    this.ltpText = ltpText;
    this.titleText = titleText;
    this.tradeDetailsText = tradeDetailsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperTradeModifyExitBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself for bind. When attachToParent is true,
    // the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_paper_trade_modify_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperTradeModifyExitBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.button_exit;
      MaterialButton exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.button_modify;
      MaterialButton modifyButton = ViewBindings.findChildViewById(rootView, id);
      if (modifyButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.text_ltp;
      TextView ltpText = ViewBindings.findChildViewById(rootView, id);
      if (ltpText == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.text_trade_details;
      TextView tradeDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (tradeDetailsText == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked only here, after all six lookups have succeeded.
      return new PaperTradeModifyExitBinding((ConstraintLayout) rootView, exitButton, modifyButton,
          divider, ltpText, titleText, tradeDetailsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
