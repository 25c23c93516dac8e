/*
 * Inserts a divider row for each ViewHolderData.EmptyDividerCard, with the height applied from the
 * card on every bind.
 */
package app.ui.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.ViewHolderData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.EmptyDividerViewHolder;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public class EmptyDividerAdapter extends AbsListItemAdapterDelegate<ViewHolderData.EmptyDividerCard, DataModel, EmptyDividerViewHolder> {
    /**
     * Built once from the Context passed to the constructor and reused for every divider holder.
     */
    private LayoutInflater inflater;

    public EmptyDividerAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected EmptyDividerViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new EmptyDividerViewHolder(inflater.inflate(R.layout.divider_item_view, parent, false));
    }

    @Override
    protected boolean isForViewType(@NonNull DataModel item, @NonNull List<DataModel> items, int position) {
        return items.get(position) instanceof ViewHolderData.EmptyDividerCard;
    }

    /**
     * applyStyle runs on every bind, recycled holders included, so a holder reused for a card with
     * another height takes the new height.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolderData.EmptyDividerCard item, @NonNull EmptyDividerViewHolder holder, @NonNull List<Object> payloads) {
        holder.applyStyle(item.getHeight());
    }
}
