/*
 * Shows one line about a discount on a purchase: a fixed referral message, or a discount-code
 * message that names the code and whether it applies to batches or plans.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.melvivan.one.R;

public class ReferralDiscountPromptViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.text_referral_prompt)
    TextView mReferralPromptTextView;

    public ReferralDiscountPromptViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    /**
     * Event type 2 maps to the batches label and every other value to the plans label. The int
     * passed from bindPrompt is autoboxed, so it is never null here.
     */
    private String getTypeLabel(Integer eventType) {
        switch (eventType) {
            case 2: return mReferralPromptTextView.getContext().getString(R.string.label_batches);
            default: return mReferralPromptTextView.getContext().getString(R.string.label_plans);
        }
    }

    /**
     * discountType may be null. Null or any value other than 1 takes the code-message path; for
     * example, discountType 2 with eventType 2 formats label_discount_code_message with the code
     * and the batches label.
     */
    public void bindPrompt(String code, int eventType, Integer discountType) {
        // discount type 1 is a referral discount
        if (discountType != null && discountType == 1) {
            mReferralPromptTextView.setText(mReferralPromptTextView.getContext().getString(R.string.label_referral_discount_applied));
        } else {
            mReferralPromptTextView.setText(
                    mReferralPromptTextView.getContext()
                            .getResources()
                            .getString(R.string.label_discount_code_message, code, getTypeLabel(eventType))
            );
        }
    }
}
