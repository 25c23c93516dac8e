/*
 * Displays ChannelData entries as profile channel cards. Each holder is inflated from a Context
 * captured at construction and gets its own freshly built ViewHolderComponent and the click
 * listener. On bind the holder receives the ChannelData and the viewMode fixed when this delegate
 * was built.
 */
package app.ui.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.viewholderscope.ViewHolderComponent;
import app.viewholderscope.ViewHolderModule;
import in.melvivan.data.api.model.ChannelData;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.ProfileServiceCardViewHolder;
import fragmentinjection.Injector;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public class ProfileServiceAdapter extends AbsListItemAdapterDelegate<ChannelData, DataModel, ProfileServiceCardViewHolder> {
    private ProfileServiceCardViewHolder.ClickListener listener;
    private LayoutInflater inflater;
    private Injector component;
    /**
     * Set once in the constructor and applied to every row, so all channel cards from one delegate
     * share a mode; showing another mode needs a new delegate.
     */
    private int viewMode;

    public ProfileServiceAdapter(Context context, Injector component, ProfileServiceCardViewHolder.ClickListener listener, int viewMode) {
        inflater = LayoutInflater.from(context);
        this.component = component;
        this.listener = listener;
        this.viewMode = viewMode;
    }

    @NonNull
    @Override
    protected ProfileServiceCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new ProfileServiceCardViewHolder(
                inflater.inflate(R.layout.partial_item_view_profile_channels, parent, false),
                buildComponent(),
                listener
        );
    }

    /**
     * There is no view-type gate: every ChannelData in the list is claimed here unless a delegate
     * ahead of this one in the manager matches first.
     */
    @Override
    protected boolean isForViewType(@NonNull DataModel item, @NonNull List<DataModel> items, int position) {
        return items.get(position) instanceof ChannelData;
    }

    @Override
    protected void onBindViewHolder(@NonNull ChannelData item, @NonNull ProfileServiceCardViewHolder holder, @NonNull List<Object> payloads) {
        holder.bind(item, viewMode);
    }

    public ViewHolderComponent buildComponent() {
        return component.builder()
                .module(new ViewHolderModule())
                .build();
    }
}
