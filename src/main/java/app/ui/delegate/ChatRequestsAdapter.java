/*
 * Renders the chat-requests card, which shows only a request count, in lists of DataModel items
 * when the shared DelegateListener reports view type 200.
 */
package app.ui.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import feed.DelegateListener;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.ViewHolderData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.ChatRequestsCardViewHolder;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public class ChatRequestsAdapter extends AbsListItemAdapterDelegate<ViewHolderData.ChatRequestsCardData, DataModel, ChatRequestsCardViewHolder> {
    private final ChatRequestsCardViewHolder.RequestCardListener listener;
    /**
     * Created once from the constructor's Context and reused for every holder, unlike delegates
     * that inflate from the parent's context.
     */
    private final LayoutInflater inflater;
    private final DelegateListener viewSource;

    public ChatRequestsAdapter(Context context, ChatRequestsCardViewHolder.RequestCardListener listener, DelegateListener listViewSource) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.viewSource = listViewSource;
    }

    @Override
    protected ChatRequestsCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new ChatRequestsCardViewHolder(inflater.inflate(R.layout.partial_chat_requests_item, parent, false), listener);
    }

    /**
     * items.get(position) is the same object as item here, so both the type test and the view-type
     * gate decide. A ChatRequestsCardData in a list whose source reports any other type is left
     * for another delegate.
     */
    @Override
    protected boolean isForViewType(@NonNull DataModel item, @NonNull List<DataModel> items, int position) {
        return items.get(position) instanceof ViewHolderData.ChatRequestsCardData
                && (viewSource.getViewType() == 200);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolderData.ChatRequestsCardData item, @NonNull ChatRequestsCardViewHolder holder, @NonNull List<Object> payloads) {
        holder.bindRequestCount(item.getCount());
    }
}
