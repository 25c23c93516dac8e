/*
 * Renders the empty-service screen for ViewHolderData.EmptyServiceCard items. Each holder is
 * inflated from the parent's context with its own freshly built ViewHolderComponent and the
 * tag-click listener. On bind the holder receives the tags from the card together with the view
 * type the shared DelegateListener reports at that moment.
 */
package app.ui.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.viewholderscope.ViewHolderComponent;
import app.viewholderscope.ViewHolderModule;
import feed.DelegateListener;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.ViewHolderData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.FooterItemViewHolder;
import fragmentinjection.Injector;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public class EmptyServiceAdapter extends AbsListItemAdapterDelegate<ViewHolderData.EmptyServiceCard, DataModel, FooterItemViewHolder> {
    private FooterItemViewHolder.TagClickListener listener;
    private Injector component;
    private DelegateListener viewSource;

    public EmptyServiceAdapter(Injector component, FooterItemViewHolder.TagClickListener listener, DelegateListener listViewSource) {
        this.component = component;
        this.listener = listener;
        this.viewSource = listViewSource;
    }

    @NonNull
    @Override
    protected FooterItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new FooterItemViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.partial_service_empty_screen_view, parent, false),
                buildComponent(),
                listener
        );
    }

    /**
     * Unlike binding, matching ignores the view type, so an EmptyServiceCard is claimed in every
     * list this delegate is registered on.
     */
    @Override
    protected boolean isForViewType(@NonNull DataModel item, @NonNull List<DataModel> items, int position) {
        return items.get(position) instanceof ViewHolderData.EmptyServiceCard;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolderData.EmptyServiceCard item, @NonNull FooterItemViewHolder holder, @NonNull List<Object> payloads) {
        holder.bind(viewSource.getViewType(), item.getTags());
    }

    /**
     * Each call runs the injector's builder afresh with a new ViewHolderModule, and
     * onCreateViewHolder calls it once per created holder.
     */
    public ViewHolderComponent buildComponent() {
        return component.builder()
                .module(new ViewHolderModule())
                .build();
    }
}
