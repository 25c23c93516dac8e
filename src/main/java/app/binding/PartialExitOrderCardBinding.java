/*
 * Holds typed references to the views of one card from the partial_exit_order_card layout: a
 * MaterialCheckBox and eight MaterialTextViews under a ConstraintLayout root. No one-argument
 * inflate is offered, so callers pass a parent, or null, and an attach flag. inflate creates the
 * view tree and hands its root to bind. bind finds each id in field order and throws on the first
 * one absent, naming it by resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.melvivan.one.R;

public final class PartialExitOrderCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkBoxExit;

  @NonNull
  public final MaterialTextView textInstrumentLabel;

  @NonNull
  public final MaterialTextView textInvested;

  @NonNull
  public final MaterialTextView textInvestedDetails;

  @NonNull
  public final MaterialTextView textLtp;

  @NonNull
  public final MaterialTextView textLtpDetails;

  @NonNull
  public final MaterialTextView textTradeCurrentReturn;

  @NonNull
  public final MaterialTextView textTradeDetails;

  @NonNull
  public final MaterialTextView textTradeMargin;

  /**
   * Private so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private PartialExitOrderCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkBoxExit, @NonNull MaterialTextView textInstrumentLabel,
      @NonNull MaterialTextView textInvested, @NonNull MaterialTextView textInvestedDetails,
      @NonNull MaterialTextView textLtp, @NonNull MaterialTextView textLtpDetails,
      @NonNull MaterialTextView textTradeCurrentReturn, @NonNull MaterialTextView textTradeDetails,
      @NonNull MaterialTextView textTradeMargin) {
    this.rootView = rootView;
    this.checkBoxExit = checkBoxExit;
    this.textInstrumentLabel = textInstrumentLabel;
    this.textInvested = textInvested;
    this.textInvestedDetails = textInvestedDetails;
    this.textLtp = textLtp;
    this.textLtpDetails = textLtpDetails;
    this.textTradeCurrentReturn = textTradeCurrentReturn;
    this.textTradeDetails = textTradeDetails;
    this.textTradeMargin = textTradeMargin;
  }

  /**
   * Returns the ConstraintLayout root, narrowing ViewBinding's View return type so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialExitOrderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout parameters for the root without adding it, so
    // the add below is the only place attachment happens.
    View root = inflater.inflate(R.layout.partial_exit_order_card, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialExitOrderCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // exception with id set to that lookup's id.
    missingId: {
      // The checkbox is looked up first, so a layout missing several of these views reports
      // check_box_exit before any text view.
      id = R.id.check_box_exit;
      MaterialCheckBox checkBoxExit = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxExit == null) {
        break missingId;
      }

      id = R.id.text_instrument_label;
      MaterialTextView textInstrumentLabel = ViewBindings.findChildViewById(rootView, id);
      if (textInstrumentLabel == null) {
        break missingId;
      }

      id = R.id.text_invested;
      MaterialTextView textInvested = ViewBindings.findChildViewById(rootView, id);
      if (textInvested == null) {
        break missingId;
      }

      id = R.id.text_invested_details;
      MaterialTextView textInvestedDetails = ViewBindings.findChildViewById(rootView, id);
      if (textInvestedDetails == null) {
        break missingId;
      }

      id = R.id.text_ltp;
      MaterialTextView textLtp = ViewBindings.findChildViewById(rootView, id);
      if (textLtp == null) {
        break missingId;
      }

      id = R.id.text_ltp_details;
      MaterialTextView textLtpDetails = ViewBindings.findChildViewById(rootView, id);
      if (textLtpDetails == null) {
        break missingId;
      }

      id = R.id.text_trade_current_return;
      MaterialTextView textTradeCurrentReturn = ViewBindings.findChildViewById(rootView, id);
      if (textTradeCurrentReturn == null) {
        break missingId;
      }

      id = R.id.text_trade_details;
      MaterialTextView textTradeDetails = ViewBindings.findChildViewById(rootView, id);
      if (textTradeDetails == null) {
        break missingId;
      }

      id = R.id.text_trade_margin;
      MaterialTextView textTradeMargin = ViewBindings.findChildViewById(rootView, id);
      if (textTradeMargin == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; rootView is never looked up by
      // id, so only its type is checked here.
      return new PartialExitOrderCardBinding((ConstraintLayout) rootView, checkBoxExit,
          textInstrumentLabel, textInvested, textInvestedDetails, textLtp, textLtpDetails,
          textTradeCurrentReturn, textTradeDetails, textTradeMargin);
    }
    // getResourceName turns the failing id into its full package:type/entry name; for example,
    // when only text_ltp is absent the message ends in id/text_ltp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
