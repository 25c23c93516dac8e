/*
 * Wraps a trade error view whose root LinearLayout doubles as the container, together with the
 * message text found inside it. bind throws NullPointerException naming the message id if that
 * child is absent.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import in.melvivan.one.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TradeErrorBinding implements ViewBinding {

  @NonNull private final LinearLayout root;
  /**
   * Same object as root, because bind passes the cast root view for both.
   */
  @NonNull public final LinearLayout container;
  @NonNull public final TextView errorMessage;

  private TradeErrorBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout container, @NonNull TextView errorMessage) {
    this.root = root;
    this.container = container;
    this.errorMessage = errorMessage;
  }

  @Override @NonNull public LinearLayout getRoot() {
    return root;
  }

  /** The create-trade screen reads the container and the message under these names. */
  @NonNull public LinearLayout getContainerError() {
    return container;
  }

  @NonNull public TextView getTextError() {
    return errorMessage;
  }

  @NonNull public static TradeErrorBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before the message is searched.
    LinearLayout container = (LinearLayout) rootView;
    int id = R.id.text_trade_error_message;
    TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
    if (errorMessage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new TradeErrorBinding(container, container, errorMessage);
  }
}
