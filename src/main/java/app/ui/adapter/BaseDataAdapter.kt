/*
 * Keeps a list of DataModel items and hands each RecyclerView step for them to a
 * DelegateAdapterManager: view type lookup, holder creation, binding, detach and recycle.
 * Subclasses register delegates in initDelegates after calling this version, and callers supply
 * items through setDataModels. User, category, label, view type, comment and message time values
 * come from an optional FeedSource, and otherwise from the parent adapter.
 */
package app.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fragmentinjection.Injector
import com.google.firebase.crashlytics.FirebaseCrashlytics
import feed.FeedSource
import impressions.ImpressionTracker
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.one.ui.adapter.BaseImpressionAdapter
import logging.Logger
import app.ui.delegate.HorizontalSectionDelegate
import app.ui.adapter.base.DelegateAdapterManager
import java.util.Date

/**
 * Adapter for diplaying collection of [DataModel] type object
 * */
abstract class BaseDataAdapter(
    mFragmentComponent : Injector,
    mTrackingListener : BaseImpressionAdapter.ImpressionEventListener,
    mImpressionTracker : ImpressionTracker?
): BaseImpressionAdapter(mFragmentComponent, mTrackingListener, mImpressionTracker) {

    /**
     * getItems and getDataModels return this same list, so changes made through them show up in
     * getItemCount and binding until setDataModels swaps in a new list.
     */
    private var dataModels: MutableList<DataModel> = mutableListOf()

    /**
     * Only read by the failure logging in getItemViewType.
     */
    private var watchlistId: Int? = null

    protected var delegatesManager = DelegateAdapterManager<List<DataModel>>()

    protected var delegateFragmentListener: FeedSource? = null
        private set

    /**
     * An entry is null for any item whose class has no simple name, such as an anonymous class.
     * Example: 65 items give lists of 30, 30 and 5 names, and each list is logged as its own
     * Crashlytics line.
     */
    private fun getDataModelClassNames(): List<List<String?>> {
        val dataModelClassNames = dataModels.map { model ->
            model?.let { it::class.simpleName }
        }

        // Splits the class names in chunks of 30 items
        val lClassNameList = dataModelClassNames.chunked(30)
        return lClassNameList
    }

    open fun getAdapterExtras(): HorizontalSectionDelegate? = null

    /**
     * When no delegate claims the item, the catch logs the adapter class, position, list size,
     * watchlist id, the item and all item class names to Logger and Crashlytics. It then records
     * the exception and rethrows it, so the crash still happens with that context attached.
     */
    override fun getItemViewType(position: Int) = try {
        delegatesManager.getItemViewType(dataModels, position)
    } catch (e : Exception) {
        Logger.e(e, "E/BaseRecyclerViewAdapterV2: Crashed - No AdapterDelegate found in adapter: ${this::class.simpleName} at position: $position with dataModelListSize: ${dataModels.size} and watchlistID is $watchlistId")
        Logger.e(e,"E/BaseRecyclerViewAdapterV2: Crashed - No AdapterDelegate found for model: ${dataModels[position]}")
        FirebaseCrashlytics.getInstance().log("E/BaseRecyclerViewAdapterV2: Crashed - No AdapterDelegate found in adapter: ${this::class.simpleName} at position: $position with dataModelListSize: ${dataModels.size} and watchlistID is $watchlistId")
        FirebaseCrashlytics.getInstance().log("E/BaseRecyclerViewAdapterV2: Crashed - No AdapterDelegate found for model: ${dataModels[position]}")
        getDataModelClassNames().forEachIndexed { index, classNameList ->
            FirebaseCrashlytics.getInstance().log("E/BaseRecyclerViewAdapterV2: Crashed - No AdapterDelegate found dataModelList classes list[$index]: $classNameList")
        }
        try {
            Thread.sleep(2000)
        } catch (e2 : Exception) {
            Logger.e(e2, "E/BaseRecyclerViewAdapterV2: Crashed - Thread.sleep(2000) failed")
        }
        FirebaseCrashlytics.getInstance().recordException(e)
        throw e
    }

    override fun getNextMessageTime(position: Int) : Date? {
        // The listener's time wins when a listener is set and returns non-null; otherwise the
        // parent's value is used.
        return delegateFragmentListener?.getNextMessageTime(position) ?: super.getNextMessageTime(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Delegate binding with payloads runs first, then the parent's two-argument bind runs with
        // the same holder and position.
        delegatesManager.onBindViewHolder(dataModels, position, holder, payloads)
        super.onBindViewHolder(holder, position)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        delegatesManager.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        delegatesManager.onViewRecycled(holder)
    }

    /**
     * Starts each time from a new, empty manager, so overrides must call this first; delegates
     * added before it would be discarded.
     */
    open fun initDelegates() {
        delegatesManager = DelegateAdapterManager()
    }

    override fun getCurrentUserId() = delegateFragmentListener?.currentUserId ?: super.getCurrentUserId()

    override fun getItemCount() = dataModels.size

    override fun getPubCategory() = delegateFragmentListener?.pubCategory ?: super.getPubCategory()

    override fun getPubLabel() =  delegateFragmentListener?.pubLabel ?: super.getPubLabel()

    override fun getUserId() = delegateFragmentListener?.userId ?: super.getUserId()

    override fun getViewType() = delegateFragmentListener?.viewType ?: super.getViewType()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = delegatesManager.onCreateViewHolder(parent, viewType)

    override fun getItems() = dataModels

    protected fun getDataModels() = dataModels

    override fun showComments() =  delegateFragmentListener?.showComments() ?: super.showComments()

    @JvmName("delegatesManagerOf")
    protected fun getDelegatesManager() = delegatesManager

    /**
     * Replaces the dataModels with a copy of the given list, a null list keeps the current ones
     * */
    fun setDataModels(list : List<DataModel>?) {
        // Nothing here notifies RecyclerView, so callers must send a notify call afterwards for
        // the new items to appear.
        list?.let { newList ->
            dataModels = mutableListOf<DataModel>().apply {
                this.addAll(newList)
            }
        }
    }

    @JvmName("delegateFragmentListenerOf")
    protected fun getDelegateFragmentListener() = delegateFragmentListener

    fun setDelegateFragmentListener(iDelegateFragmentListener: FeedSource) {
        this.delegateFragmentListener = iDelegateFragmentListener
    }

    fun setWatchlistId(watchlistId : Int?) {
        this.watchlistId = watchlistId
    }
}
