/*
 * Renders a UserListPresenter's items in a RecyclerView, handing every row to a delegate chosen by
 * the adapter delegates manager. The presenter, fetched through the provider on each call, owns
 * the item list that count, view type and binding all read. The constructor builds one delegate
 * per view type from the caller's listeners, the injected context and, for several delegates, this
 * adapter. The DelegateListener overrides answer with the presenter's view type and user ids
 * instead of the base class's zeros.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.presenter.UserListPresenter;

import fragmentinjection.Injector;

import in.melvivan.data.api.model.DataModel;
import in.melvivan.one.ui.adapter.viewholder.BlockUserViewHolder;
import in.melvivan.one.ui.adapter.viewholder.BrokerageInvitePromptViewHolder;
import in.melvivan.one.ui.adapter.viewholder.DiscoverSectionFooterViewHolder;
import in.melvivan.one.ui.adapter.viewholder.FollowRequestsCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.FollowUserCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.MuteUserCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.ProfileServiceCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.UserHoldingItemViewHolder;

import java.util.List;

import app.ui.delegate.BlockUserDelegate;
import app.ui.delegate.BrokerageInvitePromptDelegate;
import app.ui.delegate.CardDelegate;
import app.ui.delegate.DefaultCardAdapter;
import app.ui.delegate.DiscoverSectionFooterDelegate;
import app.ui.delegate.FollowRequestsCardDelegate;
import app.ui.delegate.FollowUserDelegate;
import app.ui.delegate.MuteUserAdapter;
import app.ui.delegate.ProfileServiceAdapter;
import app.ui.delegate.UserHoldingDelegate;

/**
 * Adapter for the user profile lists, rendering each view type through its own delegate.
 */

public class ProfileFeedAdapter extends BaseFeedAdapter<RecyclerView.ViewHolder> {

    public interface PresenterProvider {
        UserListPresenter getPresenter();
    }

    /**
     * Package-private so ProfileFeedAdapterInjector can set it, and it must be set by inject
     * before any delegate is built.
     */
    Context context;

    private final PresenterProvider presenterProvider;

    private com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<List<DataModel>> delegateManager;

    /**
     * Constructor to share {@link Injector} and thus provide dependencies to the Adapter.
     *
     * @param sharedInjector shared Injector that provides the dependencies.
     */
    public ProfileFeedAdapter(Injector sharedInjector,
                              PresenterProvider presenterProvider,
                              ProfileServiceCardViewHolder.ClickListener profileServiceListener,
                              FollowUserCardViewHolder.FollowUserCardListener followUserListener,
                              BlockUserViewHolder.UserCardListener userListener,
                              MuteUserCardViewHolder.MuteUserCardListener muteUserListener,
                              FollowRequestsCardViewHolder.RequestCardClickListener followRequestListener,
                              UserHoldingItemViewHolder.OnHoldingItemClickListener holdingItemClickListener,
                              DiscoverSectionFooterViewHolder.SeeAllClickListener seeAllClickListener,
                              BrokerageInvitePromptViewHolder.OnBrokerageInviteClickListener inviteClickListener) {
        super(sharedInjector);
        // Runs before the delegates are created, because several of them take context, which stays
        // null until injection.
        sharedInjector.inject(this);
        this.presenterProvider = presenterProvider;
        delegateManager = new com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<>();
        // View types 2 to 10 each get one delegate, and 0 gets the default card. The referral
        // count is read once here, so the service delegate holds the value present when the
        // adapter is built.
        delegateManager.addDelegate(2,
                    new ProfileServiceAdapter(context, sharedInjector, profileServiceListener, presenterProvider.getPresenter().getReferralCount()))
                    .addDelegate(3,
                            new FollowUserDelegate(sharedInjector, followUserListener, this))
                    .addDelegate(4,
                            new CardDelegate(context, this))
                    .addDelegate(5,
                            new BlockUserDelegate(context, sharedInjector, userListener, this))
                    .addDelegate(6,
                            new MuteUserAdapter(context, sharedInjector, muteUserListener, this))
                    .addDelegate(7,
                            new FollowRequestsCardDelegate(context, followRequestListener, this))
                    .addDelegate(8,
                            new UserHoldingDelegate(context, holdingItemClickListener, this))
                    .addDelegate(9,
                            new DiscoverSectionFooterDelegate(sharedInjector, seeAllClickListener))
                    .addDelegate(10,
                        new BrokerageInvitePromptDelegate(context, inviteClickListener))
                    .addDelegate(0, new DefaultCardAdapter());
    }

    @Override
    public int getViewType() {
        return presenterProvider.getPresenter().getViewType();
    }

    @Override
    public int getUserId() {
        return presenterProvider.getPresenter().getUserId();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position,
                                 List<Object> payloads) {
        // RecyclerView's default forwards to the two-argument bind below and ignores the payloads.
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Reads the same getItems list as getItemCount and getItemViewType, so a position means
        // the same item in all three.
        delegateManager.onBindViewHolder(presenterProvider.getPresenter().getItems(), position, holder);
    }

    @Override
    public int getCurrentUserId() {
        return presenterProvider.getPresenter().getCurrentUserId();
    }

    @Override
    public int getItemCount() {
        return presenterProvider.getPresenter().getItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        return delegateManager.getItemViewType(presenterProvider.getPresenter().getItems(),
                    position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegateManager.onCreateViewHolder(parent, viewType);
    }
}
