/*
 * Shows UserPubData entries as community rows and supports partial updates. Each holder is
 * inflated from the parent's context with its own freshly built ViewHolderComponent and the action
 * listener. A full bind passes the item and the view type the shared DelegateListener reports at
 * that moment; a partial update passes only the Bundle.
 */
package app.ui.delegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.viewholderscope.ViewHolderComponent;
import app.viewholderscope.ViewHolderModule;
import feed.DelegateListener;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.UserPubData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.UnReadCommunityViewHolder;
import fragmentinjection.Injector;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public class UnReadCommunityAdapter extends AbsListItemAdapterDelegate<UserPubData, DataModel, UnReadCommunityViewHolder> {
    private final UnReadCommunityViewHolder.CommunityActionListener listener;
    private final Injector component;
    private final DelegateListener viewSource;

    public UnReadCommunityAdapter(Injector component, UnReadCommunityViewHolder.CommunityActionListener listener, DelegateListener viewSource) {
        this.component = component;
        this.listener = listener;
        this.viewSource = viewSource;
    }

    @NonNull
    @Override
    protected UnReadCommunityViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new UnReadCommunityViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.partial_community_item_view, parent, false),
                buildComponent(),
                listener
        );
    }

    /**
     * Accepts every UserPubData with no view-type gate. UserForumWatchListAdapter also accepts
     * UserPubData when the view type is 57, so where both are registered, the manager's order
     * decides which one renders those rows.
     */
    @Override
    protected boolean isForViewType(@NonNull DataModel item, @NonNull List<DataModel> items, int position) {
        return items.get(position) instanceof UserPubData;
    }

    @Override
    protected void onBindViewHolder(@NonNull UserPubData item, @NonNull UnReadCommunityViewHolder holder, @NonNull List<Object> payloads) {
        // A Bundle payload means a partial update
        if(!payloads.isEmpty() && payloads.get(0) instanceof Bundle){
            // Only the first payload is checked, and this path reads neither the item nor the view
            // type. Empty payloads or a non-Bundle first payload fall through to a full bind.
            holder.applyPartialUpdate((Bundle)payloads.get(0));
        } else {
            holder.bind(item, viewSource.getViewType());
        }
    }

    public ViewHolderComponent buildComponent() {
        return component.builder()
                .module(new ViewHolderModule())
                .build();
    }
}
