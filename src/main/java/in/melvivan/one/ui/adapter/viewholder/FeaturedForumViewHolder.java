package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.melvivan.data.api.model.ChannelData;
import in.melvivan.one.R;

public class FeaturedForumViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.text_forum_name) TextView mForumNameTextView;
    @BindView(R.id.text_forum_desc) TextView mForumDescTextView;

    private CommunityFeedClickListener listener;
    private ChannelData channelData;

    public FeaturedForumViewHolder(View itemView,
                                   CommunityFeedClickListener listener) {
        super(itemView);

        ButterKnife.bind(this, itemView);

        this.listener = listener;

        itemView.setOnClickListener(this);
    }

    public void bind (ChannelData channelData) {
        this.channelData = channelData;

        mForumNameTextView.setText(channelData.getName());
        // Collapse runs of line breaks into a single space
        mForumDescTextView.setText(this.channelData.getDescription()
                .replaceAll("\\u000D\\u000A|[\\u000A\\u000B\\u000C\\u000D\\u0085\\u2028\\u2029]{2,}", " "));
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onCommunityFeedClick(channelData, getAdapterPosition());
        }
    }

    public interface CommunityFeedClickListener {
        void onCommunityFeedClick(ChannelData channelData, int position);
    }
}
