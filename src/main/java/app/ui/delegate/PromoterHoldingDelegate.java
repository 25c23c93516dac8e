/*
 * Renders ShareHoldersCardData as a promoter holding card on any screen, with no view type check.
 * Binding takes the card's shareholder list and picks its last entry. It passes that entry with
 * the publication label from the DelegateListener and the card's expanded state. Each holder is
 * built from partial_promoter_holding_card, inflated with the constructor Context, together with
 * the education listener and the expansion listener.
 */
package app.ui.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import feed.DelegateListener;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.StockDetailsData.ShareHoldingData;
import in.melvivan.data.api.model.ViewHolderData.ShareHoldersCardData;
import in.melvivan.data.util.CollectionUtils;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.EducationListener;
import in.melvivan.one.ui.adapter.viewholder.ExpansionHeaderViewHolder;
import in.melvivan.one.ui.adapter.viewholder.PromoterHoldingViewHolder;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public class PromoterHoldingDelegate extends AbsListItemAdapterDelegate<ShareHoldersCardData, DataModel, PromoterHoldingViewHolder> {

    private final LayoutInflater inflater;
    private final EducationListener cardListener;
    /**
     * Used only at bind time, to read the publication label.
     */
    private final DelegateListener feedContext;
    /**
     * Passed to each holder; the expanded state itself is read from the card data at each bind.
     */
    private final ExpansionHeaderViewHolder.ExpansionListener expansionListener;

    public PromoterHoldingDelegate(Context context, EducationListener cardListener,
                                     ExpansionHeaderViewHolder.ExpansionListener expansionListener, DelegateListener feedContext) {
        inflater = LayoutInflater.from(context);
        this.cardListener = cardListener;
        this.feedContext = feedContext;
        this.expansionListener = expansionListener;
    }

    @Override
    protected void onBindViewHolder(ShareHoldersCardData cardData, PromoterHoldingViewHolder promoterHoldingViewHolder, List<Object> payloads) {
        // When isNotEmpty returns false, bind is not called for this row; otherwise, for a list of
        // three entries, index size minus 1, which is 2, is shown.
        List<ShareHoldingData> holdingList = cardData.getShareHolders();
        if (CollectionUtils.isNotEmpty(holdingList)) {
            // only the last shareholding entry is shown
            promoterHoldingViewHolder.bind(holdingList.get(holdingList.size()-1), feedContext.getPubLabel(), cardData.isExpanded());
        }
    }

    @Override
    protected boolean isForViewType(@NonNull DataModel item, @NonNull List<DataModel> items, int position) {
        // Any ShareHoldersCardData matches, on every screen.
        return items.get(position) instanceof ShareHoldersCardData;
    }

    @NonNull
    @Override
    protected PromoterHoldingViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Both listeners are handed to every holder this delegate creates.
        return new PromoterHoldingViewHolder(inflater.inflate(R.layout.partial_promoter_holding_card, parent, false), cardListener, expansionListener);
    }
}
