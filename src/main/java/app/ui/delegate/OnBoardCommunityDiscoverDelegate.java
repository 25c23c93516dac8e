/*
 * Renders ChannelData items as onboarding community search rows, and only on view type 102. The
 * holder's view comes from the generated OnboardCommunitySearchItemBinding, built with the
 * inflater from the constructor Context, and the holder receives the join listener. Binding hands
 * the whole channel to the holder.
 */
package app.ui.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import feed.DelegateListener;
import in.melvivan.data.api.model.ChannelData;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.one.ui.adapter.viewholder.JoinCommunityListener;
import in.melvivan.one.ui.adapter.viewholder.OnBoardCommunityDiscoverViewHolder;
import app.binding.OnboardCommunitySearchItemBinding;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public class OnBoardCommunityDiscoverDelegate extends AbsListItemAdapterDelegate<ChannelData, DataModel, OnBoardCommunityDiscoverViewHolder> {

    /**
     * Built from the constructor Context; it is passed into the binding's inflate for each holder.
     */
    private final LayoutInflater inflater;
    private final JoinCommunityListener onBoardListener;
    private final DelegateListener feedContext;

    public OnBoardCommunityDiscoverDelegate(Context context, JoinCommunityListener onBoardListener, DelegateListener feedContext) {
        inflater = LayoutInflater.from(context);
        this.onBoardListener = onBoardListener;
        this.feedContext = feedContext;
    }

    @Override
    protected boolean isForViewType(@NonNull DataModel item, @NonNull List<DataModel> items, int position) {
        // Same model as CommunityDiscoverDelegate, split by screen: 102 here and 101, 100 or 249
        // there, so at most one of the two ever matches a given ChannelData.
        return items.get(position) instanceof ChannelData && (feedContext.getViewType() == 102);
    }

    @NonNull
    @Override
    protected OnBoardCommunityDiscoverViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // The binding is inflated with attachToParent false, so the parent only supplies layout
        // params.
        return new OnBoardCommunityDiscoverViewHolder(OnboardCommunitySearchItemBinding.inflate(inflater, parent, false), onBoardListener);
    }

    @Override
    protected void onBindViewHolder(ChannelData item, @NonNull OnBoardCommunityDiscoverViewHolder viewHolder, @NonNull List<Object> payloads) {
        // The whole ChannelData goes to the holder, which decides what to show.
        viewHolder.bind(item);
    }
}
