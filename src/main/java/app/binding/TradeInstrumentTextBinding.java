/*
 * Binds the paper-trade instrument text layout: two included divider layouts, each wrapped in its
 * own DividerSpaceBinding, and a trade status label. inflate creates the tree, and bind resolves
 * divider_three, then divider_two, then the label, throwing with the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

public final class TradeInstrumentTextBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final DividerSpaceBinding dividerThree;

  public final DividerSpaceBinding dividerTwo;

  public final AppCompatTextView statusLabel;

  private TradeInstrumentTextBinding(final ConstraintLayout rootView,
      final DividerSpaceBinding dividerThree, final DividerSpaceBinding dividerTwo,
      final AppCompatTextView statusLabel) {
    this.rootView = rootView;
    this.dividerThree = dividerThree;
    this.dividerTwo = dividerTwo;
    this.statusLabel = statusLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TradeInstrumentTextBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.partial_paper_trade_instrument_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return TradeInstrumentTextBinding.bind(root);
  }

  public static TradeInstrumentTextBinding bind(final View rootView) {
    // Because the lookups use the constants directly, id starts as divider_three and changes only
    // in the failure branches below; this keeps the error message tied to the view that was not
    // found.
    int id = R.id.divider_three;
    final View dividerThree = ViewBindings.findChildViewById(rootView, R.id.divider_three);
    if (dividerThree != null) {
      // Each divider's binding is built right after its view is found, so an exception from
      // DividerSpaceBinding.bind propagates before the next lookup.
      final DividerSpaceBinding dividerThreeBind = DividerSpaceBinding.bind(dividerThree);
      final View dividerTwo = ViewBindings.findChildViewById(rootView, R.id.divider_two);
      if (dividerTwo != null) {
        final DividerSpaceBinding dividerTwoBind = DividerSpaceBinding.bind(dividerTwo);
        final AppCompatTextView statusLabel = ViewBindings.findChildViewById(rootView, R.id.text_trade_status_label);
        if (statusLabel != null) {
          return new TradeInstrumentTextBinding((ConstraintLayout) rootView, dividerThreeBind, dividerTwoBind, statusLabel);
        }
        id = R.id.text_trade_status_label;
      } else {
        // divider_three was found but divider_two was not, so id must be moved off its starting
        // value before the throw.
        id = R.id.divider_two;
      }
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
