/*
 * Binds the paper trade summary layout, a ConstraintLayout whose children are mostly label and
 * value text view pairs, plus a trade details heading, a view more text, a plain container view
 * and three divider includes. inflate builds the tree and passes it to bind. bind resolves every
 * child in alphabetical id order, binding each divider include through DividerSpaceBinding as soon
 * as it is found, and constructs the holder only if nothing is missing. Every field is final and
 * set once in the constructor, so showing a different tree requires binding it again into a new
 * instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

public final class PartialPaperTradeSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View: bind never casts it, so any view type placed under container_pnl
   * satisfies the lookup.
   */
  @NonNull
  public final View containerPnl;

  /**
   * The three divider fields hold nested DividerSpaceBinding objects, each built by passing the
   * found include view to DividerSpaceBinding.bind, rather than the include views themselves.
   */
  @NonNull
  public final DividerSpaceBinding dividerOne;

  @NonNull
  public final DividerSpaceBinding dividerThree;

  @NonNull
  public final DividerSpaceBinding dividerTwo;

  /**
   * Most value fields have a matching label field, such as textChargesValue with textChargesLabel.
   * Several values drop the Value suffix instead, such as textEntryPrice beside
   * textEntryPriceLabel or textQuantity beside textQuantityLabel.
   */
  @NonNull
  public final AppCompatTextView textChargesLabel;

  @NonNull
  public final AppCompatTextView textChargesValue;

  @NonNull
  public final AppCompatTextView textEntryPrice;

  @NonNull
  public final AppCompatTextView textEntryPriceLabel;

  @NonNull
  public final AppCompatTextView textInstrument;

  @NonNull
  public final AppCompatTextView textInstrumentLabel;

  @NonNull
  public final AppCompatTextView textLtp;

  @NonNull
  public final AppCompatTextView textLtpLabel;

  @NonNull
  public final AppCompatTextView textMarginUsed;

  @NonNull
  public final AppCompatTextView textMarginUsedLabel;

  @NonNull
  public final AppCompatTextView textPnlLabel;

  @NonNull
  public final AppCompatTextView textPnlValue;

  @NonNull
  public final AppCompatTextView textQuantity;

  @NonNull
  public final AppCompatTextView textQuantityLabel;

  @NonNull
  public final AppCompatTextView textStatus;

  @NonNull
  public final AppCompatTextView textStatusLabel;

  @NonNull
  public final AppCompatTextView textStoploss;

  @NonNull
  public final AppCompatTextView textStoplossLabel;

  @NonNull
  public final AppCompatTextView textTarget;

  @NonNull
  public final AppCompatTextView textTargetLabel;

  /**
   * Unlike the other label fields, textTradeDetailsLabel has no value field with the same stem in
   * this class, and neither does textViewMore.
   */
  @NonNull
  public final AppCompatTextView textTradeDetailsLabel;

  @NonNull
  public final AppCompatTextView textValidTillLabel;

  @NonNull
  public final AppCompatTextView textValidity;

  @NonNull
  public final AppCompatTextView textViewMore;

  /**
   * Twenty-four of these parameters share the AppCompatTextView type, so the compiler cannot catch
   * two swapped arguments. The order here must match the argument list in bind exactly, or a field
   * silently points at the wrong text view.
   */
  private PartialPaperTradeSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View containerPnl, @NonNull DividerSpaceBinding dividerOne,
      @NonNull DividerSpaceBinding dividerThree, @NonNull DividerSpaceBinding dividerTwo,
      @NonNull AppCompatTextView textChargesLabel, @NonNull AppCompatTextView textChargesValue,
      @NonNull AppCompatTextView textEntryPrice, @NonNull AppCompatTextView textEntryPriceLabel,
      @NonNull AppCompatTextView textInstrument, @NonNull AppCompatTextView textInstrumentLabel,
      @NonNull AppCompatTextView textLtp, @NonNull AppCompatTextView textLtpLabel,
      @NonNull AppCompatTextView textMarginUsed, @NonNull AppCompatTextView textMarginUsedLabel,
      @NonNull AppCompatTextView textPnlLabel, @NonNull AppCompatTextView textPnlValue,
      @NonNull AppCompatTextView textQuantity, @NonNull AppCompatTextView textQuantityLabel,
      @NonNull AppCompatTextView textStatus, @NonNull AppCompatTextView textStatusLabel,
      @NonNull AppCompatTextView textStoploss, @NonNull AppCompatTextView textStoplossLabel,
      @NonNull AppCompatTextView textTarget, @NonNull AppCompatTextView textTargetLabel,
      @NonNull AppCompatTextView textTradeDetailsLabel,
      @NonNull AppCompatTextView textValidTillLabel, @NonNull AppCompatTextView textValidity,
      @NonNull AppCompatTextView textViewMore) {
    this.rootView = rootView;
    this.containerPnl = containerPnl;
    this.dividerOne = dividerOne;
    this.dividerThree = dividerThree;
    this.dividerTwo = dividerTwo;
    this.textChargesLabel = textChargesLabel;
    this.textChargesValue = textChargesValue;
    this.textEntryPrice = textEntryPrice;
    this.textEntryPriceLabel = textEntryPriceLabel;
    this.textInstrument = textInstrument;
    this.textInstrumentLabel = textInstrumentLabel;
    this.textLtp = textLtp;
    this.textLtpLabel = textLtpLabel;
    this.textMarginUsed = textMarginUsed;
    this.textMarginUsedLabel = textMarginUsedLabel;
    this.textPnlLabel = textPnlLabel;
    this.textPnlValue = textPnlValue;
    this.textQuantity = textQuantity;
    this.textQuantityLabel = textQuantityLabel;
    this.textStatus = textStatus;
    this.textStatusLabel = textStatusLabel;
    this.textStoploss = textStoploss;
    this.textStoplossLabel = textStoplossLabel;
    this.textTarget = textTarget;
    this.textTargetLabel = textTargetLabel;
    this.textTradeDetailsLabel = textTradeDetailsLabel;
    this.textValidTillLabel = textValidTillLabel;
    this.textValidity = textValidity;
    this.textViewMore = textViewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialPaperTradeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params for the root; attaching happens
    // once, in the next step.
    View root = inflater.inflate(R.layout.partial_paper_trade_summary, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialPaperTradeSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups follow alphabetical id order, which is why divider_three is resolved before
    // divider_two.
    missingId: {
      id = R.id.container_pnl;
      View containerPnl = ViewBindings.findChildViewById(rootView, id);
      if (containerPnl == null) {
        break missingId;
      }

      id = R.id.divider_one;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }
      // DividerSpaceBinding.bind runs immediately after each divider is found, so anything it
      // throws surfaces before the later dividers and any text view are looked up.
      DividerSpaceBinding binding_dividerOne = DividerSpaceBinding.bind(dividerOne);

      id = R.id.divider_three;
      View dividerThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerThree == null) {
        break missingId;
      }
      DividerSpaceBinding binding_dividerThree = DividerSpaceBinding.bind(dividerThree);

      id = R.id.divider_two;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }
      DividerSpaceBinding binding_dividerTwo = DividerSpaceBinding.bind(dividerTwo);

      // From here on, each step is the same find-then-check. If text_charges_label and text_ltp
      // are both missing, only text_charges_label is reported, because the first break ends the
      // block and the later lookup never runs.
      id = R.id.text_charges_label;
      AppCompatTextView textChargesLabel = ViewBindings.findChildViewById(rootView, id);
      if (textChargesLabel == null) {
        break missingId;
      }

      id = R.id.text_charges_value;
      AppCompatTextView textChargesValue = ViewBindings.findChildViewById(rootView, id);
      if (textChargesValue == null) {
        break missingId;
      }

      id = R.id.text_entry_price;
      AppCompatTextView textEntryPrice = ViewBindings.findChildViewById(rootView, id);
      if (textEntryPrice == null) {
        break missingId;
      }

      id = R.id.text_entry_price_label;
      AppCompatTextView textEntryPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (textEntryPriceLabel == null) {
        break missingId;
      }

      id = R.id.text_instrument;
      AppCompatTextView textInstrument = ViewBindings.findChildViewById(rootView, id);
      if (textInstrument == null) {
        break missingId;
      }

      id = R.id.text_instrument_label;
      AppCompatTextView textInstrumentLabel = ViewBindings.findChildViewById(rootView, id);
      if (textInstrumentLabel == null) {
        break missingId;
      }

      // text_ltp sorts before text_ltp_label, so here the value is checked before its label, as
      // with entry price, instrument, quantity, status, stoploss and target. Charges and pnl check
      // the label first because their value ids end in _value.
      id = R.id.text_ltp;
      AppCompatTextView textLtp = ViewBindings.findChildViewById(rootView, id);
      if (textLtp == null) {
        break missingId;
      }

      id = R.id.text_ltp_label;
      AppCompatTextView textLtpLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLtpLabel == null) {
        break missingId;
      }

      id = R.id.text_margin_used;
      AppCompatTextView textMarginUsed = ViewBindings.findChildViewById(rootView, id);
      if (textMarginUsed == null) {
        break missingId;
      }

      id = R.id.text_margin_used_label;
      AppCompatTextView textMarginUsedLabel = ViewBindings.findChildViewById(rootView, id);
      if (textMarginUsedLabel == null) {
        break missingId;
      }

      id = R.id.text_pnl_label;
      AppCompatTextView textPnlLabel = ViewBindings.findChildViewById(rootView, id);
      if (textPnlLabel == null) {
        break missingId;
      }

      id = R.id.text_pnl_value;
      AppCompatTextView textPnlValue = ViewBindings.findChildViewById(rootView, id);
      if (textPnlValue == null) {
        break missingId;
      }

      id = R.id.text_quantity;
      AppCompatTextView textQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textQuantity == null) {
        break missingId;
      }

      id = R.id.text_quantity_label;
      AppCompatTextView textQuantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (textQuantityLabel == null) {
        break missingId;
      }

      id = R.id.text_status;
      AppCompatTextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_status_label;
      AppCompatTextView textStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (textStatusLabel == null) {
        break missingId;
      }

      id = R.id.text_stoploss;
      AppCompatTextView textStoploss = ViewBindings.findChildViewById(rootView, id);
      if (textStoploss == null) {
        break missingId;
      }

      id = R.id.text_stoploss_label;
      AppCompatTextView textStoplossLabel = ViewBindings.findChildViewById(rootView, id);
      if (textStoplossLabel == null) {
        break missingId;
      }

      id = R.id.text_target;
      AppCompatTextView textTarget = ViewBindings.findChildViewById(rootView, id);
      if (textTarget == null) {
        break missingId;
      }

      id = R.id.text_target_label;
      AppCompatTextView textTargetLabel = ViewBindings.findChildViewById(rootView, id);
      if (textTargetLabel == null) {
        break missingId;
      }

      id = R.id.text_trade_details_label;
      AppCompatTextView textTradeDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (textTradeDetailsLabel == null) {
        break missingId;
      }

      // text_valid_till_label sorts before text_validity because the underscore after valid
      // compares lower than the letter i.
      id = R.id.text_valid_till_label;
      AppCompatTextView textValidTillLabel = ViewBindings.findChildViewById(rootView, id);
      if (textValidTillLabel == null) {
        break missingId;
      }

      id = R.id.text_validity;
      AppCompatTextView textValidity = ViewBindings.findChildViewById(rootView, id);
      if (textValidity == null) {
        break missingId;
      }

      // This is the last of 28 lookups: one container, three dividers and twenty-four text views.
      // Reaching it means every earlier id was found.
      id = R.id.text_view_more;
      AppCompatTextView textViewMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewMore == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every lookup succeeds. The divider arguments are
      // the nested bindings built above, not the raw views found for them.
      return new PartialPaperTradeSummaryBinding((ConstraintLayout) rootView, containerPnl,
          binding_dividerOne, binding_dividerThree, binding_dividerTwo, textChargesLabel,
          textChargesValue, textEntryPrice, textEntryPriceLabel, textInstrument, textInstrumentLabel,
          textLtp, textLtpLabel, textMarginUsed, textMarginUsedLabel, textPnlLabel, textPnlValue,
          textQuantity, textQuantityLabel, textStatus, textStatusLabel, textStoploss,
          textStoplossLabel, textTarget, textTargetLabel, textTradeDetailsLabel, textValidTillLabel,
          textValidity, textViewMore);
    }
    // id still holds the id that failed; for example, if only divider_two is absent, it is
    // R.id.divider_two, and getResourceName turns it into the readable resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
