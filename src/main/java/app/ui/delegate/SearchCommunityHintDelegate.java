/*
 * Renders SearchCommunityHintCard items as a search hint card on any screen. The holder is built
 * from partial_search_community_hint, inflated with the parent's Context, and from the one hint
 * click listener given at construction. Binding hands the card to the holder.
 */
package app.ui.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.ViewHolderData.SearchCommunityHintCard;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.SearchCommunityHintViewHolder;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public class SearchCommunityHintDelegate extends AbsListItemAdapterDelegate<SearchCommunityHintCard, DataModel, SearchCommunityHintViewHolder> {

    /**
     * Final, and shared by every hint holder this delegate creates.
     */
    private final SearchCommunityHintViewHolder.OnSearchHintClickListener hintListener;

    public SearchCommunityHintDelegate(SearchCommunityHintViewHolder.OnSearchHintClickListener hintListener) {
        this.hintListener = hintListener;
    }

    @Override
    protected boolean isForViewType(@NonNull DataModel item, @NonNull List<DataModel> items, int position) {
        // Matches every hint card; there is no screen check.
        return items.get(position) instanceof SearchCommunityHintCard;
    }

    @Override
    protected void onBindViewHolder(@NonNull SearchCommunityHintCard item, @NonNull SearchCommunityHintViewHolder viewHolder, @NonNull List<Object> payloads) {
        viewHolder.bind(item);
    }

    @NonNull
    @Override
    protected SearchCommunityHintViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Inflated with the parent's Context, with attachToRoot false.
        return new SearchCommunityHintViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.partial_search_community_hint, parent, false), hintListener);
    }
}
