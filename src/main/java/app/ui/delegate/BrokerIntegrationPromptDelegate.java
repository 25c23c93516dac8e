/*
 * Shows a broker integration prompt card for each BrokerIntegrationPromptCardData item. isForItem
 * matches on type alone. createViewHolder inflates broker_integration_prompt with the prompt
 * listener, and bindViewHolder passes the model's isEnabled flag to the holder's setExpired.
 */
package app.ui.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.ViewHolderData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.BrokerIntegrationPromptViewHolder;

import java.util.List;

import app.ui.adapter.base.AdapterDelegate;

public class BrokerIntegrationPromptDelegate extends AdapterDelegate<ViewHolderData.BrokerIntegrationPromptCardData, DataModel, BrokerIntegrationPromptViewHolder> {

    private LayoutInflater inflater;
    private BrokerIntegrationPromptViewHolder.PromptListener listener;

    public BrokerIntegrationPromptDelegate(Context context, BrokerIntegrationPromptViewHolder.PromptListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    protected boolean isForItem(DataModel model, List<DataModel> items, int position) {
        return items.get(position) instanceof ViewHolderData.BrokerIntegrationPromptCardData;
    }

    @Override
    protected void bindViewHolder(ViewHolderData.BrokerIntegrationPromptCardData model, BrokerIntegrationPromptViewHolder viewHolder, List<Object> payloads) {
        // This flag is the only model value the holder receives. Payloads are ignored, so every
        // bind, partial or full, sets it again from the model.
        viewHolder.setExpired(model.isEnabled());
    }

    @Override
    protected BrokerIntegrationPromptViewHolder createViewHolder(ViewGroup parent) {
        // attachToRoot is false, so the card gets the parent's layout params but is not added to
        // it; the recycler adds the view when it places the row.
        return new BrokerIntegrationPromptViewHolder(inflater.inflate(R.layout.broker_integration_prompt, parent, false), listener);
    }
}
