/*
 * Binds a subscribed-service row. bindChannel stores the post data and fills the two text views.
 * The card and thumbnail click handlers set in the constructor send that stored item and the row
 * position to the listener.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.viewholderscope.ViewHolderComponent;
import in.melvivan.data.api.model.ChannelPostData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.one.R;

/**
 * Row of a subscribed service: its label and what it is about. A tap on the card or on its
 * thumbnail goes to the listener with the row's data.
 */
public class UnReadChannelViewHolder extends RecyclerView.ViewHolder {

    /**
     * Left non-private and non-final so that component.inject in the constructor can set it.
     */
    CacheSharedPreferences cachePreferences;

    private final TextView mChannelNameTextView;
    private final TextView mChannelTitleTextView;
    private ChannelPostData channelPost;

    public UnReadChannelViewHolder(View itemView, ViewHolderComponent component, ChannelActionListener listener) {
        super(itemView);
        component.inject(this);
        mChannelNameTextView = itemView.findViewById(R.id.text_channel_name);
        mChannelTitleTextView = itemView.findViewById(R.id.text_channel_title);
        ImageView thumb = itemView.findViewById(R.id.image_channel_thumb);
        // The handlers read channelPost at tap time, so a tap before bindChannel passes null. The
        // thumbnail keeps its taps to itself, so those taps never reach the card handler.
        itemView.setOnClickListener(v -> listener.onChannelCardClick(channelPost, getAdapterPosition()));
        thumb.setOnClickListener(v -> listener.onChannelThumbnailClick(channelPost, getAdapterPosition()));
    }

    public void bindChannel(ChannelPostData item) {
        channelPost = item;
        // The name view gets the post's title, and the second view gets its author name.
        mChannelNameTextView.setText(item.getTitle());
        mChannelTitleTextView.setText(item.getAuthorName());
    }

    public interface ChannelActionListener {
        void onChannelCardClick(ChannelPostData channelPost, int position);

        void onChannelThumbnailClick(ChannelPostData channelPost, int position);
    }
}
