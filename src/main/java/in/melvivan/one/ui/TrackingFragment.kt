/*
 * Base fragment that collects impression events in batches and sends them to the analytics
 * tracker. Adapters pass events in through addImpressionEvent, which appends them to an observable
 * list. The subscription set up in onViewCreated sends the list on the main thread whenever its
 * size exceeds a remotely configured batch size. Leftover events are also sent when the fragment
 * pauses or is hidden, and every send clears the list. Subclasses supply the screen metadata for
 * each send, and onDestroy releases the tracker and the disposables.
 */
package `in`.melvivan.one.ui

import android.os.Bundle
import android.view.View
import com.google.firebase.crashlytics.FirebaseCrashlytics
import impressions.ImpressionTracker
import `in`.melvivan.data.ObservableList
import `in`.melvivan.data.api.model.AnalyticsData
import `in`.melvivan.data.util.AnalyticsTracker
import `in`.melvivan.data.util.DisposableUtils
import `in`.melvivan.data.util.RemoteConfigManager
import `in`.melvivan.one.ui.adapter.BaseImpressionAdapter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

abstract class TrackingFragment : BaseFragment(), BaseImpressionAdapter.ImpressionEventListener {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    private val disposables = CompositeDisposable()
    private var eventListDisposable: Disposable? = null
    protected var impressionTracker: ImpressionTracker? = null
    private val observableRxList = ObservableList<AnalyticsData.ImpressionEvent>()
    private val impressionEvents: List<AnalyticsData.ImpressionEvent> = observableRxList.items

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injector().inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        impressionTracker?.release()
        DisposableUtils.disposeSafely(disposables)
    }

    override fun onPause() {
        super.onPause()
        // Inside a pager the fragment flushes only while it is visible; outside a pager, every
        // pause flushes. The tracker is paused and cleared before the pending events are sent.
        impressionTracker?.takeIf { !mIsPagerAdapter || mIsVisible }?.apply {
            pauseAndClear()
            sendImpressionTracking(impressionEvents)
        }
    }

    override fun doWorkOnInVisible() {
        super.doWorkOnInVisible()
        // Unlike onPause, this path flushes without checking pager visibility.
        impressionTracker?.apply {
            pauseAndClear()
            sendImpressionTracking(impressionEvents)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When suppress_rudder_events is on, no tracker is built and the field keeps its previous
        // value, which is null on first creation. Otherwise the old tracker is released before
        // being replaced.
        if (!mRemoteConfigManager.isConfigEnabled("suppress_rudder_events")) {
            impressionTracker?.release()
            impressionTracker = ImpressionTracker(requireActivity())
        }
        // The batch subscription is set up even when no tracker was created, so events added
        // through addImpressionEvent are still sent.
        observeEventList()
    }

    override fun addImpressionEvent(event: AnalyticsData.ImpressionEvent) {
        observableRxList.addItem(event)
    }

    // Sends the collected impressions once the list grows beyond the configured batch size
    private fun observeEventList() {
        // The batch size is read once per view creation, so a config change only takes effect at
        // the next onViewCreated.
        val batchSize = remoteConfigManager.getConfigInt("impression_events_batch_size")
        var listSize = 0
        // Removing the previous subscription disposes it, so a recreated view does not leave two
        // subscribers sending the same list.
        eventListDisposable?.let(disposables::remove)
        observableRxList
            .observe()
            .observeOn(AndroidSchedulers.mainThread())
            .filter { list -> list.size > batchSize }
            .doOnNext { list -> listSize = list.size }
            .subscribe(
                { list -> sendImpressionTracking(list) },
                { throwable ->
                    FirebaseCrashlytics.getInstance()
                        .log(String.format("E/TrackingFragment: Failed to send impression track event of list: %d - batch: %d", listSize, batchSize))
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                    handleException(throwable, "Failed to send impression track event")
                }
            ).also { eventListDisposable = it }.let(disposables::add)
    }

    private fun sendImpressionTracking(list: List<AnalyticsData.ImpressionEvent>) {
        // An empty list skips the tracker call but still clears the list below.
        if (list.isNotEmpty()) {
            analyticsTracker.trackImpressions(
                AnalyticsData.ImpressionEventWrapper.ofEvents(
                    "post_impression",
                    list,
                    getImpressionScreenMeta()
                )
            )
        }
        // Clearing after every send means the next batch starts from empty and no event is sent
        // twice.
        clearImpressionEvents()
    }

    /**
     * Attached to every batch as screen context; it may be null.
     */
    abstract fun getImpressionScreenMeta(): Bundle?

    private fun clearImpressionEvents() {
        observableRxList.items.clear()
    }
}
