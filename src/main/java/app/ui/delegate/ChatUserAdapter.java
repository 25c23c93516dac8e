/*
 * Displays each ChatData entry of a mixed DataModel list as a chat-user row, inflating the row
 * from a Context captured at construction and passing the whole ChatData to the holder on bind.
 */
package app.ui.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import in.melvivan.data.api.model.ChatData;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.ChatUserViewHolder;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public class ChatUserAdapter extends AbsListItemAdapterDelegate<ChatData, DataModel, ChatUserViewHolder> {
    private LayoutInflater inflater;
    private ChatUserViewHolder.ChatItemListener listener;

    public ChatUserAdapter(Context context, ChatUserViewHolder.ChatItemListener listener) {
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    protected ChatUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new ChatUserViewHolder(inflater.inflate(R.layout.partial_chat_user_item_view, parent, false), listener);
    }

    /**
     * Matches on type alone with no view-type gate, so any other delegate that also accepts
     * ChatData competes with this one, and the manager's registration order picks the winner.
     */
    @Override
    protected boolean isForViewType(@NonNull DataModel item, @NonNull List<DataModel> items, int position) {
        return items.get(position) instanceof ChatData;
    }

    @Override
    protected void onBindViewHolder(@NonNull ChatData chatData, @NonNull ChatUserViewHolder holder, @NonNull List<Object> payloads) {
        holder.bind(chatData);
    }
}
