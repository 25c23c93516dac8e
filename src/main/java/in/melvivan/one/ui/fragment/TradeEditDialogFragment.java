package in.melvivan.one.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.presenter.TradePresenter;

import in.melvivan.data.Constants;
import in.melvivan.data.api.model.AnalyticsData.AmplitudeEvent;
import in.melvivan.data.api.model.AnalyticsData.FirebaseEvent;
import in.melvivan.data.api.model.TradeData;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.NumberUtils;
import in.melvivan.one.R;
import in.melvivan.one.helpers.extension_functions.BundleIntentExtensionsKt;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.ui.BaseActivity;
import in.melvivan.one.ui.CustomEducationTypes;
import in.melvivan.one.ui.EducationBottomSheet;
import in.melvivan.one.util.DateFormatUtil;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import app.ui.ThemeAttrs;

/**
 * Fragment for dialog where user can view and edit trade related attributes and then submit changes.
 *
 * <p>Currently it handles in the following flows:
 * <li>Edit target of a trade (#VIEW_EXTEND_TARGET).</li>
 * <li>Edit stop-loss of a trade (#VIEW_EXTEND_SL).</li>
 * <li>Edit validity time of a trade (#VIEW_EXTEND_TIME).</li>
 * <li>Exit a trade (#VIEW_EXIT_TRADE).</li>
 * <li>Edit entry price of a trade, i.e., LTP or Limit price to enter the trade at (#VIEW_EDIT_ENTRY).</li>
 */
public class TradeEditDialogFragment extends DialogFragment
    implements TradePresenter.TradeView {
  /**
   * Allows update of target
   */
  public static final int VIEW_EXTEND_TARGET = 1;

  /**
   * Allows update of stoploss
   */
  public static final int VIEW_EXTEND_SL = 2;

  /**
   * Allows update of time frame
   */
  public static final int VIEW_EXTEND_TIME = 3;

  /**
   * Allows exit of trades
   */
  public static final int VIEW_EXIT_TRADE = 4;

  /**
   * Allows update of entry price of a trade
   */
  public static final int VIEW_EDIT_ENTRY = 5;

  @BindView(R.id.text_instrument_title)
  TextView mInstrumentTextView;
  @BindView(R.id.text_variable_label)
  TextView mVariableTextView;
  @BindView(R.id.text_variable_value)
  TextView mVariableValueTextView;
  @BindView(R.id.text_ltp_value)
  TextView mLtpValueTextView;
  @BindView(R.id.text_profit_loss_value)
  TextView mProfitLossTextView;
  @BindView(R.id.text_dialog_message)
  TextView mMessageTextView;
  @BindView(R.id.input_new_value)
  TextInputLayout mNewValueTextInput;
  @BindView(R.id.edit_text_new_value)
  TextInputEditText mNewValueEditText;
  @BindView(R.id.button_positive_submit)
  MaterialButton mPositiveButton;
  @BindView(R.id.table_variable_row)
  TableRow mVariableTableRow;
  @BindView(R.id.table_ltp_row)
  TableRow mLTPTableRow;
  @BindView(R.id.table_profit_loss_row)
  TableRow mProfitLossTableRow;
  @BindView(R.id.radio_use_manual_value)
  MaterialRadioButton mManualRadioButton;
  @BindView(R.id.radio_use_ltp)
  MaterialRadioButton mLTPRadioButton;
  private String source;
  private String title;
  TradePresenter presenter;
  AnalyticsTracker analytics;
  ViewHelper inputHelper;
  ToastHelper errorHandler;
  private Unbinder unbinder;
  private int viewType;
  private Double currentPrice;
  private DialogCloseListener dialogCloseListener;
  /**
   * Any edit clears a validation or server error shown on the input.
   */
  private TextWatcher valueWatcher = new TextWatcher() {
    @Override
    public void onTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
    }

    @Override
    public void afterTextChanged(final Editable editable) {
      mNewValueTextInput.setError(null);
    }
  };

  /**
   * Manual-value mode: re-enables the input, focuses it and unchecks the LTP radio. The two radios
   * are kept exclusive by their click listeners.
   */
  private void enableNewValueInput(View view) {
    mNewValueTextInput.setEnabled(true);
    mNewValueTextInput.setError(null);
    mNewValueTextInput.requestFocus();
    inputHelper.showKeyboardDelayed(mNewValueEditText);
    mLTPRadioButton.setChecked(false);
  }

  /**
   * Trigger bottom sheet educational with education type and content
   */
  private void showEducationSheet(Bundle bundle) {
    showBottomSheet("EDUCATION_BOTTOM_SHEET_TAG",
        EducationBottomSheet.newInstanceWithBundle(
            new CustomEducationTypes.FrontPageGetPreminum(source, null), bundle
        )
    );
  }

  /**
   * Initializes and returns the current fragment's instance with given arguments.
   *
   * @param viewType The view being displayed on the dialog.
   * @param trade    Trade object.
   * @param postId   Post to which this trade belongs to.
   */
  public static TradeEditDialogFragment newInstance(int viewType, TradeData trade, int postId, String source) {
    // The argument keys must match the ones read back in onCreateView.
    TradeEditDialogFragment fragment = new TradeEditDialogFragment();
    Bundle args = new Bundle();
    args.putInt("ARGUMENT_VIEW_TYPE", viewType);
    args.putInt("ARGUMENT_POST_ID", postId);
    args.putParcelable("ARGUMENT_TRADE_DATA", trade);
    args.putString("ARGUMENT_SOURCE", source);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Binds the trade data with objects on the dialog view.
   */
  private void init() {
    // presenter.setData() has already run in onCreateView, so getTradeData() holds the trade passed
    // in the arguments.
    TradeData trade = presenter.getTradeData();
    mInstrumentTextView.setText(trade.getSymbol());
    mNewValueEditText.addTextChangedListener(valueWatcher);
    // Each view type sets its own labels, button text and row visibility. Every type except
    // VIEW_EXTEND_TIME requests the LTP, which arrives in showPreviousClose. An unknown type
    // leaves the layout as inflated.
    switch (viewType) {
      case VIEW_EXTEND_TARGET:
        title = requireActivity().getString(R.string.label_title_extend_target);
        mVariableTextView.setText(requireActivity().getString(R.string.label_text_current_target));
        mVariableValueTextView.setText(NumberUtils.formatCurrencyNonZero(trade.getTargetLimit(),
            mVariableValueTextView.getContext().getString(R.string.sample_undefined)));
        mNewValueTextInput.setHint(requireActivity().getString(R.string.label_hint_new_target));
        mPositiveButton.setText(requireActivity().getString(R.string.label_button_update_target_sl));
        presenter.startQuotePolling(trade.getInstrumentId());
        ViewHelper.showViews(mVariableTableRow, mNewValueEditText, mLTPTableRow);
        ViewHelper.hideViews(mProfitLossTableRow, mMessageTextView, mLTPRadioButton, mManualRadioButton);
        break;
      case VIEW_EXTEND_SL:
        title = requireActivity().getString(R.string.label_title_extend_sl);
        mVariableTextView.setText(requireActivity().getString(R.string.label_text_current_sl));
        mVariableValueTextView.setText(NumberUtils.formatCurrencyNonZero(trade.getStopLossLimit(),
            mVariableValueTextView.getContext().getString(R.string.sample_undefined)));
        mNewValueTextInput.setHint(requireActivity().getString(R.string.label_hint_new_sl));
        mPositiveButton.setText(requireActivity().getString(R.string.label_button_update_target_sl));
        presenter.startQuotePolling(trade.getInstrumentId());
        ViewHelper.showViews(mVariableTableRow, mNewValueEditText, mLTPTableRow);
        ViewHelper.hideViews(mProfitLossTableRow, mMessageTextView, mLTPRadioButton, mManualRadioButton);
        break;
      case VIEW_EXTEND_TIME:
        title = requireActivity().getString(R.string.label_title_extend_time);
        mVariableTextView.setText(requireActivity().getString(R.string.label_text_current_time));
        mVariableValueTextView.setText(DateFormatUtil.formatDateFromPattern("h:mm a dd MMMM yyyy", trade.getTimeframeLimit()));
        mNewValueTextInput.setHint(requireActivity().getString(R.string.label_hint_new_time));
        mMessageTextView.setText(requireActivity().getString(R.string.label_text_extend_time_message));
        mPositiveButton.setText(requireActivity().getString(R.string.label_button_extend));
        ViewHelper.showViews(mVariableTableRow, mNewValueEditText);
        ViewHelper.hideViews(mProfitLossTableRow, mLTPTableRow, mLTPRadioButton, mManualRadioButton);
        break;
      case VIEW_EXIT_TRADE:
        title = requireActivity().getString(R.string.label_title_exit_trade);
        mVariableTextView.setText(requireActivity().getString(R.string.label_text_current_target));
        mVariableValueTextView.setText(NumberUtils.formatCurrencyNonZero(trade.getTargetLimit(),
            mVariableValueTextView.getContext().getString(R.string.sample_undefined)));
        // A trade with sequence 1 gets the discard message. Otherwise the message is removed from
        // the layout.
        if (trade.getSequence() == 1) {
          mMessageTextView.setText(requireActivity().getString(R.string.label_text_exit_message_discard));
        } else {
          mMessageTextView.setVisibility(View.GONE);
        }
        mPositiveButton.setText(requireActivity().getString(R.string.label_button_exit_trade));
        presenter.startQuotePolling(trade.getInstrumentId());
        ViewHelper.showViews(mVariableTableRow, mLTPTableRow);
        ViewHelper.hideViews(mNewValueTextInput, mProfitLossTableRow, mLTPRadioButton, mManualRadioButton);
        break;
      case VIEW_EDIT_ENTRY:
        title = requireActivity().getString(R.string.label_title_change_entry_price);
        mVariableTextView.setText(requireActivity().getString(R.string.label_text_current_entry_price));
        // Shows the entry limit price when set, else the entry price.
        mVariableValueTextView.setText(NumberFormat.getCurrencyInstance(Constants.LOCALE_HI_IN).format(
            trade.getEntryPriceLimit() != null ? trade.getEntryPriceLimit() : trade.getEntryPrice()
        ));
        presenter.startQuotePolling(trade.getInstrumentId());
        mPositiveButton.setText(requireActivity().getString(R.string.label_button_update_target_sl));
        mMessageTextView.setText(requireActivity().getString(R.string.label_text_modify_entry_message));
        mNewValueTextInput.setHint(requireActivity().getString(R.string.label_hint_new_entry));
        ViewHelper.showViews(mVariableTableRow, mNewValueEditText, mLTPRadioButton, mManualRadioButton);
        ViewHelper.hideViews(mProfitLossTableRow, mLTPTableRow);

        // The LTP option disables manual input, clears its error, hides the keyboard and unchecks
        // the manual radio.
        mLTPRadioButton.setOnClickListener(view -> {
          mNewValueTextInput.setEnabled(false);
          mNewValueTextInput.setError(null);
          inputHelper.hideKeyboard(mNewValueEditText);
          mManualRadioButton.setChecked(false);
        });

        mManualRadioButton.setOnClickListener(view -> {
          enableNewValueInput(view);
        });
        break;
      default:
        // Nothing to do
    }
  }

  @Override
  public void setTitle() {
  }

  @Override
  public void restore() {
  }

  /**
   * Invoked when current LTP changes.
   *
   * @param price Current LTP.
   */
  @Override
  public void showPreviousClose(Double price) {
    TradeData trade = presenter.getTradeData();
    // Profit or loss is shown with exactly two decimals, e.g. 10 becomes "10.00".
    DecimalFormat format = new DecimalFormat("0.00");
    Double entryPrice = null;
    if (trade.getEntryPriceLimit() != null) {
      entryPrice = trade.getEntryPriceLimit();
    } else {
      entryPrice = trade.getEntryPrice();
    }
    double profitLoss;
    // Quantity comes from getTimeMillis() when present, else from the lot size.
    Long quantity = trade.getTimeMillis() == null ? trade.getLotSize().longValue() : trade.getTimeMillis();
    // Stored for the target and stop-loss submits, which refuse to send while this is still null.
    currentPrice = price;
    if (viewType == VIEW_EXIT_TRADE) {
      // Calculate profit and loss and update the relevant views.
      if (trade.getAmount() == null || trade.getAmount() == 0) {
        // Without an amount, the percentage is relative to the entry price. Example with entry
        // 100, price 110 and a matching legacy id (sign +1): (110-100)*1/100*100 = 10.00. A
        // different legacy id flips the sign.
        profitLoss = (price - entryPrice) *
            (trade.getLegacyId().equals(Constants.ErrorCodes.LEGACY_ID) ? 1 : -1) / entryPrice * 100;
      } else {
        // With an amount, the percentage is relative to that amount. Example with entry 100, price
        // 110, quantity 50 and amount 5000: 10*50/5000*100 = 10.00.
        profitLoss = (price - entryPrice) *
            (trade.getLegacyId().equals(Constants.ErrorCodes.LEGACY_ID) ? 1 : -1)
            * quantity / trade.getAmount() * 100;
      }
      // Sequence 1 shows the submitted label in the primary text colour. Otherwise zero or more
      // counts as profit and negative as loss.
      mProfitLossTextView.setText(requireActivity().getString(trade.getSequence() == 1
          ? R.string.label_render_trade_status_submitted : (profitLoss >= 0)
          ? R.string.label_text_profit : R.string.label_text_loss, format.format(profitLoss)
      ));
      mProfitLossTextView.setTextColor(ThemeAttrs.getThemeColor(requireActivity(),
          trade.getSequence() == 1 ? R.attr.colorTextPrimary
              : (profitLoss >= 0) ? R.attr.colorTintActive : R.attr.colorTintExpired));
      mProfitLossTableRow.setVisibility(View.VISIBLE);
    } else if (viewType == VIEW_EDIT_ENTRY) {
      mLTPRadioButton.setText(requireActivity().getString(R.string.label_radio_trade_edit_entry_value, NumberFormat.getCurrencyInstance(Constants.LOCALE_HI_IN).format(price)));
    }
    mLtpValueTextView.setText(NumberFormat.getCurrencyInstance(Constants.LOCALE_HI_IN).format(price));
  }

  /**
   * Invoked when trade is updated. Dismisses the dialog when there is no error code, otherwise
   * shows the education sheet.
   *
   * @param errorCode Error code, if any.
   */
  @Override
  public void showMarginAvailabilityError(String errorCode) {
    // Null checks are needed because the callback may arrive after unbind() has cleared the views.
    if (mPositiveButton != null) {
      mPositiveButton.setEnabled(true);
    }
    if (errorCode == null) {
      if (getDialog() != null) {
        getDialog().dismiss();
      }
    } else {
      inputHelper.hideKeyboard(mPositiveButton);
      Bundle extras = new Bundle();
      // The extras are passed to the education sheet along with the source.
      extras.putInt("sub_type", 6);
      // Show the education sheet after a short delay.
      new Handler(Looper.getMainLooper()).postDelayed(() -> {
        showEducationSheet(extras);
      }, 300);
    }
  }

  /**
   * Handles closure of the dialog and the resulting invocation of #dialogCloseListener.
   *
   * @param dialog Dialog being closed.
   */
  @Override
  public void onCancel(DialogInterface dialog) {
    // Only a cancel reaches the listener. The dismiss() calls in this class do not pass through
    // onCancel.
    if (dialogCloseListener != null) {
      dialogCloseListener.handleDialogClose(dialog, viewType);
    }
    super.onCancel(dialog);
  }

  /**
   * Injects the dependencies and sets the dialog style.
   *
   * @param savedInstanceState Previously saved data, if any.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((BaseActivity) requireActivity()).getActivityComponent().inject(this);
    int style = DialogFragment.STYLE_NORMAL;
    int theme = R.style.ThemeOverlay_FrontPage_Dialog_Alert;
    setStyle(style, theme);
  }

  /**
   * Inflates and returns the required layout for the dialog view.
   *
   * @param inflater           Inflater instance to use for inflating the layout.
   * @param container          Optional container for the view.
   * @param savedInstanceState Saved data, if any.
   * @return View for the fragment.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_fragment_trade_edit, container, false);
    // Views are bound before the arguments are checked. A missing argument bundle throws.
    unbinder = ButterKnife.bind(this, view);
    if (getArguments() == null) {
      throw new IllegalStateException("Fragment " + this
          + " does not have required arguments");
    }
    viewType = getArguments().getInt("ARGUMENT_VIEW_TYPE");
    source = getArguments().getString("ARGUMENT_SOURCE");
    // Initialize presenter.
    presenter.attachView(this);
    presenter.setData(
        getArguments().getInt("ARGUMENT_POST_ID"),
        (TradeData) getArguments().getParcelable("ARGUMENT_TRADE_DATA")
    );
    return view;
  }

  /**
   * Helps clear view references when a fragment instance is destroyed.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Detaching before unbind() keeps late price or update callbacks away from the cleared views.
    presenter.detachView();
    if (unbinder != null) {
      unbinder.unbind();
    }
    dialogCloseListener = null;
  }

  /**
   * Invoked when the neutral button is pressed.
   *
   * @param v Calling view.
   */
  @OnClick
  public void onNeutralButtonClick(View v) {
    if (getDialog() != null) {
      getDialog().dismiss();
    }
  }

  /**
   * Invoked when this fragment is put in pause state.
   */
  @Override
  public void onPause() {
    super.onPause();
    // Pausing is skipped when no trade was set.
    if (presenter.getTradeData() != null) {
      presenter.disposeTimer();
    }
  }

  /**
   * Invoked when this fragment is resumed after being in pause state.
   */
  @Override
  public void onResume() {
    super.onResume();
    // On resume, load the current LTP unless the time is being edited.
    if (presenter.getTradeData() != null
        && viewType != VIEW_EXTEND_TIME) {
      presenter.startQuotePolling(presenter.getTradeData().getInstrumentId());
    }
    analytics.trackScreenView("edit_trade",
        requireActivity().getLocalClassName());
  }

  /**
   * Ensures that current dialog's state is saved on relevant events e.g. screen rotation.
   *
   * @param outState Bundle instance to use for saving the state.
   */
  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Save current state values.
    presenter.saveState(outState);
  }

  /**
   * Ensures that the layout of the dialog is full-width when it is started.
   */
  @Override
  public void onStart() {
    super.onStart();
    if (getDialog() == null || getDialog().getWindow() == null) {
      return;
    }
    getDialog().getWindow().setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    );
    // Prevent dialog from being cancelled.
    getDialog().setCancelable(false);
    // title is filled by init(), which has run by the time onStart is called.
    if (!TextUtils.isEmpty(title)) {
      getDialog().setTitle(title);
    }
  }

  /**
   * Hides the keyboard when the dialog is stopped.
   */
  @Override
  public void onStop() {
    if (mNewValueEditText != null) {
      inputHelper.hideKeyboard(mNewValueEditText);
    }
    super.onStop();
  }

  /**
   * Invoked when trade target is proceeded for change.
   */
  @OnClick
  public void onTradeEditClick() {
    // The analytics event is logged under the same name for every view type, before any
    // validation.
    TradeData trade = presenter.getTradeData();
    trade.getLegacyId().equals(Constants.ErrorCodes.LEGACY_ID);
    Bundle params =  new Bundle();
    BundleIntentExtensionsKt.putIntOrNull(params, "trade_id", trade.getTradeId());
    BundleIntentExtensionsKt.putIntOrNull(params, "instrument_id", trade.getInstrumentId());
    BundleIntentExtensionsKt.putIntOrNull(params, "status", trade.getSequence());
    analytics.trackFirebaseAmplitude(
        FirebaseEvent.ofNameAndBundle("exit_trade_submit", params),
        AmplitudeEvent.ofNameAndBundle("exit_trade_submit", params)
    );
    switch (viewType) {
      case VIEW_EXTEND_TARGET:
        // Target and stop-loss changes need a fetched LTP first. Until one arrives, only an error
        // is shown.
        if (currentPrice == null) {
          mNewValueTextInput.setError(requireActivity().getString(
              R.string.label_error_extend_sl_current_price_fetch));
          return;
        }
        // The button stays disabled until showMarginAvailabilityError or showError enables it again, which
        // blocks double submits. Text that is not a number only sets an error.
        if (NumberUtils.isDouble(mNewValueEditText.getText())) {
          mPositiveButton.setEnabled(false);
          presenter.loadRange(trade.getTradeId(),
              Double.valueOf(mNewValueEditText.getText().toString()),
              4, 0);
        } else {
          mNewValueTextInput.setError(
              requireActivity().getString(R.string.label_error_extend_target)
          );
        }
        break;
      case VIEW_EXTEND_SL:
        if (currentPrice == null) {
          mNewValueTextInput.setError(requireActivity().getString(
              R.string.label_error_extend_sl_current_price_fetch));
          return;
        }
        if (NumberUtils.isDouble(mNewValueEditText.getText())) {
          mPositiveButton.setEnabled(false);
          presenter.loadRange(trade.getTradeId(),
              Double.valueOf(mNewValueEditText.getText().toString()),
              3, 0);
        } else {
          mNewValueTextInput.setError(
              requireActivity().getString(R.string.label_error_extend_sl)
          );
        }
        break;
      case VIEW_EXTEND_TIME:
        // Time must be entered as an integer but is sent as a Double.
        if (NumberUtils.isInteger(mNewValueEditText.getText())) {
          mPositiveButton.setEnabled(false);
          presenter.loadRange(trade.getTradeId(),
              Double.valueOf(mNewValueEditText.getText().toString()),
              5,
              0);
        } else {
          mNewValueTextInput.setError(
              requireActivity().getString(R.string.label_error_extend_time)
          );
        }
        break;
      case VIEW_EXIT_TRADE:
        mPositiveButton.setEnabled(false);
        // Exit sends no value and no flag.
        presenter.loadRange(trade.getTradeId(), null, 6, null);
        break;
      case VIEW_EDIT_ENTRY:
        // With the LTP option checked, no price is sent and the last argument is 1. A typed price
        // is sent with 0.
        if (mLTPRadioButton.isChecked()) {
          mPositiveButton.setEnabled(false);
          presenter.loadRange(trade.getTradeId(), null, 13, 1);
        } else if (NumberUtils.isDouble(mNewValueEditText.getText())) {
          mPositiveButton.setEnabled(false);
          presenter.loadRange(trade.getTradeId(), Double.valueOf(mNewValueEditText.getText().toString()),
              13, 0);
        } else {
          mNewValueTextInput.setError(
              requireActivity().getString(R.string.label_error_extend_entry)
          );
        }
        break;
      default:
        // Nothing to do.
    }
  }

  /**
   * Binds the trade data to the views once the view is created.
   *
   * @param savedInstanceState Saved data, if any.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // init() needs both the bound views and the initialized presenter, so it runs after
    // onCreateView.
    init();
  }

  /**
   * Restores the presenter's previously saved state, if any, when the view state is restored.
   *
   * @param savedInstanceState Previously saved data.
   */
  @Override
  public void onViewStateRestored(Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);
    // Restore saved state values.
    if (savedInstanceState != null && presenter != null) {
      presenter.restoreState(savedInstanceState);
    }
  }

  public void showBottomSheet(String tag, BottomSheetDialogFragment bottomSheet) {
    // Showing a sheet when not resumed could hit a fragment transaction after state was saved. The
    // tag check prevents stacking duplicates.
    if (!isResumed()) {
      return;
    }
    if (getChildFragmentManager().findFragmentByTag(tag) == null) {
      bottomSheet.show(getChildFragmentManager(), tag);
    }
  }

  /**
   * Shows the event based on error model.
   *
   * @param error error model.
   */
  @Override
  public void showError(ErrorResponse error) {
    // The server message goes on the input, the shared handler also processes the error, and the
    // button is enabled again for a retry.
    if (mNewValueTextInput != null) {
      mNewValueTextInput.setError(error.getMessage());
    }
    errorHandler.handleResponse(error);
    if (mPositiveButton != null) {
      mPositiveButton.setEnabled(true);
    }
  }

  /**
   * Sets the given listener on the dialog.
   *
   * @param dialogCloseListener Listener to set.
   */
  public void setDialogCloseListener(DialogCloseListener dialogCloseListener) {
    this.dialogCloseListener = dialogCloseListener;
  }

  /**
   * Invoked when an EditText is directly interactive. Used to display keyboard after a delay.
   *
   * @param view Calling view.
   */
  @OnClick
  void onClick(View view) {
    inputHelper.showKeyboardDelayed(view);
  }

  /**
   * Invoked on focus change of any of the fields. Used to display the keyboard after a delay.
   *
   * @param view     Calling view.
   * @param hasFocus If view is in focus.
   */
  @OnFocusChange
  void onFocusChange(View view, boolean hasFocus) {
    if (hasFocus) {
      inputHelper.showKeyboardDelayed(view);
    }
  }


  /**
   * Use this listener if an action is required on the calling fragment once the dialog is closed.
   */
  public interface DialogCloseListener {
    /**
     * Receives the dialog and the view type it was opened with, when the dialog is cancelled.
     */
    void handleDialogClose(DialogInterface dialog, int viewType);
  }
}
