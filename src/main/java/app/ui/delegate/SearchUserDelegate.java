/*
 * Renders SearchData results whose source type is 2 as user rows, using the follow-user item
 * layout and the search user listener. No view state is consulted, so the match depends only on
 * the item.
 */
package app.ui.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.SearchData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.SearchUserViewHolder;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public class SearchUserDelegate extends AbsListItemAdapterDelegate<SearchData, DataModel, SearchUserViewHolder> {

    private LayoutInflater inflater;
    private SearchUserViewHolder.SearchUserListener listener;

    public SearchUserDelegate(Context context, SearchUserViewHolder.SearchUserListener listener){
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }
    @Override
    protected boolean isForViewType(DataModel data, List<DataModel> list, int i) {
        // A SearchData with a null source would throw here, so every search item in the list needs
        // its source set.
        return list.get(i) instanceof SearchData && ((SearchData)list.get(i)).getSource().getType()== 2;
    }

    @Override
    protected void onBindViewHolder(SearchData searchData, SearchUserViewHolder searchUserViewHolder, List<Object> list) {
        // The whole result goes to the holder; nothing is read from it in this delegate.
        searchUserViewHolder.bind(searchData);
    }

    @Override
    protected SearchUserViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = inflater.inflate(R.layout.partial_item_view_follow_user, parent, false);
        return new SearchUserViewHolder(v, listener);
    }
}
