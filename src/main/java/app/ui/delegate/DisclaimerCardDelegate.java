/*
 * Renders disclaimer cards in a DataModel list. It claims ViewHolderData.DisclaimerCard positions,
 * inflates the disclaimer card layout with an inflater built once from the constructor's context,
 * and binds each card by passing only its text to the holder as the title.
 */
package app.ui.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.ViewHolderData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.DisclaimerCardViewHolder;

import java.util.List;

public class DisclaimerCardDelegate extends AbsListItemAdapterDelegate<ViewHolderData.DisclaimerCard, DataModel, DisclaimerCardViewHolder> {

    private final DisclaimerCardViewHolder.ClickListener listener;

    private final LayoutInflater inflater;

    public DisclaimerCardDelegate(Context context, DisclaimerCardViewHolder.ClickListener listener) {

        // Built once here and reused for every holder, so layouts are inflated with this context
        // rather than the parent's.
        inflater = LayoutInflater.from(context);

        this.listener = listener;

    }

    @Override
    protected DisclaimerCardViewHolder onCreateViewHolder(ViewGroup parent) {

        return new DisclaimerCardViewHolder(inflater.inflate(R.layout.partial_disclaimer_card_view, parent, false), listener);

    }

    @Override
    protected boolean isForViewType(DataModel item, List<DataModel> items, int position) {

        return items.get(position) instanceof ViewHolderData.DisclaimerCard;

    }

    @Override
    protected void onBindViewHolder(ViewHolderData.DisclaimerCard cardData, DisclaimerCardViewHolder holder, List<Object> payloads) {

        // Only the card's text reaches the holder; payloads are ignored, so a partial update
        // rebinds the title in full.
        holder.bindTitle(cardData.getText());

    }


}
