/*
 * Fills DonorIdentityActivity's four view fields from the root view and routes proceed-button
 * clicks to onProceedPaymentClick. The superclass binds first in the constructor and unbinds last
 * in unbind.
 */
package in.melvivan.one.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;

import in.melvivan.one.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views and the proceed click for DonorIdentityActivity. unbind() undoes all of it.
 */
public class DonorIdentityActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DonorIdentityActivity boundActivity;

  /**
   * Kept so unbind() can detach the click listener.
   */
  private View proceedButton;

  public DonorIdentityActivity_ViewBinding(DonorIdentityActivity target, View view) {
    super(target, view);

    boundActivity = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.mToolBar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolBar'", MaterialToolbar.class);
    target.mIncomeTaxExemptionTextView = Utils.findRequiredViewAsType(view, R.id.text_income_tax_exemption, "field 'mIncomeTaxExemptionTextView'", TextView.class);
    target.mEditTextPanFullName = Utils.findRequiredViewAsType(view, R.id.edit_text_pan_full_name, "field 'mEditTextPanFullName'", EditText.class);
    target.mEditTextPanCardNumber = Utils.findRequiredViewAsType(view, R.id.edit_text_pan_card_number, "field 'mEditTextPanCardNumber'", EditText.class);
    View view2 = Utils.findRequiredView(view, R.id.button_proceed_payment, "method 'onProceedPaymentClick'");
    proceedButton = view2;
    // DebouncingOnClickListener ignores repeat clicks until the main thread has handled the first
    // one, which guards against a double tap opening two disclaimer dialogs.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProceedPaymentClick();
      }
    });
  }

  @Override
  public void unbind() {
    DonorIdentityActivity target = boundActivity;
    // Bindings can be cleared only once; a second unbind() call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    boundActivity = null;

    target.mToolBar = null;
    target.mIncomeTaxExemptionTextView = null;
    target.mEditTextPanFullName = null;
    target.mEditTextPanCardNumber = null;

    // Removing the listener also drops the anonymous listener's captured reference to the
    // activity.
    proceedButton.setOnClickListener(null);
    proceedButton = null;

    super.unbind();
  }
}
