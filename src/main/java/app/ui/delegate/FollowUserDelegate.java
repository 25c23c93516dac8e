/*
 * Renders UserData items as follow-user cards, but only under view types 151, 152, 156, 157, 802,
 * 804 and 107. Of the two constructors, the three-argument one leaves compact at false and the
 * four-argument one sets it. Every bind forwards that flag along with the current user id, the
 * view type and the profile user id. Each holder gets its own injected component.
 */
package app.ui.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import feed.DelegateListener;
import app.viewholderscope.ViewHolderComponent;
import app.viewholderscope.ViewHolderModule;
import fragmentinjection.Injector;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.UserData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.FollowUserCardViewHolder;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public class FollowUserDelegate extends AbsListItemAdapterDelegate<UserData, DataModel, FollowUserCardViewHolder> {

    private Injector component;
    private FollowUserCardViewHolder.FollowUserCardListener listener;
    private DelegateListener viewState;
    /**
     * A boxed Boolean initialised to false, so the three-argument constructor never leaves it null
     * when bind unboxes or forwards it.
     */
    private Boolean compact = false;

    public FollowUserDelegate(Injector component, FollowUserCardViewHolder.FollowUserCardListener listener, DelegateListener viewState) {
        this.component = component;
        this.listener = listener;
        this.viewState = viewState;
    }

    @Override
    protected boolean isForViewType(DataModel data, List<DataModel> list, int i) {
        // UserData under any other view type is not claimed here; the view type is read fresh on
        // each check.
        return list.get(i) instanceof UserData && (viewState.getViewType() == 151 ||
                viewState.getViewType() == 152 || viewState.getViewType() == 156 ||
                viewState.getViewType() == 157 || viewState.getViewType() == 802 ||
                viewState.getViewType() == 804 || viewState.getViewType() == 107);
    }

    @Override
    protected void onBindViewHolder(UserData userData, FollowUserCardViewHolder followUserCardViewHolder, List<Object> list) {
        followUserCardViewHolder.bind(userData, viewState.getCurrentUserId(), viewState.getViewType(), viewState.getUserId(), compact);
    }

    @Override
    protected FollowUserCardViewHolder onCreateViewHolder(ViewGroup parent) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.partial_follow_user_item, parent, false);
        return new FollowUserCardViewHolder(v, createComponent(), listener);
    }

    /**
     * Same wiring as the first constructor plus the compact flag, which every later bind passes on
     * unchanged.
     */
    public FollowUserDelegate(Injector component, FollowUserCardViewHolder.FollowUserCardListener listener, DelegateListener viewState, boolean compact) {
        this.component = component;
        this.listener = listener;
        this.viewState = viewState;
        this.compact = compact;
    }

    /**
     * A new component per call, built from the Injector given at construction.
     */
    public ViewHolderComponent createComponent() {
        return component.viewHolderComponentBuilder().viewHolderModule(new ViewHolderModule()).build();
    }
}
