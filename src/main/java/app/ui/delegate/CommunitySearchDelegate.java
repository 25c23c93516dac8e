/*
 * Supplies the community search card row and claims any CommunitySearchCard in the list, whatever
 * the view type. The inflater is taken once from the constructor's Context. Each holder receives a
 * fresh ViewHolderComponent and the search listener. Binding only sets the holder's search mode
 * from the current view type, so none of the card item's own fields are read here.
 */
package app.ui.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import fragmentinjection.Injector;
import app.viewholderscope.ViewHolderComponent;
import app.viewholderscope.ViewHolderModule;
import feed.DelegateListener;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.ViewHolderData.CommunitySearchCard;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.CommunitySearchViewHolder;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public class CommunitySearchDelegate extends AbsListItemAdapterDelegate<CommunitySearchCard, DataModel, CommunitySearchViewHolder> {

    private Injector component;
    private LayoutInflater inflater;
    private CommunitySearchViewHolder.SearchListener listener;
    private DelegateListener viewState;

    public CommunitySearchDelegate(Context context, Injector component, CommunitySearchViewHolder.SearchListener listener,
                                   DelegateListener viewState) {
        this.inflater = LayoutInflater.from(context);
        this.component = component;
        this.listener = listener;
        this.viewState = viewState;
    }

    @Override
    protected boolean isForViewType(DataModel model, List<DataModel> items, int position) {
        // Reads the list element rather than the model argument. AbsListItemAdapterDelegate passes
        // that same element as model, so both give the same answer.
        return items.get(position) instanceof CommunitySearchCard;
    }

    @Override
    protected void onBindViewHolder(CommunitySearchCard item, CommunitySearchViewHolder viewHolder, List<Object> payloads) {
        // The search mode follows the view type at bind time, so rebinding after the view type
        // changes updates the mode on an existing holder.
        viewHolder.setSearchMode(viewState.getViewType());
    }

    @Override
    protected CommunitySearchViewHolder onCreateViewHolder(ViewGroup parent) {
        View inflatedView = inflater.inflate(R.layout.partial_community_search_with_quotes_label,
                parent, false);
        return new CommunitySearchViewHolder(inflatedView, createComponent(), listener);
    }

    /**
     * Built anew on every call with a new ViewHolderModule, so holders never share a component.
     */
    public ViewHolderComponent createComponent() {
        return component.viewHolderComponentBuilder().viewHolderModule(new ViewHolderModule()).build();
    }

}
