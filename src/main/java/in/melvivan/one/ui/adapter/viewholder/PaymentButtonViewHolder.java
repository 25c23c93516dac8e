/*
 * Renders the payment controls for a plan list and forwards taps on them to a
 * PaymentPlanAdapter.PaymentListener. These controls are the pay button, the coupon links and a
 * GST row. bind sets what is visible and enabled from its plain arguments each time it is called.
 * The five click handlers are wired by Butter Knife annotations and only pass the tap on.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;

import in.melvivan.one.R;

import app.ui.adapter.PaymentPlanAdapter;

public class PaymentButtonViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.button_payment)
  MaterialButton mPaymentButton;

  @BindView(R.id.text_have_coupon)
  TextView mHaveCouponText;

  @BindView(R.id.text_add_gst)
  TextView mAddGSTTextView;

  @BindView(R.id.text_remove_coupon)
  TextView mRemoveCouponTextView;

  @BindView(R.id.image_remove_gst)
  ImageView mRemoveGSTImageView;

  @BindView(R.id.container_add_gst)
  LinearLayout mAddGSTContainer;

  private final PaymentPlanAdapter.PaymentListener listener;
  private String couponCode;

  public PaymentButtonViewHolder(View itemView, PaymentPlanAdapter.PaymentListener listener) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    this.listener = listener;
  }

  /**
   * A paymentButtonMode of -1 disables the pay button and any other value enables it. A
   * paymentType of 1 picks the free-trial label, and any other value picks the payment label.
   */
  public void bind(int paymentType, String taxInfo, int gstInfo, int paymentButtonMode,
      String couponCode) {
    this.couponCode = couponCode;
    // TextUtils.isEmpty treats null and "" alike, so either one shows the have-coupon link and
    // hides the remove-coupon link.
    boolean hasCoupon = !TextUtils.isEmpty(couponCode);
    mHaveCouponText.setVisibility(hasCoupon ? View.GONE : View.VISIBLE);
    mRemoveCouponTextView.setVisibility(hasCoupon ? View.VISIBLE : View.GONE);
    mPaymentButton.setEnabled(paymentButtonMode != -1);
    if (paymentType == 1) {
      mPaymentButton.setText(mPaymentButton.getContext().getResources()
          .getString(R.string.label_button_free_trial));
    } else {
      mPaymentButton.setText(mPaymentButton.getContext().getResources()
          .getString(R.string.label_button_payment));
    }
    // A gstInfo of 0 hides the whole GST row, and taxInfo is then ignored.
    if (gstInfo == 0) {
      mAddGSTContainer.setVisibility(View.GONE);
    } else {
      mAddGSTContainer.setVisibility(View.VISIBLE);
      if (!TextUtils.isEmpty(taxInfo)) {
        mAddGSTTextView.setText(mAddGSTTextView.getResources()
            .getString(R.string.label_text_gst_added, taxInfo));
        // A disabled TextView delivers no clicks, so once tax details are present onAddGSTClick
        // stops firing and the remove image is the only GST action.
        mAddGSTTextView.setEnabled(false);
        mRemoveGSTImageView.setVisibility(View.VISIBLE);
      } else {
        mAddGSTTextView.setEnabled(true);
        String lookforString = mAddGSTTextView.getResources()
            .getString(R.string.dialog_title_add_gst);
        SpannableString ss = new SpannableString(mAddGSTTextView.getResources()
            .getString(R.string.label_click_add_gst));
        // Only the first lookforString.length() characters get the colour and bold style, which
        // assumes label_click_add_gst begins with the dialog_title_add_gst text. If the title is
        // longer than the label, setSpan throws.
        ss.setSpan(new ForegroundColorSpan(ContextCompat
                .getColor(mAddGSTTextView.getContext(), R.color.color_accent)), 0,
            lookforString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), 0,
            lookforString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mAddGSTTextView.setText(ss);
        mRemoveGSTImageView.setVisibility(View.GONE);
      }
    }
  }

  /**
   * listener is called with no null check, so the holder must be built with a non-null listener.
   */
  @OnClick(R.id.button_payment)
  public void onPaymentButtonClick() {
    listener.onPaymentButtonClick();
  }

  @OnClick(R.id.text_have_coupon)
  public void onHaveCouponClick() {
    listener.onApplyCodeClick();
  }

  @OnClick(R.id.text_add_gst)
  public void onAddGSTClick() {
    listener.onAddGSTClick();
  }

  @OnClick(R.id.text_remove_coupon)
  public void onRemoveCouponClick() {
    listener.onRemoveCouponClick();
  }

  @OnClick(R.id.image_remove_gst)
  public void onRemoveGSTClick() {
    listener.onRemoveGSTClick();
  }

}
