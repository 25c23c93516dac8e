/*
 * Shows one inbox row for either a message or an update. bindMessage and bindUpdate each pull the
 * item out of its card data and pass its text and read flag to show. Each then wires the row and
 * the overflow button to its own pair of listener methods. The same holder can be bound to either
 * kind in turn, since each bind replaces both click handlers.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.melvivan.data.api.model.InboxMessageData;
import in.melvivan.data.api.model.InboxUpdateData;
import in.melvivan.data.api.model.ViewHolderData;
import in.melvivan.one.R;

/**
 * An inbox row, either a message or an update: its text, in bold while unread. A tap opens it
 * and the overflow button opens its menu, through the listener when there is one.
 */
public class InboxMessageViewHolder extends RecyclerView.ViewHolder {

    private final TextView mContentTextView;
    private final View mOverflowView;
    /**
     * Fixed per holder, so either every bind wires clicks or none does.
     */
    private final InboxMessageListener listener;

    public InboxMessageViewHolder(View itemView, InboxMessageListener listener) {
        super(itemView);
        this.listener = listener;
        mContentTextView = itemView.findViewById(R.id.text_content);
        mOverflowView = itemView.findViewById(R.id.image_overflow);
    }

    public void bindMessage(ViewHolderData.InboxMessageCardData card) {
        InboxMessageData message = card.getMessage();
        show(message.getContent(), card.isRead());
        // With no listener the row and the overflow button get no click handlers at all. With one,
        // each bind replaces the handlers that were set for the item shown before.
        if (listener != null) {
            // Message taps always send null as the meta data argument.
            itemView.setOnClickListener(v -> listener.onMessageClick(message, null));
            mOverflowView.setOnClickListener(v -> listener.onMessagesMenuOverflowClick(v, message));
        }
    }

    public void bindUpdate(ViewHolderData.InboxUpdateCardData card) {
        InboxUpdateData update = card.getUpdate();
        show(update.getSnippet(), card.isSeen());
        if (listener != null) {
            itemView.setOnClickListener(v -> listener.onUpdateClick(update));
            mOverflowView.setOnClickListener(v -> listener.onUpdatesMenuOverflowClick(v, update));
        }
    }

    private void show(String text, boolean read) {
        mContentTextView.setText(text);
        // A null family keeps the default font and applies only the style: NORMAL when the item is
        // read or seen, BOLD otherwise.
        mContentTextView.setTypeface(null, read ? android.graphics.Typeface.NORMAL : android.graphics.Typeface.BOLD);
    }

    public interface InboxMessageListener {
        void onMessageClick(InboxMessageData message, in.melvivan.data.api.model.InboxMetaData data);

        void onMessagesMenuOverflowClick(View view, InboxMessageData message);

        void onUpdateClick(InboxUpdateData update);

        void onUpdatesMenuOverflowClick(View view, InboxUpdateData update);
    }
}
