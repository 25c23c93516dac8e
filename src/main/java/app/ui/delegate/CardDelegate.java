/*
 * Delegate for the AboutSectionHeaderCard rows of a DataModel list. An inflater is created once
 * from the constructor's context and inflates every card. On bind the title comes from the
 * DelegateListener's current view type rather than from the card item, so one card can show
 * different titles over time.
 */
package app.ui.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import feed.DelegateListener;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.ViewHolderData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.AboutSectionCardViewHolder;

import java.util.List;

/**
 * Shows the about-section header card that the discover and user list presenters put on top of
 * their lists; its title follows the list's view type, read from the adapter on each bind.
 */
public class CardDelegate extends AbsListItemAdapterDelegate<ViewHolderData.AboutSectionHeaderCard, DataModel, AboutSectionCardViewHolder> {

    private final LayoutInflater inflater;
    private final DelegateListener feedContext;

    public CardDelegate(Context context, DelegateListener feedContext) {
        inflater = LayoutInflater.from(context);
        this.feedContext = feedContext;
    }

    @Override
    protected boolean isForViewType(@NonNull DataModel item, @NonNull List<DataModel> items, int position) {
        // Looks the item up by position instead of using the item argument; the library passes
        // items.get(position) as item, so both give the same answer.
        return items.get(position) instanceof ViewHolderData.AboutSectionHeaderCard;
    }

    @NonNull
    @Override
    protected AboutSectionCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new AboutSectionCardViewHolder(inflater.inflate(R.layout.partial_about_section_card, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolderData.AboutSectionHeaderCard item, @NonNull AboutSectionCardViewHolder holder, @NonNull List<Object> payloads) {
        // Nothing is cached between binds, so a change of view type in the listener shows on the
        // next rebind of this row.
        holder.bindTitleForType(feedContext.getViewType());
    }
}
