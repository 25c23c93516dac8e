/*
 * Shows a fixed referral-code prompt card with a title, a prompt button and an overflow button,
 * and reports taps to a listener. The overflow button sends promptOverflowClick with the value 2.
 * The prompt button and the rest of the card both trigger the card-click callback. bindTitle only
 * sets the title from a string resource and takes no data.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;

import in.melvivan.one.R;

public class PaperTradeReferralCodePromptViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


    public interface PaperTradeReferralCodePromptListener {
        void onPaperTradeReferralCodePromptCardClick();

        void promptOverflowClick(int  type);
    }

    /**
     * May be null, in which case taps on the card and on both buttons are ignored.
     */
    private final PaperTradeReferralCodePromptListener listener;

    @BindView(R.id.text_prompt_title)
    TextView mPromptTitleTextView;

    @BindView(R.id.button_prompt)
    MaterialButton mPromptButton;

    @BindView(R.id.button_overflow)
    ImageButton mOverFlowButton;

    public PaperTradeReferralCodePromptViewHolder(View itemView,
                                                  PaperTradeReferralCodePromptListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;

        itemView.setOnClickListener(this);
        mOverFlowButton.setOnClickListener(this);
        mPromptButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            if (v.getId()==R.id.button_overflow)
                listener.promptOverflowClick(2);
            else
                listener.onPaperTradeReferralCodePromptCardClick();
        }
    }

    public void bindTitle() {
        mPromptTitleTextView.setText(mPromptTitleTextView.getResources().
                getString(R.string.label_text_referral_code_prompt_title));
    }
}
