/*
 * Shows the profile-completion prompt for ViewHolderData.ProfileCompletionPromptData items,
 * passing the card's progress and dismissible flag to the holder on each bind.
 */
package app.ui.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.ViewHolderData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.ProfileCompletionPromptViewHolder;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public class ProfileCompletionPromptAdapter extends AbsListItemAdapterDelegate<ViewHolderData.ProfileCompletionPromptData, DataModel, ProfileCompletionPromptViewHolder> {

    private LayoutInflater inflater;
    private ProfileCompletionPromptViewHolder.PromptActionListener listener;

    public ProfileCompletionPromptAdapter(Context context, ProfileCompletionPromptViewHolder.PromptActionListener listener) {
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    protected ProfileCompletionPromptViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new ProfileCompletionPromptViewHolder(inflater.inflate(R.layout.partial_profile_completion_prompt_item, parent, false), listener);
    }

    /**
     * Tests the item parameter directly. The library passes items.get(position) as item, so this
     * matches the same objects as delegates that index the list.
     */
    @Override
    protected boolean isForViewType(@NonNull DataModel item, @NonNull List<DataModel> items, int position) {
        return item instanceof ViewHolderData.ProfileCompletionPromptData;
    }

    /**
     * setPromptType is called on every bind, so a recycled holder picks up the new card's progress
     * value and whether it may be dismissed.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolderData.ProfileCompletionPromptData item, @NonNull ProfileCompletionPromptViewHolder holder, @NonNull List<Object> payloads) {
        holder.setPromptType(item.getProgress(), item.isDismissible());
    }
}
