/*
 * Binds a small ConstraintLayout layout that holds a divider image and a spot price text view.
 * inflate builds the tree and passes its root to bind. bind looks up both ids and either returns a
 * binding holding them or throws an exception naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.melvivan.one.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StockPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageDivider;

  @NonNull
  public final AppCompatTextView textSpotPrice;

  private StockPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageDivider, @NonNull AppCompatTextView textSpotPrice) {
    this.rootView = rootView;
    this.imageDivider = imageDivider;
    this.textSpotPrice = textSpotPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, so bind always gets
    // this layout's own root, and attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.partial_stock_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockPriceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if image_divider is missing, the first break fires with id equal to
    // R.id.image_divider. text_spot_price is then never looked up, and the message names
    // image_divider.
    missingId: {
      id = R.id.image_divider;
      AppCompatImageView imageDivider = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageDivider == null) {
        break missingId;
      }

      id = R.id.text_spot_price;
      AppCompatTextView textSpotPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textSpotPrice == null) {
        break missingId;
      }

      return new StockPriceBinding((ConstraintLayout) rootView, imageDivider, textSpotPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
