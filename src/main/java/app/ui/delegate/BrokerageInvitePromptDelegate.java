/*
 * Renders BrokerageInvitePromptCardData items as an invite prompt card. The item is matched by
 * type, and the holder is built from partial_broker_integration_card with the click listener. Each
 * bind hands the holder only the model's count, through bindMode.
 */
package app.ui.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.ViewHolderData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.BrokerageInvitePromptViewHolder;

import java.util.List;

import app.ui.adapter.base.AdapterDelegate;

public class BrokerageInvitePromptDelegate extends AdapterDelegate<ViewHolderData.BrokerageInvitePromptCardData, DataModel, BrokerageInvitePromptViewHolder> {

    private LayoutInflater inflater;
    private BrokerageInvitePromptViewHolder.OnBrokerageInviteClickListener listener;

    /**
     * The context is used once to get a LayoutInflater, which then inflates every holder this
     * delegate creates.
     */
    public BrokerageInvitePromptDelegate(Context context, BrokerageInvitePromptViewHolder.OnBrokerageInviteClickListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    protected boolean isForItem(DataModel model, List<DataModel> items, int position) {
        return items.get(position) instanceof ViewHolderData.BrokerageInvitePromptCardData;
    }

    @Override
    protected void bindViewHolder(ViewHolderData.BrokerageInvitePromptCardData model, BrokerageInvitePromptViewHolder viewHolder, List<Object> payloads) {
        // Only getCount() reaches the holder, so other fields of the card data do not affect the
        // bind; payloads are ignored.
        viewHolder.bindMode(model.getCount());
    }

    @Override
    protected BrokerageInvitePromptViewHolder createViewHolder(ViewGroup parent) {
        return new BrokerageInvitePromptViewHolder(inflater.inflate(R.layout.partial_broker_integration_card,
                parent, false), listener);
    }

}
