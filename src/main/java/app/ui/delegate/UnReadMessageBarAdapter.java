/*
 * Places the unread-message bar for ViewHolderData.UnReadMessageBarCard items. The holder is
 * created without a listener, from only the inflated bar layout and its own freshly built
 * ViewHolderComponent. Position data comes from the shared DelegateListener at bind time, is set
 * on the holder's position updater and is then pushed with notifyListener.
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
import in.melvivan.one.ui.adapter.viewholder.UnReadMessageBarViewHolder;
import fragmentinjection.Injector;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public class UnReadMessageBarAdapter extends AbsListItemAdapterDelegate<ViewHolderData.UnReadMessageBarCard, DataModel, UnReadMessageBarViewHolder> {
    private Injector component;
    /**
     * Supplies both the view type and the unread offset on each bind; it plays no part in
     * matching.
     */
    private DelegateListener viewSource;

    public UnReadMessageBarAdapter(Injector component, DelegateListener viewSource) {
        this.component = component;
        this.viewSource = viewSource;
    }

    @NonNull
    @Override
    protected UnReadMessageBarViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new UnReadMessageBarViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.partial_unread_message_bar, parent, false),
                buildComponent());
    }

    /**
     * Matching is by type alone, so the bar appears wherever the list contains the marker card.
     */
    @Override
    protected boolean isForViewType(@NonNull DataModel item, @NonNull List<DataModel> items, int position) {
        return items.get(position) instanceof ViewHolderData.UnReadMessageBarCard;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolderData.UnReadMessageBarCard item, @NonNull UnReadMessageBarViewHolder holder, @NonNull List<Object> payloads) {
        // Nothing from the item is bound. Each bind hands the holder the current view type and the
        // unread count, so rebinding the same row sends again.
        holder.getPositionUpdater().setPosition(viewSource.getViewType(), viewSource.getUnreadOffset()).notifyListener();
    }

    /**
     * Built once per created holder with a new ViewHolderModule.
     */
    public ViewHolderComponent buildComponent() {
        return component.builder()
                .module(new ViewHolderModule())
                .build();
    }
}
