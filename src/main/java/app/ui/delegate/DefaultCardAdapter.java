/*
 * Turns each ViewHolderData.DefaultCard into an empty spacer row whose height is set from the card
 * on every bind.
 */
package app.ui.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.binding.EmptyViewItemBinding;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.ViewHolderData;
import in.melvivan.one.ui.adapter.viewholder.SpacerViewHolder;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public class DefaultCardAdapter extends AbsListItemAdapterDelegate<ViewHolderData.DefaultCard, DataModel, SpacerViewHolder> {
    /**
     * Inflates through the view-binding class with the parent's context, so this delegate holds no
     * Context of its own.
     */
    @Override
    protected SpacerViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new SpacerViewHolder(EmptyViewItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected boolean isForViewType(@NonNull DataModel item, @NonNull List<DataModel> items, int position) {
        return items.get(position) instanceof ViewHolderData.DefaultCard;
    }

    /**
     * The value passed to setHeight is the card's getViewType() result, so two DefaultCards with
     * different values produce spacers of different heights from the same holder type.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolderData.DefaultCard item, @NonNull SpacerViewHolder holder, @NonNull List<Object> payloads) {
        holder.setHeight(item.getViewType());
    }
}
