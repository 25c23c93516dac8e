/*
 * Turns UserData items into block-user rows, but only while the shared DelegateListener reports
 * view type 154. isForItem makes that choice and bindViewHolder passes the whole UserData to the
 * holder. createViewHolder inflates partial_block_user_item and gives the holder a fresh
 * ViewHolderComponent and the card listener. The inflater is built once from the constructor's
 * context and reused for every holder.
 */
package app.ui.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.UserData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.BlockUserViewHolder;

import java.util.List;

import fragmentinjection.Injector;
import feed.DelegateListener;
import app.ui.adapter.base.AdapterDelegate;
import app.viewholderscope.ViewHolderComponent;
import app.viewholderscope.ViewHolderModule;

public class BlockUserDelegate extends AdapterDelegate<UserData, DataModel, BlockUserViewHolder> {

    private LayoutInflater inflater;
    private Injector component;
    private BlockUserViewHolder.UserCardListener listener;
    private DelegateListener userContext;

    public BlockUserDelegate(Context context, Injector component, BlockUserViewHolder.UserCardListener listener, DelegateListener userContext) {
        this.inflater = LayoutInflater.from(context);
        this.component = component;
        this.listener = listener;
        this.userContext = userContext;
    }

    @Override
    protected BlockUserViewHolder createViewHolder(ViewGroup parent) {
        // attachToRoot is false, so the row takes the parent's layout params without being added
        // to it; the recycler attaches the view itself.
        return new BlockUserViewHolder(inflater.inflate(R.layout.partial_block_user_item, parent, false), buildComponent(), listener);
    }

    /**
     * Each call builds a new component with a new ViewHolderModule, so no two holders share one.
     */
    public ViewHolderComponent buildComponent() {
        return component.viewHolderComponentBuilder()
                .viewHolderModule(new ViewHolderModule())
                .build();
    }


    @Override
    protected boolean isForItem(DataModel model, List<DataModel> items, int position) {
        // The view type is read from userContext on every check. DiscoverUserSuggestionDelegate
        // claims UserData only at 107, so the two never match the same item in one state.
        return items.get(position) instanceof UserData
                && userContext.getViewType() == 154;
    }

    @Override
    protected void bindViewHolder(UserData model, BlockUserViewHolder viewHolder, List<Object> payloads) {
        viewHolder.bind(model);
    }
}
