/*
 * Shows ChannelPostData entries as channel rows. Each holder is inflated from the parent's context
 * with its own freshly built ViewHolderComponent and the channel action listener, and every bind
 * hands the whole ChannelPostData to bindChannel.
 */
package app.ui.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.viewholderscope.ViewHolderComponent;
import app.viewholderscope.ViewHolderModule;
import in.melvivan.data.api.model.ChannelPostData;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.UnReadChannelViewHolder;
import fragmentinjection.Injector;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public class UnReadChannelAdapter extends AbsListItemAdapterDelegate<ChannelPostData, DataModel, UnReadChannelViewHolder> {
    private UnReadChannelViewHolder.ChannelActionListener listener;
    private Injector component;

    public UnReadChannelAdapter(Injector component, UnReadChannelViewHolder.ChannelActionListener listener) {
        this.component = component;
        this.listener = listener;
    }

    @NonNull
    @Override
    protected UnReadChannelViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new UnReadChannelViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.partial_channel_item_view, parent, false),
                buildComponent(),
                listener
        );
    }

    /**
     * Matching uses the item's type alone. No DelegateListener is held, so the row looks the same
     * whatever view type the list reports.
     */
    @Override
    protected boolean isForViewType(@NonNull DataModel item, @NonNull List<DataModel> items, int position) {
        return items.get(position) instanceof ChannelPostData;
    }

    @Override
    protected void onBindViewHolder(@NonNull ChannelPostData item, @NonNull UnReadChannelViewHolder holder, @NonNull List<Object> payloads) {
        holder.bindChannel(item);
    }

    /**
     * Called from onCreateViewHolder, so a new component with a new ViewHolderModule is built each
     * time RecyclerView needs another holder, not on each bind.
     */
    public ViewHolderComponent buildComponent() {
        return component.builder()
                .module(new ViewHolderModule())
                .build();
    }
}
