/*
 * Lists UserData entries as user suggestions while the shared DelegateListener reports view type
 * 107. As a positional delegate it gets the full list and the index. createViewHolder inflates
 * partial_discover_user_suggestion_item with a fresh component and the suggestion listener.
 * bindViewHolder passes the user and the current user's id, both from the same DelegateListener.
 */
package app.ui.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.UserData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.DiscoverUserSuggestionViewHolder;

import java.util.List;

import app.ui.adapter.base.PositionalAdapterDelegate;
import app.viewholderscope.ViewHolderComponent;
import app.viewholderscope.ViewHolderModule;
import feed.DelegateListener;
import fragmentinjection.Injector;

public class DiscoverUserSuggestionDelegate extends PositionalAdapterDelegate<List<DataModel>> {

    private LayoutInflater inflater;
    private Injector component;
    private DiscoverUserSuggestionViewHolder.UserSuggestionListener listener;
    private DelegateListener userContext;

    public DiscoverUserSuggestionDelegate(Context context, Injector component, DiscoverUserSuggestionViewHolder.UserSuggestionListener listener, DelegateListener userContext) {
        this.inflater = LayoutInflater.from(context);
        this.component = component;
        this.listener = listener;
        this.userContext = userContext;
    }

    @Override
    protected boolean isForItem(List<DataModel> items, int position) {
        // BlockUserDelegate claims UserData only at view type 154, so in any one state at most one
        // of the two matches a user entry.
        return items.get(position) instanceof UserData &&
                userContext.getViewType() == 107;
    }

    @Override
    protected void bindViewHolder(List<DataModel> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        // The cast relies on this delegate's createViewHolder having built the holder; another
        // holder class throws ClassCastException.
        DiscoverUserSuggestionViewHolder viewHolder = (DiscoverUserSuggestionViewHolder) holder;
        // The current user id is read at bind time, so each rebind passes whatever userContext
        // reports then.
        viewHolder.bind((UserData) items.get(position), userContext.getCurrentUserId());
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return new DiscoverUserSuggestionViewHolder(inflater.inflate(R.layout.partial_discover_user_suggestion_item, parent, false), buildComponent(), listener);
    }

    public ViewHolderComponent buildComponent() {
        return component.viewHolderComponentBuilder()
                .viewHolderModule(new ViewHolderModule())
                .build();
    }
}
