/*
 * Renders WelcomeCardData as the home welcome card on any screen and passes the username change
 * listener to the holder. The view comes from HomeWelcomeCardBinding, inflated with the parent's
 * Context. Binding hands the card to the holder.
 */
package app.ui.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.ViewHolderData.WelcomeCardData;
import in.melvivan.one.ui.adapter.viewholder.WelcomeCardViewHolder;
import app.binding.HomeWelcomeCardBinding;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public class WelcomeCardDelegate extends AbsListItemAdapterDelegate<WelcomeCardData, DataModel, WelcomeCardViewHolder> {

    private final WelcomeCardViewHolder.UsernameChangeListener welcomeListener;


    public WelcomeCardDelegate(WelcomeCardViewHolder.UsernameChangeListener welcomeListener) {
        this.welcomeListener = welcomeListener;
    }

    @Override
    protected boolean isForViewType(@NonNull DataModel item, @NonNull List<DataModel> items, int position) {
        // Any WelcomeCardData matches, with no screen check.
        return items.get(position) instanceof WelcomeCardData ;
    }

    @Override
    protected void onBindViewHolder(@NonNull WelcomeCardData item, @NonNull WelcomeCardViewHolder viewHolder, @NonNull List<Object> payloads) {
        viewHolder.bind(item);
    }

    @NonNull
    @Override
    protected WelcomeCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // The single-argument binding inflate is given no parent, unlike the other delegates,
        // which pass the parent with attachToRoot false.
        return new WelcomeCardViewHolder(HomeWelcomeCardBinding.inflate(LayoutInflater.from(parent.getContext())), welcomeListener);
    }
}
