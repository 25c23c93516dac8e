/*
 * ButterKnife binding that assigns the referral prompt TextView from the source view by id and
 * clears it on unbind. It throws if the view is missing or is of another class.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import in.melvivan.one.R;

public class ReferralDiscountPromptViewHolder_ViewBinding implements Unbinder {
    private ReferralDiscountPromptViewHolder target;

    public ReferralDiscountPromptViewHolder_ViewBinding(ReferralDiscountPromptViewHolder target,
                                                        View source) {
        this.target = target;

        target.mReferralPromptTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_referral_prompt, "field 'mReferralPromptTextView'",
                TextView.class);
    }

    @Override
    public void unbind() {
        ReferralDiscountPromptViewHolder target = this.target;
        // target is nulled before the field, so a second unbind sees null and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mReferralPromptTextView = null;
    }
}
