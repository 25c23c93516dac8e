/*
 * Binds an item view from partial_heatmap_instrument_item whose root is a MaterialCardView holding
 * an instrument name text and a percentage change text. inflate builds the tree and hands it to
 * bind. bind checks the two texts in order and either constructs the instance or throws a
 * NullPointerException for the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.melvivan.one.R;

public final class HeatmapInstrumentItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootCard;

  /**
   * Points to the same card as rootCard; there is no separate lookup for an inner card.
   */
  @NonNull
  public final MaterialCardView contentCard;

  @NonNull
  public final AppCompatTextView instrumentNameText;

  @NonNull
  public final AppCompatTextView percentageChangeText;

  private HeatmapInstrumentItemBinding(@NonNull MaterialCardView rootCard,
      @NonNull MaterialCardView contentCard,
      @NonNull AppCompatTextView instrumentNameText,
      @NonNull AppCompatTextView percentageChangeText) {
    this.rootCard = rootCard;
    this.contentCard = contentCard;
    this.instrumentNameText = instrumentNameText;
    this.percentageChangeText = percentageChangeText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static HeatmapInstrumentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true adds the item to parent at once and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.partial_heatmap_instrument_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeatmapInstrumentItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Casting first means a root of another type throws ClassCastException before either text is
      // looked up.
      MaterialCardView contentCard = (MaterialCardView) rootView;

      id = R.id.text_instrument_name;
      AppCompatTextView instrumentNameText = ViewBindings.findChildViewById(rootView, id);
      if (instrumentNameText == null) {
        break missingId;
      }

      // Reached only when the name text was found, so with both texts absent the message names
      // text_instrument_name.
      id = R.id.text_percentage_change;
      AppCompatTextView percentageChangeText = ViewBindings.findChildViewById(rootView, id);
      if (percentageChangeText == null) {
        break missingId;
      }

      return new HeatmapInstrumentItemBinding((MaterialCardView) rootView, contentCard,
          instrumentNameText, percentageChangeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
