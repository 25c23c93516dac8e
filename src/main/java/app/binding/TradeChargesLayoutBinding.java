/*
 * Binds the partial_trade_charges_layout, a charges breakdown in which seven label text views each
 * have a value text view with the same suffix. The layout also has a heading, a warning message, a
 * dashed underline view and a ConstraintLayout Group. inflate builds the tree and hands its root
 * to bind, which checks eighteen ids in a fixed order and throws at the first one missing. When
 * all are present, bind passes them positionally to the private constructor, which stores each in
 * a final field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

public final class TradeChargesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing of its own. Setting its visibility applies to every
   * view the layout lists under it, so one call can show or hide a set of these rows.
   */
  @NonNull
  public final Group groupChargesInfo;

  @NonNull
  public final AppCompatTextView textChargesWarningMessage;

  @NonNull
  public final TextView textViewBrokerage;

  @NonNull
  public final TextView textViewChargesAndTaxes;

  @NonNull
  public final TextView textViewExchangeFee;

  @NonNull
  public final TextView textViewGst;

  @NonNull
  public final TextView textViewSebiFee;

  @NonNull
  public final TextView textViewStampDuty;

  @NonNull
  public final TextView textViewTotalCharges;

  @NonNull
  public final TextView textViewTransactionTax;

  /**
   * The seven textViewValue fields mirror the seven label fields by suffix, for example
   * textViewValueGst and textViewGst. Each is a separate view found under its own id, so updating
   * one never changes the other.
   */
  @NonNull
  public final TextView textViewValueBrokerage;

  @NonNull
  public final TextView textViewValueExchangeFee;

  @NonNull
  public final TextView textViewValueGst;

  @NonNull
  public final TextView textViewValueSebiFee;

  @NonNull
  public final TextView textViewValueStampDuty;

  @NonNull
  public final TextView textViewValueTotalCharges;

  @NonNull
  public final TextView textViewValueTransactionTax;

  /**
   * Typed as plain View, so any view class under view_dashed_underline passes the lookup.
   */
  @NonNull
  public final View viewDashedUnderline;

  private TradeChargesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupChargesInfo,
      @NonNull AppCompatTextView textChargesWarningMessage, @NonNull TextView textViewBrokerage,
      @NonNull TextView textViewChargesAndTaxes, @NonNull TextView textViewExchangeFee,
      @NonNull TextView textViewGst, @NonNull TextView textViewSebiFee,
      @NonNull TextView textViewStampDuty, @NonNull TextView textViewTotalCharges,
      @NonNull TextView textViewTransactionTax, @NonNull TextView textViewValueBrokerage,
      @NonNull TextView textViewValueExchangeFee, @NonNull TextView textViewValueGst,
      @NonNull TextView textViewValueSebiFee, @NonNull TextView textViewValueStampDuty,
      @NonNull TextView textViewValueTotalCharges, @NonNull TextView textViewValueTransactionTax,
      @NonNull View viewDashedUnderline) {
    this.rootView = rootView;
    this.groupChargesInfo = groupChargesInfo;
    this.textChargesWarningMessage = textChargesWarningMessage;
    this.textViewBrokerage = textViewBrokerage;
    this.textViewChargesAndTaxes = textViewChargesAndTaxes;
    this.textViewExchangeFee = textViewExchangeFee;
    this.textViewGst = textViewGst;
    this.textViewSebiFee = textViewSebiFee;
    this.textViewStampDuty = textViewStampDuty;
    this.textViewTotalCharges = textViewTotalCharges;
    this.textViewTransactionTax = textViewTransactionTax;
    this.textViewValueBrokerage = textViewValueBrokerage;
    this.textViewValueExchangeFee = textViewValueExchangeFee;
    this.textViewValueGst = textViewValueGst;
    this.textViewValueSebiFee = textViewValueSebiFee;
    this.textViewValueStampDuty = textViewValueStampDuty;
    this.textViewValueTotalCharges = textViewValueTotalCharges;
    this.textViewValueTransactionTax = textViewValueTransactionTax;
    this.viewDashedUnderline = viewDashedUnderline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeChargesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params for the root. Attaching is left to the
    // explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.partial_trade_charges_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeChargesLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The order of checks fixes which id is reported when several are missing. If text_view_gst
    // and text_view_value_gst are both absent, text_view_gst is named, since it is looked up seven
    // places earlier.
    missingId: {
      id = R.id.group_charges_info;
      Group groupChargesInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupChargesInfo == null) {
        break missingId;
      }

      id = R.id.text_charges_warning_message;
      // The lookup's generic return takes whatever type the variable declares. A layout view of an
      // unrelated class under this id would therefore throw ClassCastException on assignment
      // rather than break to the missing-id path, and the same holds for every lookup here.
      AppCompatTextView textChargesWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (textChargesWarningMessage == null) {
        break missingId;
      }

      id = R.id.text_view_brokerage;
      TextView textViewBrokerage = ViewBindings.findChildViewById(rootView, id);
      if (textViewBrokerage == null) {
        break missingId;
      }

      id = R.id.text_view_charges_and_taxes;
      TextView textViewChargesAndTaxes = ViewBindings.findChildViewById(rootView, id);
      if (textViewChargesAndTaxes == null) {
        break missingId;
      }

      id = R.id.text_view_exchange_fee;
      TextView textViewExchangeFee = ViewBindings.findChildViewById(rootView, id);
      if (textViewExchangeFee == null) {
        break missingId;
      }

      id = R.id.text_view_gst;
      TextView textViewGst = ViewBindings.findChildViewById(rootView, id);
      if (textViewGst == null) {
        break missingId;
      }

      id = R.id.text_view_sebi_fee;
      TextView textViewSebiFee = ViewBindings.findChildViewById(rootView, id);
      if (textViewSebiFee == null) {
        break missingId;
      }

      id = R.id.text_view_stamp_duty;
      TextView textViewStampDuty = ViewBindings.findChildViewById(rootView, id);
      if (textViewStampDuty == null) {
        break missingId;
      }

      id = R.id.text_view_total_charges;
      TextView textViewTotalCharges = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalCharges == null) {
        break missingId;
      }

      id = R.id.text_view_transaction_tax;
      TextView textViewTransactionTax = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionTax == null) {
        break missingId;
      }

      id = R.id.text_view_value_brokerage;
      TextView textViewValueBrokerage = ViewBindings.findChildViewById(rootView, id);
      if (textViewValueBrokerage == null) {
        break missingId;
      }

      id = R.id.text_view_value_exchange_fee;
      TextView textViewValueExchangeFee = ViewBindings.findChildViewById(rootView, id);
      if (textViewValueExchangeFee == null) {
        break missingId;
      }

      id = R.id.text_view_value_gst;
      TextView textViewValueGst = ViewBindings.findChildViewById(rootView, id);
      if (textViewValueGst == null) {
        break missingId;
      }

      id = R.id.text_view_value_sebi_fee;
      TextView textViewValueSebiFee = ViewBindings.findChildViewById(rootView, id);
      if (textViewValueSebiFee == null) {
        break missingId;
      }

      id = R.id.text_view_value_stamp_duty;
      TextView textViewValueStampDuty = ViewBindings.findChildViewById(rootView, id);
      if (textViewValueStampDuty == null) {
        break missingId;
      }

      id = R.id.text_view_value_total_charges;
      TextView textViewValueTotalCharges = ViewBindings.findChildViewById(rootView, id);
      if (textViewValueTotalCharges == null) {
        break missingId;
      }

      id = R.id.text_view_value_transaction_tax;
      TextView textViewValueTransactionTax = ViewBindings.findChildViewById(rootView, id);
      if (textViewValueTransactionTax == null) {
        break missingId;
      }

      id = R.id.view_dashed_underline;
      View viewDashedUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewDashedUnderline == null) {
        break missingId;
      }

      // Fifteen arguments are plain TextView and are matched to constructor parameters only by
      // position. Reordering either list compiles but silently swaps labels and values. The cast
      // also requires rootView to be a ConstraintLayout.
      return new TradeChargesLayoutBinding((ConstraintLayout) rootView, groupChargesInfo,
          textChargesWarningMessage, textViewBrokerage, textViewChargesAndTaxes, textViewExchangeFee,
          textViewGst, textViewSebiFee, textViewStampDuty, textViewTotalCharges,
          textViewTransactionTax, textViewValueBrokerage, textViewValueExchangeFee, textViewValueGst,
          textViewValueSebiFee, textViewValueStampDuty, textViewValueTotalCharges,
          textViewValueTransactionTax, viewDashedUnderline);
    }
    // This point is reached only after a break. getResourceName turns the failing int id into its
    // package:type/entry name for the message, ending in id/view_dashed_underline when that view
    // alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
