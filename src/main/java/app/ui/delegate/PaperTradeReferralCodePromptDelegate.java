/*
 * Shows a prompt card for each PaperTradeReferralCodePromptCardData item, with no view state
 * injected, so the view type has no effect on it. Holders are inflated from the referral entry
 * layout with the prompt listener attached. Binding calls only bindTitle, so no field of the item
 * reaches the holder.
 */
package app.ui.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.ViewHolderData.PaperTradeReferralCodePromptCardData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.PaperTradeReferralCodePromptViewHolder;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public class PaperTradeReferralCodePromptDelegate extends AbsListItemAdapterDelegate<PaperTradeReferralCodePromptCardData, DataModel, PaperTradeReferralCodePromptViewHolder> {

    private final LayoutInflater inflater;
    private final PaperTradeReferralCodePromptViewHolder.PaperTradeReferralCodePromptListener listener;

    public PaperTradeReferralCodePromptDelegate(Context context,
                                                PaperTradeReferralCodePromptViewHolder.PaperTradeReferralCodePromptListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    protected boolean isForViewType(DataModel model, List<DataModel> items,  int position) {
        // Matches on type alone, so a list holding several such items shows one prompt per item.
        return (items.get(position) instanceof PaperTradeReferralCodePromptCardData);

    }

    @Override
    protected void onBindViewHolder(PaperTradeReferralCodePromptCardData item, PaperTradeReferralCodePromptViewHolder viewHolder, List<Object> payloads) {
        // Both the item and the payloads are ignored, so a partial rebind with payloads redoes the
        // same full title bind.
        viewHolder.bindTitle();
    }

    @Override
    protected PaperTradeReferralCodePromptViewHolder onCreateViewHolder(ViewGroup parent) {
        View inflatedView = inflater.inflate(R.layout.paper_trade_referral_entry_prompt, parent, false);
        // The listener goes in at creation and is shared by every prompt holder.
        return new PaperTradeReferralCodePromptViewHolder(inflatedView, listener);
    }
}
