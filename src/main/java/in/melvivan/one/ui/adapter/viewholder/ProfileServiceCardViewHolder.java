/*
 * Binds a service card on a profile. bind stores the channel and sets its name and subtitle. The
 * two click handlers set in the constructor send that stored channel and the row position to the
 * listener.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.viewholderscope.ViewHolderComponent;
import in.melvivan.data.api.model.ChannelData;
import in.melvivan.one.R;

/**
 * A service on a profile: its name and subtitle. A tap on the card or on its thumbnail goes to
 * the listener with the service.
 */
public class ProfileServiceCardViewHolder extends RecyclerView.ViewHolder {

    private final TextView mNameTextView;
    private final TextView mSubtitleTextView;
    private ChannelData channel;

    public ProfileServiceCardViewHolder(View itemView, ViewHolderComponent component, ClickListener listener) {
        super(itemView);
        // Injection runs before the view lookups.
        component.inject(this);
        mNameTextView = itemView.findViewById(R.id.text_channel_name);
        mSubtitleTextView = itemView.findViewById(R.id.text_channel_title);
        // The handlers read channel at tap time, so they see the latest bind, and they pass null
        // before the first one. The thumbnail's own handler takes its taps, so tapping it does not
        // also fire the card click.
        itemView.setOnClickListener(v -> listener.onChannelCardClick(channel, getAdapterPosition()));
        itemView.findViewById(R.id.image_channel_thumb).setOnClickListener(v -> listener.onChannelThumbnailClick(channel, getAdapterPosition()));
    }

    public void bind(ChannelData item, int viewMode) {
        channel = item;
        mNameTextView.setText(item.getName());
        mSubtitleTextView.setText(item.getSubtitle());
    }

    public interface ClickListener {
        void onChannelCardClick(ChannelData channel, int position);

        void onChannelThumbnailClick(ChannelData channel, int position);
    }
}
