/*
 * Feeds full-screen news cards, a caught-up card and full-screen ad templates into a RecyclerView,
 * asking a delegate manager for each row's view type over the current item list. Items are
 * replaced whole by setItems, and every count, view type, bind and impression check reads that
 * same list. Each bind goes first to the matching delegate, with payloads, and then to the base
 * impression adapter. Only news cards and caught-up cards count toward impressions.
 */
package app.ui.adapter

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.ui.delegate.FullScreenAdMobTemplateDelegate
import app.ui.delegate.FullScreenNewsDelegate
import app.ui.delegate.NewsCaughtUpDelegate
import app.ui.delegate.NewsCaughtUpViewHolder
import fragmentinjection.Injector
import impressions.ImpressionTracker
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.FullNewsHolderData
import `in`.melvivan.data.api.model.ViewHolderData
import `in`.melvivan.one.ui.adapter.BaseImpressionAdapter
import `in`.melvivan.one.ui.adapter.viewholder.FullNewsListener as PostCardClickListener
import app.ui.adapter.base.DelegateAdapterManager

class NewsFeedAdapter(fragmentComponent: Injector,
                      lifecycleOwner: LifecycleOwner,
                      newsCaughtUpListener: NewsCaughtUpViewHolder.NewsCaughtUpListener,
                      fullScreenNewsCardListener: PostCardClickListener,
                      trackingListener: BaseImpressionAdapter.ImpressionEventListener,
                      impressionTracker: ImpressionTracker?)
    : BaseImpressionAdapter(fragmentComponent, trackingListener, impressionTracker) {

    /**
     * News uses view type 2, caught up uses 1 and ads use 3. The manager decides which type each
     * item gets.
     */
    private val delegatesManager = DelegateAdapterManager<List<DataModel>>()
                                        .addDelegate(2,
                                            FullScreenNewsDelegate(
                                                lifecycleOwner,
                                                fullScreenNewsCardListener))
                                        .addDelegate(1,
                                            NewsCaughtUpDelegate(
                                                newsCaughtUpListener))
                                        .addDelegate(3, FullScreenAdMobTemplateDelegate())
    /**
     * Starts empty, so counts and impression checks work before the first setItems call.
     */
    private var items: List<DataModel>  = emptyList()

    /**
     * Keeps the caller's list as given, without copying it, and sends no change notification. The
     * caller must notify the adapter afterwards.
     */
    fun setItems(items: List<DataModel>) {
        this.items = items
    }

    override fun isImpressionEligible(position: Int): Boolean {
        // The bounds check runs first, so a position past the end returns false instead of
        // throwing. For example, position 5 in a 5-item list returns false.
        return position < items.size &&
                (items[position] is FullNewsHolderData ||
                        items[position] is ViewHolderData.NewsCaughtUpCardData)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = delegatesManager.getItemViewType(items, position)
    override fun getItems(): List<DataModel>? = items

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegatesManager.onCreateViewHolder(parent, viewType)
    }

    /**
     * RecyclerView calls this payload overload for every bind. The delegate binds the row, and
     * then the base two-argument bind runs with the same holder and position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        delegatesManager.onBindViewHolder(items, position, holder, payloads)
        super.onBindViewHolder(holder, position)
    }
}
