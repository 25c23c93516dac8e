/*
 * Shows SearchData results whose source type is 3 as discover service cards. isForItem checks the
 * class and then that type. createViewHolder inflates partial_discover_training_channel_item with
 * a fresh component and the click listener, and bindViewHolder passes the whole SearchData.
 */
package app.ui.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.SearchData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.DiscoverServiceCardViewHolder;

import java.util.List;

import app.ui.adapter.base.AdapterDelegate;
import app.viewholderscope.ViewHolderComponent;
import app.viewholderscope.ViewHolderModule;
import fragmentinjection.Injector;

public class DiscoverServiceCardDelegate extends AdapterDelegate<SearchData, DataModel, DiscoverServiceCardViewHolder> {

    private Injector component;
    private LayoutInflater inflater;
    private DiscoverServiceCardViewHolder.ServiceCardClickListener listener;

    public DiscoverServiceCardDelegate(Context context, Injector component, DiscoverServiceCardViewHolder.ServiceCardClickListener listener) {
        this.listener = listener;
        this.component = component;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    protected boolean isForItem(DataModel model, List<DataModel> items, int position) {
        // Because && short-circuits, the cast and getSource() run only on SearchData. A SearchData
        // must have a non-null source here, or the getType() call throws. Example: a result whose
        // source type is 1 is not claimed. PopularServicesCardDelegate, unlike this delegate,
        // accepts any SearchData.
        return items.get(position) instanceof SearchData &&
                ((SearchData) items.get(position)).getSource().getType() == 3;
    }

    @Override
    protected void bindViewHolder(SearchData model, DiscoverServiceCardViewHolder viewHolder, List<Object> payloads) {
        viewHolder.bind(model);
    }

    @Override
    protected DiscoverServiceCardViewHolder createViewHolder(ViewGroup parent) {
        return new DiscoverServiceCardViewHolder(inflater.inflate(R.layout.partial_discover_training_channel_item,
                parent, false), buildComponent(), listener);
    }

    /**
     * Builds a new ViewHolderComponent for each holder, from the injector with a fresh module.
     */
    public ViewHolderComponent buildComponent() {
        return component.viewHolderComponentBuilder()
                .viewHolderModule(new ViewHolderModule())
                .build();
    }
}
