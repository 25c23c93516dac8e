/*
 * Links PaymentResultActivity's view fields to its layout and wires the primary and secondary
 * buttons to the activity's click handlers. The constructor calls the base binding first, fills
 * every field, then looks up both buttons a second time to set debounced listeners. It keeps those
 * two views so that unbind can remove the listeners. unbind reverses the steps: it nulls the
 * target, the fields and the listeners, then lets the base class clear its own fields.
 */
package in.melvivan.one.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import in.melvivan.one.R;

public class PaymentResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind. unbind uses it to reject a second call.
   */
  private PaymentResultActivity target;

  /**
   * Held only so that unbind can detach the listener set in the constructor.
   */
  private View viewPrimaryButton;

  private View viewSecondaryButton;

  public PaymentResultActivity_ViewBinding(PaymentResultActivity target, View source) {
    // Base fields are bound first, so both the shared views and this screen's views are ready
    // before any click can arrive.
    super(target, source);

    this.target = target;

    // Each required lookup throws if its id is absent or the view is not of the given class, and
    // the quoted text names the field in that error.
    target.mPaymentStatusImageView = Utils.findRequiredViewAsType(source, R.id.payment_status_image_view, "field 'mPaymentStatusImageView'", ImageView.class);
    target.mSubscriptionMetaTextView = Utils.findRequiredViewAsType(source, R.id.subscription_meta_text_view, "field 'mSubscriptionMetaTextView'", TextView.class);
    target.mChannelNameTextView = Utils.findRequiredViewAsType(source, R.id.channel_name_text_view, "field 'mChannelNameTextView'", TextView.class);
    target.mPlanTextView = Utils.findRequiredViewAsType(source, R.id.plan_text_view, "field 'mPlanTextView'", TextView.class);
    target.mDurationTextView = Utils.findRequiredViewAsType(source, R.id.duration_text_view, "field 'mDurationTextView'", TextView.class);
    target.mOrderIdTextView = Utils.findRequiredViewAsType(source, R.id.order_id_text_view, "field 'mOrderIdTextView'", TextView.class);
    target.mAmountTextView = Utils.findRequiredViewAsType(source, R.id.amount_text_view, "field 'mAmountTextView'", TextView.class);
    target.mTxnErrorTitleTextView = Utils.findRequiredViewAsType(source, R.id.txn_error_title_text_view, "field 'mTxnErrorTitleTextView'", TextView.class);
    target.mTxnErrorMessageTextView = Utils.findRequiredViewAsType(source, R.id.txn_error_message_text_view, "field 'mTxnErrorMessageTextView'", TextView.class);
    target.mTxnErrorDescTextView = Utils.findRequiredViewAsType(source, R.id.txn_error_desc_text_view, "field 'mTxnErrorDescTextView'", TextView.class);
    // The primary and secondary buttons are fetched here as fields and again below for their click
    // listeners. Both lookups return the same view.
    target.mPrimaryButton = Utils.findRequiredViewAsType(source, R.id.primary_button, "field 'mPrimaryButton'", MaterialButton.class);
    target.mSecondaryButton = Utils.findRequiredViewAsType(source, R.id.secondary_button, "field 'mSecondaryButton'", MaterialButton.class);
    target.mDurationContainer = Utils.findRequiredViewAsType(source, R.id.duration_container, "field 'mDurationContainer'", TableRow.class);
    target.mPlainContainer = Utils.findRequiredViewAsType(source, R.id.plain_container, "field 'mPlainContainer'", TableRow.class);
    // This field is bound to the view with id do_no_cancel_text_view, whose name differs from the
    // field's.
    target.mInvoiceInfoTextView = Utils.findRequiredViewAsType(source, R.id.do_no_cancel_text_view, "field 'mInvoiceInfoTextView'", TextView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", MaterialToolbar.class);
    target.mTransactionSuccessContainer = Utils.findRequiredViewAsType(source, R.id.transaction_success_container, "field 'mTransactionSuccessContainer'", LinearLayout.class);
    target.mTransactionFailureContainer = Utils.findRequiredViewAsType(source, R.id.transaction_failure_container, "field 'mTransactionFailureContainer'", LinearLayout.class);
    target.mTransactionErrorContainer = Utils.findRequiredViewAsType(source, R.id.transaction_error_container, "field 'mTransactionErrorContainer'", LinearLayout.class);
    target.mOrderIdContainer = Utils.findRequiredViewAsType(source, R.id.order_id_container, "field 'mOrderIdContainer'", TableRow.class);
    target.mPaymentInfoContainer = Utils.findRequiredViewAsType(source, R.id.payment_info_container, "field 'mPaymentInfoContainer'", TableLayout.class);
    target.mRefIdTextView = Utils.findRequiredViewAsType(source, R.id.ref_id_text_view, "field 'mRefIdTextView'", TextView.class);
    target.mUpiIdTextView = Utils.findRequiredViewAsType(source, R.id.upi_id_text_view, "field 'mUpiIdTextView'", TextView.class);
    target.mCreditAmountTextView = Utils.findRequiredViewAsType(source, R.id.credit_amount_text_view, "field 'mCreditAmountTextView'", TextView.class);
    target.mDebitInfoContainer = Utils.findRequiredViewAsType(source, R.id.debit_info_container, "field 'mDebitInfoContainer'", TableLayout.class);
    View view;
    // The quoted method name appears in the error if the button is missing.
    view = Utils.findRequiredView(source, R.id.primary_button, "method 'onPrimaryButtonClick'");
    this.viewPrimaryButton = view;
    // A debouncing listener ignores a click that arrives right after another one, so a double tap
    // does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the constructor's target parameter, not the field, so the call does not depend on
        // the field that unbind nulls. Clicks stop only because unbind removes the listener.
        target.onPrimaryButtonClick();
      }
    });
    // Same steps for the secondary button, with its own field and handler.
    view = Utils.findRequiredView(source, R.id.secondary_button, "method 'onSecondaryButtonClick'");
    this.viewSecondaryButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSecondaryButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentResultActivity target = this.target;
    // A second unbind fails here, before it could touch views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so this binding no longer keeps the activity alive.
    this.target = null;

    // Nulling every field lets the activity drop its references to views of the old layout.
    target.mPaymentStatusImageView = null;
    target.mSubscriptionMetaTextView = null;
    target.mChannelNameTextView = null;
    target.mPlanTextView = null;
    target.mDurationTextView = null;
    target.mOrderIdTextView = null;
    target.mAmountTextView = null;
    target.mTxnErrorTitleTextView = null;
    target.mTxnErrorMessageTextView = null;
    target.mTxnErrorDescTextView = null;
    target.mPrimaryButton = null;
    target.mSecondaryButton = null;
    target.mDurationContainer = null;
    target.mPlainContainer = null;
    target.mInvoiceInfoTextView = null;
    target.mToolBar = null;
    target.mTransactionSuccessContainer = null;
    target.mTransactionFailureContainer = null;
    target.mTransactionErrorContainer = null;
    target.mOrderIdContainer = null;
    target.mPaymentInfoContainer = null;
    target.mRefIdTextView = null;
    target.mUpiIdTextView = null;
    target.mCreditAmountTextView = null;
    target.mDebitInfoContainer = null;

    // Removing the listeners stops a late click from calling into an activity that is being torn
    // down.
    viewPrimaryButton.setOnClickListener(null);
    viewPrimaryButton = null;
    viewSecondaryButton.setOnClickListener(null);
    viewSecondaryButton = null;

    // The base class clears its shared fields last, in the reverse of the order in which the
    // constructor bound them.
    super.unbind();
  }
}
