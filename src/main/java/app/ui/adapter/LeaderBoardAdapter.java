/*
 * Shows a leaderboard from a LeaderboardPresenter reached through a provider, routing create, type
 * and bind calls for each position to a DelegateAdapterManager. Header, user row, footer and
 * default card delegates are registered under types 1, 2, 3 and 0. The user and footer delegates
 * also receive this adapter. It answers getCurrentUserId and getViewType from the presenter's
 * logged-in user id and view type.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.presenter.LeaderboardPresenter;

import app.ui.delegate.DefaultCardAdapter;
import app.ui.delegate.LeaderBoardFooterDelegate;
import app.ui.delegate.LeaderBoardHeaderDelegate;
import app.ui.delegate.LeaderBoardUserDelegate;

import fragmentinjection.Injector;

import app.ui.adapter.base.DelegateAdapterManager;

import in.melvivan.data.api.model.DataModel;
import in.melvivan.one.ui.adapter.viewholder.LeaderBoardUserViewHolder;

import java.util.List;

public class LeaderBoardAdapter extends BaseFeedAdapter<RecyclerView.ViewHolder> {
    private DelegateAdapterManager<List<DataModel>> delegates;
    Context context;
    private final LeaderBoardPresenterProvider presenterProvider;

    public LeaderBoardAdapter(Injector injector, LeaderBoardPresenterProvider presenterProvider,
                              LeaderBoardUserViewHolder.LeaderBoardUserListener leaderBoardUserListener) {
        super(injector);
        // Must run before the delegates are created, because the header, user and footer delegates
        // are all handed the context field, which LeaderBoardAdapterInjector assigns.
        injector.inject(this);
        this.presenterProvider = presenterProvider;
        delegates = new DelegateAdapterManager<>();
        delegates.addDelegate(1, new LeaderBoardHeaderDelegate(context, injector))
                .addDelegate(2, new LeaderBoardUserDelegate(context, leaderBoardUserListener, this))
                .addDelegate(3, new LeaderBoardFooterDelegate(context, leaderBoardUserListener, this))
                .addDelegate(0, new DefaultCardAdapter());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // Payload binds go to BaseFeedAdapter's version, while full binds go to the delegates.
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegates.onBindViewHolder(presenterProvider.getPresenter().getItems(), position, holder);
    }

    @Override
    public int getCurrentUserId() {
        // Read from the current presenter on each call, so a presenter swapped behind the provider
        // is picked up without rebuilding the delegates.
        return presenterProvider.getPresenter().getLoggedInUserId();
    }

    @Override
    public int getViewType() {
        return presenterProvider.getPresenter().getViewType();
    }

    @Override
    public int getItemCount() {
        return presenterProvider.getPresenter().getItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        return delegates.getItemViewType(presenterProvider.getPresenter().getItems(), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegates.onCreateViewHolder(parent, viewType);
    }

    public interface LeaderBoardPresenterProvider {
        LeaderboardPresenter getPresenter();
    }
}
