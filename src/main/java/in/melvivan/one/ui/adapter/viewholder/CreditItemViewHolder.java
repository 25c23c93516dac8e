/*
 * Shows one credit ledger entry in a list row: a label and amount colour chosen from the credit
 * type, the balance formatted through the label_amount_in_inr_float string, and the entry's date.
 * The constructor binds views and builds one date formatter per holder. bind fills the row and
 * keeps the CreditData so onClick can report it together with the adapter position.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.melvivan.data.api.model.CreditData;
import in.melvivan.one.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class CreditItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @BindView(R.id.text_credit_name)
    TextView mCreditNameTextView;
    @BindView(R.id.text_credit_amount)
    TextView mCreditAmountTextView;
    @BindView(R.id.text_time_stamp)
    TextView mTimeStampTextView;

    /**
     * May be null; in that case clicks are ignored.
     */
    private CreditCardListener listener;
    /**
     * Entry from the latest bind, reported on click.
     */
    private CreditData credit;
    private SimpleDateFormat dateFormat;

    public CreditItemViewHolder(View itemView,CreditCardListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        this.listener = listener;
        // The pattern "d MMM, h:mm a" in the device's default locale gives text such as "5 Mar,
        // 2:07 PM". The locale is captured when the holder is built, not on each bind.
        this.dateFormat = new SimpleDateFormat("d MMM, h:mm a",Locale.getDefault());

        itemView.setOnClickListener(this);
    }

    /**
     * Every type value sets both the label and the amount colour, so a recycled row never keeps
     * the previous entry's colour. Unknown types get the undefined label and the primary text
     * colour.
     */
    public void bind(CreditData credit){
        this.credit = credit;

        // Label and amount colour depend on the credit type
        switch (credit.getType()) {
            // Types 1, 7, 2 and 8 use the active tint; 11, 13 and 17 use the expired tint. Each
            // case ends in break, so the case order does not matter.
            case 1:
                mCreditNameTextView.setText(mCreditNameTextView.getContext().getString(R.string.label_referral_credit));
                mCreditAmountTextView.setTextColor(androidx.core.content.ContextCompat.getColor(mCreditNameTextView.getContext(),R.color.color_tint_active));
                break;
            case 7:
                mCreditNameTextView.setText(mCreditNameTextView.getContext().getString(R.string.label_pt_user_referral));
                mCreditAmountTextView.setTextColor(androidx.core.content.ContextCompat.getColor(mCreditNameTextView.getContext(),R.color.color_tint_active));
                break;
            case 2:
                mCreditNameTextView.setText(mCreditNameTextView.getContext().getString(R.string.label_gift_credit));
                mCreditAmountTextView.setTextColor(androidx.core.content.ContextCompat.getColor(mCreditNameTextView.getContext(),R.color.color_tint_active));
                break;
            case 8:
                mCreditNameTextView.setText(mCreditNameTextView.getContext().getString(R.string.label_pt_user_bonus));
                mCreditAmountTextView.setTextColor(androidx.core.content.ContextCompat.getColor(mCreditNameTextView.getContext(),R.color.color_tint_active));
                break;
            case 11:
                mCreditNameTextView.setText(mCreditNameTextView.getContext().getString(R.string.label_redemption_purchase));
                mCreditAmountTextView.setTextColor(androidx.core.content.ContextCompat.getColor(mCreditNameTextView.getContext(),R.color.color_tint_expired));
                break;
            case 13:
                mCreditNameTextView.setText(mCreditNameTextView.getContext().getString(R.string.label_redemption_bank));
                mCreditAmountTextView.setTextColor(androidx.core.content.ContextCompat.getColor(mCreditNameTextView.getContext(),R.color.color_tint_expired));
                break;
            case 17:
                mCreditNameTextView.setText(mCreditNameTextView.getContext().getString(R.string.label_referral_reversed));
                mCreditAmountTextView.setTextColor(androidx.core.content.ContextCompat.getColor(mCreditNameTextView.getContext(),R.color.color_tint_expired));
                break;
            default:
                mCreditNameTextView.setText(mCreditNameTextView.getContext().getString(R.string.sample_undefined));
                mCreditAmountTextView.setTextColor(androidx.core.content.ContextCompat.getColor(mCreditNameTextView.getContext(),R.color.color_text_primary));
        }
        // getBalance is the single format argument of the amount string, so its type must suit
        // that string's format specifier.
        mCreditAmountTextView.setText(mCreditAmountTextView.getContext().getString(R.string.label_amount_in_inr_float,credit.getBalance()));
        // DateFormat.format accepts either a Date or a Number of epoch milliseconds, so it works
        // with whichever one getTime returns here.
        mTimeStampTextView.setText(dateFormat.format(credit.getDate().getTime()));
    }

    @Override
    public void onClick(View view) {
        if(listener != null){
            listener.onCreditCardClick(credit,getAdapterPosition());
        }
    }

    public interface CreditCardListener{
        void onCreditCardClick(CreditData credit,int position);
    }
}
