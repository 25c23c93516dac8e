/*
 * Binds an already-inflated LinearLayout root holding a close image and a success message text.
 * bind casts the root, looks up the image and then the text, and either builds the instance or
 * throws a NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.melvivan.one.R;

public final class TradeSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Holds the view found at image_close, passed in through the constructor's closeImage parameter.
   */
  @NonNull
  public final AppCompatImageView actionButton;

  @NonNull
  public final TextView successMessageText;

  private TradeSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull AppCompatImageView closeImage,
      @NonNull TextView successMessageText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.actionButton = closeImage;
    this.successMessageText = successMessageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeSuccessBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Casting before the lookups makes a wrong root type fail with ClassCastException instead of
      // the missing-view message.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.image_close;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // If the close image and the message text are both absent, image_close is the id reported.
      id = R.id.text_trade_success_message;
      TextView successMessageText = ViewBindings.findChildViewById(rootView, id);
      if (successMessageText == null) {
        break missingId;
      }

      return new TradeSuccessBinding((LinearLayout) rootView, contentLayout, closeImage,
          successMessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
