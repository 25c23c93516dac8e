/*
 * Shows SearchData as a popular-services card, testing the model argument directly.
 * createViewHolder inflates popular_services_card with a fresh component and the action listener,
 * and bindViewHolder passes the whole SearchData. The inflater, injector and listener are final
 * and fixed at construction.
 */
package app.ui.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.SearchData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.PopularServicesCardViewHolder;

import java.util.List;

import app.ui.adapter.base.AdapterDelegate;
import app.viewholderscope.ViewHolderComponent;
import app.viewholderscope.ViewHolderModule;
import fragmentinjection.Injector;

public class PopularServicesCardDelegate extends AdapterDelegate<SearchData, DataModel, PopularServicesCardViewHolder> {

    private final LayoutInflater inflater;
    private final Injector component;
    private final PopularServicesCardViewHolder.ServiceActionListener listener;

    public PopularServicesCardDelegate(Context context, Injector component , PopularServicesCardViewHolder.ServiceActionListener listener) {
        inflater = LayoutInflater.from(context);
        this.component = component;
        this.listener = listener;
    }

    @Override
    protected PopularServicesCardViewHolder createViewHolder(ViewGroup parent) {
        return new PopularServicesCardViewHolder(inflater.inflate(R.layout.popular_services_card, parent, false), buildComponent(), listener);
    }

    /**
     * Builds a new component with its own ViewHolderModule for each holder created.
     */
    public ViewHolderComponent buildComponent() {
        return component.viewHolderComponentBuilder()
                .viewHolderModule(new ViewHolderModule())
                .build();
    }

    @Override
    protected boolean isForItem(DataModel model, List<DataModel> items, int position) {
        // Any SearchData matches, whatever its source type. DiscoverServiceCardDelegate, by
        // contrast, claims only sources of type 3.
        return model instanceof SearchData;
    }

    @Override
    protected void bindViewHolder(SearchData model, PopularServicesCardViewHolder viewHolder, List<Object> payloads) {
        viewHolder.bind(model);
    }
}
