/*
 * Binds a folding shareholding card. bind stores the expanded flag, folds or unfolds the card
 * through the base class, and writes five holding shares into their text views. A tap on the
 * header sends the row position and the stored flag to the expansion listener.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import in.melvivan.data.api.model.StockDetailsData.ShareHoldingData;
import in.melvivan.one.R;

/**
 * Folding card of a stock's latest shareholding: promoter, foreign and domestic institutional,
 * public and other holdings, in percent. A missing share shows a dash.
 */
public class PromoterHoldingViewHolder extends ExpansionHeaderViewHolder {

    private final TextView mPromoterTextView;
    private final TextView mForeignTextView;
    private final TextView mDomesticTextView;
    private final TextView mPublicTextView;
    private final TextView mOtherTextView;
    private final EducationListener cardListener;
    /**
     * The flag from the last bind, false before it.
     */
    private boolean expanded;

    public PromoterHoldingViewHolder(View itemView, EducationListener cardListener, ExpansionListener expansionListener) {
        super(itemView);
        this.cardListener = cardListener;
        mPromoterTextView = itemView.findViewById(R.id.text_promoter_holding);
        mForeignTextView = itemView.findViewById(R.id.text_fii_holding);
        mDomesticTextView = itemView.findViewById(R.id.text_dii_holding);
        mPublicTextView = itemView.findViewById(R.id.text_public_holding);
        mOtherTextView = itemView.findViewById(R.id.text_other_holding);
        mSectionHeaderLayout.setOnClickListener(v -> {
            if (expansionListener != null) {
                // The flag sent is the one from the last bind, not its inverse.
                expansionListener.onExpansionChanged(getAdapterPosition(), expanded);
            }
        });
    }

    public void bind(ShareHoldingData holding, String label, boolean expanded) {
        this.expanded = expanded;
        // The item view itself is cast to ViewGroup, so the card's root view must be one. When
        // folded, every child but the first becomes GONE.
        setExpanded((ViewGroup) itemView, expanded);
        show(mPromoterTextView, holding.promoterHolding());
        show(mForeignTextView, holding.foreignInstitutionalHolding());
        show(mDomesticTextView, holding.domesticInstitutionalHolding());
        show(mPublicTextView, holding.publicHolding());
        show(mOtherTextView, holding.otherHolding());
    }

    private static void show(TextView view, Double share) {
        // Locale.US keeps a dot as the decimal mark whatever the device language. For example,
        // 12.5 shows as "12.50%", and a null share shows as "-".
        view.setText(share == null ? "-" : String.format(java.util.Locale.US, "%.2f%%", share));
    }
}
