/*
 * Shows a channel's feed in a RecyclerView and keeps no list of its own: every item, the item
 * count and each item's type are read straight from the ChannelFeedPresenter that the host view
 * owns. Each row is drawn by one of the delegates registered in the constructor under an integer
 * view-type key. getItemViewType, onCreateViewHolder and onBindViewHolder all go through that one
 * DelegateAdapterManager, so the key it returns for an item is the one it later inflates and
 * binds. While the presenter's view type is 11, binding a row near either end also asks the
 * ChannelFeedCallback for more items and reports the bound position through onFabStateChange.
 */
package in.melvivan.one.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.ChannelFeedPresenter;

import app.ui.adapter.BaseFeedAdapter;
import fragmentinjection.Injector;
import feed.ChannelFeedView;
import app.ui.adapter.base.DelegateAdapterManager;

import in.melvivan.data.api.model.DataModel;
import in.melvivan.one.ui.adapter.viewholder.BatteryOptimizationPromptViewHolder;
import in.melvivan.one.ui.adapter.viewholder.ChannelFeedViewHolder;
import in.melvivan.one.ui.adapter.viewholder.ChannelPostDetailViewHolder;
import in.melvivan.one.ui.adapter.viewholder.CommentViewHolder;
import in.melvivan.one.ui.adapter.viewholder.CourseContentViewHolder;
import in.melvivan.one.ui.adapter.viewholder.FooterItemViewHolder;
import in.melvivan.one.ui.adapter.viewholder.HorizontalRecyclerViewSectionViewHolder;
import in.melvivan.one.ui.adapter.viewholder.PinPostCardHolder;
import in.melvivan.one.ui.adapter.viewholder.PopularServicesCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.SupportChannelViewHolder;
import in.melvivan.one.ui.adapter.viewholder.UnReadChannelViewHolder;

import java.util.Date;
import java.util.List;

import app.ui.delegate.BatteryOptimizationDelegate;
import app.ui.delegate.ChannelFeedDelegate;
import app.ui.delegate.ChannelPostQuoteAdapter;
import app.ui.delegate.CommentDelegate;
import delegate.CourseContentDelegate;
import app.ui.delegate.DefaultCardAdapter;
import app.ui.delegate.EmptyServiceAdapter;
import app.ui.delegate.HorizontalSectionDelegate;
import app.ui.delegate.PinPostDelegate;
import app.ui.delegate.SupportChannelDelegate;
import app.ui.delegate.UnReadChannelAdapter;
import app.ui.delegate.UnReadMessageBarAdapter;

public class ChannelFeedAdapter extends BaseFeedAdapter<RecyclerView.ViewHolder> {

    /**
     * Cast from the host's presenter in the constructor; a host holding any other presenter type
     * fails there with a ClassCastException.
     */
    private final ChannelFeedPresenter presenter;
    /**
     * May be null; onBindViewHolder then skips all paging requests and position reports.
     */
    private final ChannelFeedCallback callback;
    private final DelegateAdapterManager<List<DataModel>> delegates;
    /**
     * Package-private so that ChannelFeedContextSetter, in this package, can assign it after
     * construction.
     */
    Context context;

    /**
     * onBindViewHolder passes 2 to onLoadMore for the bottom end and 1 for the top end, matching
     * the has-more flag it sets just before each call.
     */
    public interface ChannelFeedCallback {
        void onLoadMore(int direction);

        void onFabStateChange(int index);
    }

    public ChannelFeedAdapter(Injector injector, ChannelFeedView host,
                              ChannelFeedCallback callback,
                              ChannelFeedViewHolder.ChannelFeedListener channelFeedListener,
                              ChannelPostDetailViewHolder.ChannelPostDetailListener postDetailListener,
                              SupportChannelViewHolder.SupportChannelListener supportChannelListener,
                              BatteryOptimizationPromptViewHolder.BatteryOptimizationPromptListener promptListener,
                              FooterItemViewHolder.TagClickListener tagClickListener,
                              PinPostCardHolder.PostActionListener postActionListener,
                              UnReadChannelViewHolder.ChannelActionListener channelActionListener,
                              CourseContentViewHolder.ContentActionListener contentActionListener,
                              CommentViewHolder.CommentActionListener commentActionListener,
                              HorizontalRecyclerViewSectionViewHolder.SectionClickListener sectionClickListener,
                              PopularServicesCardViewHolder.ServiceActionListener serviceActionListener) {
        super(injector);
        injector.inject(this);
        presenter = (ChannelFeedPresenter) host.getPresenter();
        this.callback = callback;

        // One pool, created per adapter and handed to the horizontal section delegate, so that
        // delegate's views can draw on a shared recycled-view pool.
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();

        delegates = new DelegateAdapterManager<>();
        // Each delegate is keyed by the view type it handles, and key 0 goes to
        // DefaultCardAdapter; several delegates also receive this adapter.
        delegates.addDelegate(3, new ChannelFeedDelegate(injector, channelFeedListener, this))
                .addDelegate(5, new ChannelPostQuoteAdapter(injector, postDetailListener, this))
                .addDelegate(10, new SupportChannelDelegate(context, injector, supportChannelListener))
                .addDelegate(11, new BatteryOptimizationDelegate(promptListener))
                .addDelegate(9, new UnReadMessageBarAdapter(injector, this))
                .addDelegate(18, new EmptyServiceAdapter(injector, tagClickListener, this))
                .addDelegate(19, new PinPostDelegate(postActionListener, this))
                .addDelegate(1, new UnReadChannelAdapter(injector, channelActionListener))
                .addDelegate(20, new CourseContentDelegate(injector, contentActionListener, this))
                .addDelegate(21, new CommentDelegate(commentActionListener, this))
                .addDelegate(22, new HorizontalSectionDelegate(injector, host, recycledViewPool,
                        sectionClickListener, null, null, null, null,
                        serviceActionListener, null, null, this,
                        null, null, null))
                .addDelegate(0, new DefaultCardAdapter());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public int getCurrentUserId() {
        // Answers with the presenter's post count value; nothing about a user is looked up here.
        return presenter.getPostCountValue();
    }

    @Override
    public Date getNextMessageTime(int index) {
        // The index is not consulted, so every position gets the presenter's single channel date.
        return presenter.getChannelDate();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (presenter.getViewType() == 11) {
            // Paging in both directions applies only to this view type.
            if (callback != null) {
                // Example: with 40 items, binding position 35 or later qualifies for a bottom
                // load, since 35 >= 40 - 5. The has-more flag is set on the presenter before the
                // callback fires.
                if (position >= getItemCount() - 5 && presenter.canLoadMore(2)) {
                    presenter.setHasMoreBottom(true);
                    callback.onLoadMore(2);
                }
                // Positions 0 through 5 qualify for a top load. On a short list both checks can
                // pass in one bind: with 8 items, position 4 meets 4 >= 3 and 4 <= 5, so both
                // directions are requested.
                if (position <= 5 && presenter.canLoadMore(1)) {
                    presenter.setHasMoreTop(true);
                    callback.onLoadMore(1);
                }
                // Runs on every bind under view type 11, whether or not a load was requested.
                callback.onFabStateChange(position);
            }
        }
        // Binding happens whatever the view type, after any paging request, against the
        // presenter's current item list.
        delegates.onBindViewHolder(presenter.getItems(), position, holder);
    }

    @Override
    public int getItemCount() {
        // The count is read live from the presenter, so item changes there have to be followed by
        // a notify call to keep the RecyclerView consistent.
        return presenter.getItems().size();
    }

    @Override
    public int getItemViewType(int index) {
        return delegates.getItemViewType(presenter.getItems(), index);
    }

    @Override
    public int getViewType() {
        return presenter.getViewType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return delegates.onCreateViewHolder(parent, viewType);
    }

}
