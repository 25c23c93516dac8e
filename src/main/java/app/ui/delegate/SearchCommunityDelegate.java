/*
 * Renders SearchData results whose source type is 4 or 41 as community search rows, on every
 * screen except view type 255. The holder is built from community_search_item_view, inflated with
 * the constructor Context, and from the community click listener. Binding passes the whole search
 * result.
 */
package app.ui.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import feed.DelegateListener;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.SearchData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.SearchCommunityViewHolder;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public class SearchCommunityDelegate extends AbsListItemAdapterDelegate<SearchData, DataModel, SearchCommunityViewHolder> {

    private SearchCommunityViewHolder.OnCommunityClickListener searchListener;
    private DelegateListener feedContext;
    /**
     * Built from the constructor Context and shared by every holder.
     */
    private LayoutInflater inflater;

    public SearchCommunityDelegate(Context context, SearchCommunityViewHolder.OnCommunityClickListener searchCommunityListener,
                                   DelegateListener feedContext) {
        this.searchListener = searchCommunityListener;
        this.feedContext = feedContext;
        inflater = LayoutInflater.from(context);
    }

    /**
     * For example, source type 41 on view type 100 matches, type 41 on 255 does not, and type 5
     * never does; getType is called on getSource() directly, so getSource() must return non-null
     * for every SearchData that reaches this test.
     */
    @Override
    protected boolean isForViewType(@NonNull DataModel item, @NonNull List<DataModel> items, int position) {
        // community search results, except on one screen view type
        return items.get(position) instanceof SearchData &&
                (((SearchData) items.get(position)).getSource().getType() == 4
                || ((SearchData) items.get(position)).getSource().getType() == 41) &&
                feedContext.getViewType() != 255;
    }

    @Override
    protected void onBindViewHolder(@NonNull SearchData item, @NonNull SearchCommunityViewHolder viewHolder, @NonNull List<Object> payloads) {
        // The whole result goes to the holder; the source type decided only whether this delegate
        // matched.
        viewHolder.bind(item);
    }

    @NonNull
    @Override
    protected SearchCommunityViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new SearchCommunityViewHolder(
                inflater.inflate(R.layout.community_search_item_view, parent, false),
                searchListener
        );
    }
}
