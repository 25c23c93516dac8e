/*
 * Connects TradeEditDialogFragment's fields to views found under a source view, and routes clicks
 * and focus changes on three of those views back to the fragment's handlers. The constructor does
 * every lookup and wires the listeners, and unbind reverses this by nulling the fields and
 * removing the listeners. Every lookup is required, so a layout that lacks any listed id fails
 * during construction with an error that names the field or method given in the description
 * string. The constructor runs first, and unbind may run at most once after it.
 */
package in.melvivan.one.ui.fragment;

import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.melvivan.one.R;

public class TradeEditDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private TradeEditDialogFragment target;

  /**
   * Kept so that unbind can still clear both the click and the focus listener after the fragment's
   * field has been nulled.
   */
  private View viewNewValue;

  private View viewPositiveButton;

  /**
   * The neutral button is bound only for its click handler and has no fragment field, so this is
   * the only reference unbind can use to reach it.
   */
  private View viewNeutralButton;

  public TradeEditDialogFragment_ViewBinding(final TradeEditDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mInstrumentTextView = Utils.findRequiredViewAsType(source, R.id.text_trade_instrument, "field 'mInstrumentTextView'", TextView.class);
    target.mVariableTableRow = Utils.findRequiredViewAsType(source, R.id.row_target_sl_time, "field 'mVariableTableRow'", TableRow.class);
    target.mVariableTextView = Utils.findRequiredViewAsType(source, R.id.text_target_sl_time, "field 'mVariableTextView'", TextView.class);
    target.mVariableValueTextView = Utils.findRequiredViewAsType(source, R.id.text_target_sl_time_values, "field 'mVariableValueTextView'", TextView.class);
    target.mLTPTableRow = Utils.findRequiredViewAsType(source, R.id.row_edit_ltp, "field 'mLTPTableRow'", TableRow.class);
    target.mLtpValueTextView = Utils.findRequiredViewAsType(source, R.id.text_ltp_value, "field 'mLtpValueTextView'", TextView.class);
    target.mProfitLossTextView = Utils.findRequiredViewAsType(source, R.id.text_profit_loss_value, "field 'mProfitLossTextView'", TextView.class);
    target.mProfitLossTableRow = Utils.findRequiredViewAsType(source, R.id.row_profit_loss, "field 'mProfitLossTableRow'", TableRow.class);
    // Looked up as a plain View because it serves one field and two listeners; castView then
    // checks that it is a TextInputEditText and fails with the field name if it is not.
    view = Utils.findRequiredView(source, R.id.edit_text_new_value, "field 'mNewValueEditText', method 'onClick', and method 'onFocusChange'");
    target.mNewValueEditText = Utils.castView(view, R.id.edit_text_new_value, "field 'mNewValueEditText'", TextInputEditText.class);
    viewNewValue = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after a previous one, so a fast
    // double tap reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Focus changes are passed through without debouncing, with the gained or lost flag as the
    // second argument.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    target.mNewValueTextInput = Utils.findRequiredViewAsType(source, R.id.text_input_new_value, "field 'mNewValueTextInput'", TextInputLayout.class);
    target.mMessageTextView = Utils.findRequiredViewAsType(source, R.id.text_edit_message, "field 'mMessageTextView'", TextView.class);
    // The positive click calls onTradeEditClick with no argument, unlike the other handlers, which
    // receive the clicked view.
    view = Utils.findRequiredView(source, R.id.button_positive, "field 'mPositiveButton' and method 'onTradeEditClick'");
    target.mPositiveButton = Utils.castView(view, R.id.button_positive, "field 'mPositiveButton'", MaterialButton.class);
    viewPositiveButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTradeEditClick();
      }
    });
    target.mLTPRadioButton = Utils.findRequiredViewAsType(source, R.id.radio_button_ltp, "field 'mLTPRadioButton'", MaterialRadioButton.class);
    target.mManualRadioButton = Utils.findRequiredViewAsType(source, R.id.radio_button_manual, "field 'mManualRadioButton'", MaterialRadioButton.class);
    view = Utils.findRequiredView(source, R.id.button_neutral, "method 'onNeutralButtonClick'");
    viewNeutralButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNeutralButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TradeEditDialogFragment target = this.target;
    // A second unbind throws rather than silently doing nothing, because the first call has
    // already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInstrumentTextView = null;
    target.mVariableTableRow = null;
    target.mVariableTextView = null;
    target.mVariableValueTextView = null;
    target.mLTPTableRow = null;
    target.mLtpValueTextView = null;
    target.mProfitLossTextView = null;
    target.mProfitLossTableRow = null;
    target.mNewValueEditText = null;
    target.mNewValueTextInput = null;
    target.mMessageTextView = null;
    target.mPositiveButton = null;
    target.mLTPRadioButton = null;
    target.mManualRadioButton = null;

    // The anonymous listeners capture the fragment, so removing them stops these views from
    // keeping the fragment reachable after unbinding.
    viewNewValue.setOnClickListener(null);
    viewNewValue.setOnFocusChangeListener(null);
    viewNewValue = null;
    viewPositiveButton.setOnClickListener(null);
    viewPositiveButton = null;
    viewNeutralButton.setOnClickListener(null);
    viewNeutralButton = null;
  }
}
