/*
 * Shows UserData entries as mute-user cards, but only in lists whose shared DelegateListener
 * reports view type 155. Each holder is inflated from a Context captured at construction and
 * receives its own freshly built ViewHolderComponent plus the card listener. Bind then hands over
 * the whole UserData.
 */
package app.ui.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.viewholderscope.ViewHolderComponent;
import app.viewholderscope.ViewHolderModule;
import feed.DelegateListener;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.UserData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.MuteUserCardViewHolder;
import fragmentinjection.Injector;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public class MuteUserAdapter extends AbsListItemAdapterDelegate<UserData, DataModel, MuteUserCardViewHolder> {
    private MuteUserCardViewHolder.MuteUserCardListener listener;
    private LayoutInflater inflater;
    private Injector component;
    private DelegateListener viewSource;

    public MuteUserAdapter(Context context, Injector component, MuteUserCardViewHolder.MuteUserCardListener listener, DelegateListener lstViewSource) {
        inflater = LayoutInflater.from(context);
        this.component = component;
        this.listener = listener;
        this.viewSource = lstViewSource;
    }

    @Override
    protected MuteUserCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new MuteUserCardViewHolder(
                inflater.inflate(R.layout.partial_mute_user_item, parent, false),
                buildComponent(),
                listener
        );
    }

    /**
     * Runs the injector's builder with a new ViewHolderModule on every call, and
     * onCreateViewHolder calls it once per holder.
     */
    public ViewHolderComponent buildComponent() {
        return component.builder()
                .module(new ViewHolderModule())
                .build();
    }

    /**
     * Both conditions must hold. Under any other view type, UserData rows are left for other
     * delegates.
     */
    @Override
    protected boolean isForViewType(@NonNull DataModel item, @NonNull List<DataModel> items, int position) {
        return items.get(position) instanceof UserData
                && viewSource.getViewType() == 155;
    }

    @Override
    protected void onBindViewHolder(@NonNull UserData item, @NonNull MuteUserCardViewHolder holder, @NonNull List<Object> payloads) {
        holder.bind(item);
    }
}
