/*
 * Connects a PaymentButtonViewHolder to its item view. It fills six view fields and attaches
 * debounced click listeners that call the holder's five click methods. Five of the views are also
 * kept in fields of their own, so unbind can detach their listeners after the holder's fields are
 * already null. A binding is single use, and unbind throws if it is called again.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

import in.melvivan.one.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PaymentButtonViewHolder_ViewBinding implements Unbinder {
  /**
   * unbind nulls this first, which is also how a repeated unbind is detected.
   */
  private PaymentButtonViewHolder target;

  private View paymentButtonView;

  private View haveCouponView;

  private View addGstView;

  private View removeCouponView;

  private View removeGstView;

  public PaymentButtonViewHolder_ViewBinding(final PaymentButtonViewHolder target, View source) {
    this.target = target;

    // Each clickable view is found once as a plain View, cast to the field's type and then given
    // its listener, so a type mismatch fails before any listener is attached to that view.
    View view;
    view = Utils.findRequiredView(source, R.id.button_payment, "field 'mPaymentButton' and method 'onPaymentButtonClick'");
    target.mPaymentButton = Utils.castView(view, R.id.button_payment, "field 'mPaymentButton'", MaterialButton.class);
    paymentButtonView = view;
    // The debouncing listener drops a tap that arrives before the main thread has run the
    // re-enable posted after the previous debounced tap, so a quick double tap calls
    // onPaymentButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPaymentButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_have_coupon, "field 'mHaveCouponText' and method 'onHaveCouponClick'");
    target.mHaveCouponText = Utils.castView(view, R.id.text_have_coupon, "field 'mHaveCouponText'", TextView.class);
    haveCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHaveCouponClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_add_gst, "field 'mAddGSTTextView' and method 'onAddGSTClick'");
    target.mAddGSTTextView = Utils.castView(view, R.id.text_add_gst, "field 'mAddGSTTextView'", TextView.class);
    addGstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddGSTClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_remove_coupon, "field 'mRemoveCouponTextView' and method 'onRemoveCouponClick'");
    target.mRemoveCouponTextView = Utils.castView(view, R.id.text_remove_coupon, "field 'mRemoveCouponTextView'", TextView.class);
    removeCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRemoveCouponClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_remove_gst, "field 'mRemoveGSTImageView' and method 'onRemoveGSTClick'");
    target.mRemoveGSTImageView = Utils.castView(view, R.id.image_remove_gst, "field 'mRemoveGSTImageView'", ImageView.class);
    removeGstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRemoveGSTClick();
      }
    });
    // The GST container takes no clicks, so it is looked up directly and gets no listener or saved
    // view field.
    target.mAddGSTContainer = Utils.findRequiredViewAsType(source, R.id.container_add_gst, "field 'mAddGSTContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PaymentButtonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPaymentButton = null;
    target.mHaveCouponText = null;
    target.mAddGSTTextView = null;
    target.mRemoveCouponTextView = null;
    target.mRemoveGSTImageView = null;
    target.mAddGSTContainer = null;

    // Setting the listeners to null drops the anonymous classes, which hold target, so the views
    // stop keeping the holder reachable.
    paymentButtonView.setOnClickListener(null);
    paymentButtonView = null;
    haveCouponView.setOnClickListener(null);
    haveCouponView = null;
    addGstView.setOnClickListener(null);
    addGstView = null;
    removeCouponView.setOnClickListener(null);
    removeCouponView = null;
    removeGstView.setOnClickListener(null);
    removeGstView = null;
  }
}
