/*
 * Shows an empty-state view for ViewHolderData.EmptyCommunityCard items. The holder is created
 * with the action listener passed at construction, and each bind supplies the icon resource, label
 * resource and full-screen flag carried by the card.
 */
package app.ui.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.ViewHolderData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.EmptyScreenCardViewHolder;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public class EmptyCommunityAdapter extends AbsListItemAdapterDelegate<ViewHolderData.EmptyCommunityCard, DataModel, EmptyScreenCardViewHolder> {
    private EmptyScreenCardViewHolder.EmptyScreenActionListener listener;

    public EmptyCommunityAdapter(EmptyScreenCardViewHolder.EmptyScreenActionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected EmptyScreenCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new EmptyScreenCardViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.partial_empty_community_view, parent, false),
                listener
        );
    }

    /**
     * Selection is by item type alone; no view type is consulted.
     */
    @Override
    protected boolean isForViewType(@NonNull DataModel item, @NonNull List<DataModel> items, int position) {
        return items.get(position) instanceof ViewHolderData.EmptyCommunityCard;
    }

    /**
     * All three values come from the item, so one holder can be rebound to cards with different
     * icons, labels or sizing without being recreated.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolderData.EmptyCommunityCard item, @NonNull EmptyScreenCardViewHolder holder, @NonNull List<Object> payloads) {
        holder.bind(item.getIconRes(), item.getLabelRes(), item.isFullScreen());
    }
}
