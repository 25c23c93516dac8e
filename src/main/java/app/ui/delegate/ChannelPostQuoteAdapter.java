/*
 * Supplies the quote-card row for a RecyclerView built from adapter delegates. It claims a
 * position only when the item is a PostData whose type() is not 2 and the shared DelegateListener
 * currently reports view type 13. Each new holder gets an inflated quote layout, its own freshly
 * built ViewHolderComponent and the detail listener. Binding pushes the post through the holder's
 * event bus rather than calling a bind method.
 */
package app.ui.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.viewholderscope.ViewHolderComponent;
import app.viewholderscope.ViewHolderModule;
import feed.DelegateListener;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.PostData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.ChannelPostDetailViewHolder;
import fragmentinjection.Injector;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

public class ChannelPostQuoteAdapter extends AdapterDelegate<List<DataModel>> {
    private ChannelPostDetailViewHolder.ChannelPostDetailListener listener;
    private Injector component;
    private DelegateListener viewSource;

    public ChannelPostQuoteAdapter(Injector component, ChannelPostDetailViewHolder.ChannelPostDetailListener listener, DelegateListener lstViewSource) {
        this.component = component;
        this.listener = listener;
        this.viewSource = lstViewSource;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new ChannelPostDetailViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.partial_channel_feed_detail_card_quote_layout, parent, false),
                buildComponent(),
                listener);
    }

    /**
     * The view type is read from viewSource on every check, so a change there alters which
     * delegate claims PostData rows on the next layout pass.
     */
    @Override
    protected boolean isForViewType(@NonNull List<DataModel> items, int position) {
        return items.get(position) instanceof PostData
                && ((PostData)items.get(position)).type() != 2
                && viewSource.getViewType() == 13;
    }

    /**
     * Both casts rely on isForViewType having matched: the item is a PostData and the holder came
     * from this delegate's onCreateViewHolder.
     */
    @Override
    protected void onBindViewHolder(@NonNull List<DataModel> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        ((ChannelPostDetailViewHolder)holder).getEventBus()
                .withPost((PostData)items.get(position))
                .sendPost();
    }

    public ViewHolderComponent buildComponent() {
        return component.builder()
                .module(new ViewHolderModule())
                .build();
    }
}
