/*
 * Renders SearchData results in the instrument overlay list. Source type 21 is claimed under any
 * view type, while source type 4 is claimed only when the view type is 255. Binding forwards the
 * search result unchanged. Holders carry the overlay listener given at construction.
 */
package app.ui.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import feed.DelegateListener;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.SearchData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.SearchOverlayInstrumentViewHolder;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public class SearchOverlayInstrumentDelegate extends AbsListItemAdapterDelegate<SearchData, DataModel, SearchOverlayInstrumentViewHolder> {

    private final SearchOverlayInstrumentViewHolder.OverlayCommunityListener listener;
    private final LayoutInflater inflater;
    private final DelegateListener viewState;

    public SearchOverlayInstrumentDelegate(Context context, SearchOverlayInstrumentViewHolder.OverlayCommunityListener listener, DelegateListener viewState) {
        this.listener = listener;
        this.viewState = viewState;
        inflater = LayoutInflater.from(context);
    }
    @Override
    protected boolean isForViewType(DataModel data, List<DataModel> list, int i) {
        // && binds tighter than ||, so the 255 check applies only to type 4. Type 21 with view
        // type 10 matches, and type 4 with view type 10 does not. getSource() must be non-null for
        // every SearchData that reaches this check.
        return list.get(i) instanceof SearchData && (((SearchData) list.get(i)).getSource().getType()== 21 ||
                ((SearchData) list.get(i)).getSource().getType()==4 && viewState.getViewType() == 255);
    }

    @Override
    protected void onBindViewHolder(SearchData searchData, SearchOverlayInstrumentViewHolder searchOverlayInstrumentViewHolder, List<Object> list) {
        searchOverlayInstrumentViewHolder.bind(searchData);
    }

    @Override
    protected SearchOverlayInstrumentViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = inflater.inflate(R.layout.instrument_search_overlay_item, parent, false);
        // Only the listener goes in at creation; the view state is used for matching, not by the
        // holder.
        SearchOverlayInstrumentViewHolder viewHolder = new SearchOverlayInstrumentViewHolder(v, listener);
        return viewHolder;
    }
}
