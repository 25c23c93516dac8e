/*
 * Binds a card whose root is a MaterialCardView, giving typed fields for its label, instrument
 * name, now value, ticks text, then value and a dash view. Only bind is offered, so the card must
 * be inflated elsewhere. bind resolves the six children in order and throws an exception naming
 * the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import in.melvivan.one.R;

public final class StockCardBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final TextView eduLabel;

  public final TextView instrumentName;

  public final TextView stockNowValue;

  public final TextView stockTicks;

  public final TextView thenValue;

  public final View dashView;

  private StockCardBinding(final MaterialCardView rootView, final TextView eduLabel,
      final TextView instrumentName, final TextView stockNowValue, final TextView stockTicks,
      final TextView thenValue, final View dashView) {
    this.rootView = rootView;
    this.eduLabel = eduLabel;
    this.instrumentName = instrumentName;
    this.stockNowValue = stockNowValue;
    this.stockTicks = stockTicks;
    this.thenValue = thenValue;
    this.dashView = dashView;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static StockCardBinding bind(final View rootView) {
    // The checks go label, instrument name, now value, ticks, then value, dash; id is set before
    // each lookup so it always names the child being sought.
    int id = R.id.text_edu_label;
    final TextView eduLabel = ViewBindings.findChildViewById(rootView, id);
    if (eduLabel != null) {
      id = R.id.text_instrument_name;
      final TextView instrumentName = ViewBindings.findChildViewById(rootView, id);
      if (instrumentName != null) {
        id = R.id.text_stock_now_value;
        final TextView stockNowValue = ViewBindings.findChildViewById(rootView, id);
        if (stockNowValue != null) {
          id = R.id.text_stock_ticks;
          final TextView stockTicks = ViewBindings.findChildViewById(rootView, id);
          if (stockTicks != null) {
            id = R.id.text_then_value;
            final TextView thenValue = ViewBindings.findChildViewById(rootView, id);
            if (thenValue != null) {
              id = R.id.view_dash;
              final View dashView = ViewBindings.findChildViewById(rootView, id);
              if (dashView != null) {
                // Reached only with all six children present; the root cast throws
                // ClassCastException if the card root is not a MaterialCardView.
                return new StockCardBinding((MaterialCardView) rootView, eduLabel, instrumentName, stockNowValue, stockTicks, thenValue, dashView);
              }
            }
          }
        }
      }
    }
    // For example, if text_stock_ticks is absent, the three earlier lookups succeed, id is
    // text_stock_ticks, and the last two children are never searched.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
