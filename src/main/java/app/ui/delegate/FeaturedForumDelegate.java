/*
 * Shows ChannelData items as featured forum rows, with no view type check, so it matches every
 * ChannelData whatever the screen. It extends AdapterDelegate directly, so the test and the bind
 * each read items.get(position) themselves. The holder is built from partial_featured_forum_item,
 * inflated with the constructor Context, and from the forum click listener.
 */
package app.ui.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.melvivan.data.api.model.ChannelData;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.FeaturedForumViewHolder;
import logging.Logger;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

public class FeaturedForumDelegate extends AdapterDelegate<List<DataModel>> {

    /**
     * Built from the constructor Context and shared by every holder this delegate creates.
     */
    private LayoutInflater inflater;
    private FeaturedForumViewHolder.CommunityFeedClickListener forumListener;

    public FeaturedForumDelegate(Context context, FeaturedForumViewHolder.CommunityFeedClickListener forumListener) {
        inflater = LayoutInflater.from(context);
        this.forumListener = forumListener;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DataModel> items, int position, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List<Object> list) {
        // Rechecks the type before casting; for an item that is not ChannelData, nothing is bound
        // and only a log line is written that names this delegate by its toString.
        if (items.get(position) instanceof ChannelData) {
            ((FeaturedForumViewHolder) viewHolder).bind((ChannelData) items.get(position));
        } else {
            Logger.log("Delegate " + this +" does not have required DataModel type");
        }
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new FeaturedForumViewHolder(inflater.inflate(R.layout.partial_featured_forum_item, parent, false),
                forumListener);
    }

    @Override
    protected boolean isForViewType(@NonNull List<DataModel> items, int position) {
        // Any ChannelData matches, whereas CommunityDiscoverDelegate also requires view type 101,
        // 100 or 249.
        return items.get(position) instanceof ChannelData;
    }
}
