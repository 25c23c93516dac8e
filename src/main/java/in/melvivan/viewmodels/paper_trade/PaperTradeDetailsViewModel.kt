/*
 * Drives a paper-trade detail screen: it loads one trade page by page and keeps the summary,
 * journal, charges, instrument and accumulated order logs in mutable fields. Each change to those
 * fields is flattened into a list of DataModel rows and diffed against the current items. Fetch
 * results, live quote and order-log bus events, journal expansion and ad changes all go through
 * refreshList, which rebuilds the rows with buildDataList and publishes a ListDiffState. One-off
 * outcomes such as fetched details, share readiness, journal refresh, trade exit or modify, and
 * premium changes go out through a SharedFlow of TradeEvent rather than the list. setTradeId has
 * to run before fetch, because the lookup, the order-log event filter and the journal fallback id
 * all read mTradeId; network calls run on the io scheduler and state is changed on the main
 * thread.
 */
package `in`.melvivan.viewmodels.paper_trade

import android.net.Uri
import androidx.core.util.Pair
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import app.content.DataModelDiffCallback
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import `in`.melvivan.data.LiveQuoteUpdateEvent
import `in`.melvivan.data.OrderLogEvent as PaperTradeUpdate
import `in`.melvivan.data.PremiumUserStatusChange
import `in`.melvivan.data.TradeJournalUpdated
import `in`.melvivan.data.api.model.AdMobTemplateCard
import `in`.melvivan.data.api.model.BorderType
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.InstrumentData
import `in`.melvivan.data.api.model.Margin
import `in`.melvivan.data.api.model.PaperTradeInstrumentCardData
import `in`.melvivan.data.api.model.StockQuoteData
import `in`.melvivan.data.api.model.TextStyle
import `in`.melvivan.data.api.model.TradeData
import `in`.melvivan.data.api.model.TradeJournalExpandableData
import `in`.melvivan.data.api.model.ViewHolderData
import `in`.melvivan.data.api.model.trade.ChargesData
import `in`.melvivan.data.api.model.trade.TradeJournalData
import `in`.melvivan.data.cache.CacheSharedPreferences
import `in`.melvivan.data.util.AdMobUtil
import `in`.melvivan.data.util.AppStringUtils
import `in`.melvivan.data.util.ItemPosition
import `in`.melvivan.data.util.RxBus
import `in`.melvivan.one.model.Post as PaperTrade
import `in`.melvivan.one.model.TradeSummary as PaperTradeDetails
import `in`.melvivan.viewmodels.BaseAdsViewModel
import `in`.melvivan.viewmodels.ListState
import `in`.melvivan.viewmodels.ScrollState
import trade.TradeJournalRequest
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import logging.Logger
import app.query.GetTradeJournalUseCase
import app.query.GetPostDetailsUseCase
import app.query.ReportTradeUseCase
import app.query.GetTrackerUrlUseCase
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * mRxEventBus is passed to the base class and is also used here to observe quote, order-log and
 * premium events and to publish TradeJournalUpdated.
 */
class PaperTradeDetailsViewModel(
    private val mGetPostDetailsUseCase: GetPostDetailsUseCase,
    private val mGetTrackerUrlUseCase: GetTrackerUrlUseCase,
    private val mCacheSharedPreferences: CacheSharedPreferences,
    private val mReportTradeUseCase: ReportTradeUseCase,
    private val mGetTradeJournalUseCase: GetTradeJournalUseCase,
    private val mRxEventBus: RxBus
) : BaseAdsViewModel(mRxEventBus) {

    /* -------------------- Core State -------------------- */

    private var mPage = 1

    /**
     * Order logs collected across pages. A first-page load replaces the list with a copy, while
     * load-more and each matching order-log bus event append to it.
     */
    private var mOrderLogs = arrayListOf<PaperTrade>()

    /**
     * Null until setTradeId runs; every reader substitutes -1.
     */
    private var mTradeId: Int? = null
    /**
     * Taken from the fetched trade's postId and used for reporting and for the share URL.
     */
    private var mPostId: Int? = null
    /**
     * Summary combined with a quote. buildDataList emits the ads, summary, journal, header and
     * opening log row only while this is non-null.
     */
    private var mTradeData: TradeData? = null
    private var mUserName: String? = null
    private var mInstrumentData: InstrumentData? = null
    /**
     * Set only for the user's own trade. Its boolean records whether the journal row is expanded.
     */
    private var mTradeJournalData: TradeJournalExpandableData? = null
    private var mChargesData: ChargesData? = null
    /**
     * Raw response, kept so order-log events can patch its tradeDetails.
     */
    private var mTradeDetails: PaperTradeDetails? = null

    /* -------------------- Event Flow -------------------- */

    private val mPaperTradeDetailActionFlow = MutableSharedFlow<TradeEvent>()
    private val mPaperTradeDetailAction: SharedFlow<TradeEvent> = mPaperTradeDetailActionFlow

    /**
     * The flow has no replay, so an event emitted while nothing is collecting is not delivered
     * later.
     */
    fun getPaperTradeDetailAction(): SharedFlow<TradeEvent> = mPaperTradeDetailAction

    /* -------------------- Identity / Accessors -------------------- */

    fun getTradeId(): Int =
        mTradeId ?: -1

    /**
     * Stays -1 until a fetched trade supplies a postId.
     */
    fun getPostId(): Int =
        mPostId ?: -1

    /**
     * -1 until the instrument has loaded.
     */
    fun getInstrumentId(): Int =
        mInstrumentData?.getSegmentId() ?: -1

    fun getTradeData(): TradeData? =
        mTradeData

    fun getUserName(): String? =
        mUserName

    /**
     * Gives the ids the screen should stream quotes for: segment 42 on an open trade gives {42},
     * and a closed trade or an unknown instrument gives an empty set.
     */
    fun getLiveQuoteInstrumentIds(): Set<Int> =
        if (getInstrumentId() != -1 && isTradeOpen()) setOf(getInstrumentId()) else LinkedHashSet()

    /**
     * Case-sensitive comparison of the cached user name with the trade owner's name.
     */
    fun isOwnTrade(): Boolean =
        mCacheSharedPreferences.userName.equals(mUserName)

    /* -------------------- UI State Logic -------------------- */

    // Live updates only apply while the trade status is below 3
    private fun isTradeOpen(): Boolean =
        (mTradeData?.getStatus() ?: 0) < 3

    /* -------------------- Lifecycle -------------------- */

    override fun onAdsChanged() {
        super.onAdsChanged()
        // Rebuilds the rows so that new ad cards appear.
        refreshList()
        if (hasAdOfScreen(AdMobUtil.AdScreenType.PAPER_TRADE_POST_DETAILS_TOP)) {
            // Only when the top ad is the latest one, an empty ScrollState is emitted 200 ms after
            // the list refresh.
            emitScrollState(ScrollState(), 200L)
        }
    }

    /**
     * Rebuilds the rows so that cleared ad cards drop out.
     */
    override fun onAdsCleared() {
        super.onAdsCleared()
        refreshList()
    }

    /* -------------------- Paging -------------------- */

    override fun fetch(
        loadMore: Boolean,
        refresh: Boolean,
        scrollType: Int
    ) {
        // The base class updates its own state first; getPostDetail then picks the page from
        // loadMore alone.
        super.fetch(refresh, loadMore, scrollType)
        getPostDetail(loadMore)
    }

    /* -------------------- Data Loading -------------------- */

    private fun getPostDetail(isLoadMore: Boolean) {

        // fetch passes loadMore here, so true advances one page and false restarts from page 1.
        if (isLoadMore) {
            mPage++
        } else {
            mPage = 1
        }

        // The chain is only built and subscribed when disposables is non-null. The loading flag
        // clears on both success and error before the subscriber runs, and more pages are assumed
        // while a page returns at least 20 order logs: 20 logs means more, 19 means none.
        disposables?.add(
            mGetPostDetailsUseCase.lookup(
                mTradeId ?: -1,
                mPage
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { updateUiState(ListState.LoadingState(false)) }
                .doOnNext { updateUiState(ListState.LoadingState(false)) }
                .doOnNext { response ->
                    setHasMore(2, (response.trade?.orderLogs?.size ?: 0) >= 20)
                }
                .subscribe({ response ->

                    response.trade?.let { details ->

                        mUserName = details.username
                        // These logs replace or extend mOrderLogs further down, depending on
                        // isLoadMore.
                        val logs = details.orderLogs

                        /* MAIN TRADE DATA */
                        mTradeData = TradeData.fromResponseAndQuote(
                            details.tradeDetails,
                            StockQuoteData.fromQuote(details.quote)
                        )

                        // The post id and the journal are only updated when tradeDetails is
                        // present; otherwise the previous journal stays.
                        details.tradeDetails?.let { trade ->
                            trade.postId?.let { mPostId = it.toInt() }

                            /* JOURNAL */
                            val journal = if (isOwnTrade()) {
                                // The journal comes from the first entry in the response, or falls
                                // back to one keyed by the trade id. It always starts collapsed,
                                // so each fetch collapses an expanded journal.
                                TradeJournalExpandableData(
                                    TradeJournalData.fromResponseOrId(
                                        details.journals?.firstOrNull(),
                                        mTradeId ?: -1
                                    ),
                                    false
                                )
                            } else null

                            // Non-owners get null here, so no journal row is shown for them.
                            mTradeJournalData = journal
                        }

                        // The instrument and the charges are replaced on every page, including
                        // load-more pages.
                        mInstrumentData = InstrumentData.fromModel(details.instrument)
                        mChargesData = ChargesData.fromResponse(details.charges)

                        mInstrumentData?.let {
                            // Sent on every successful response that has an instrument, carrying
                            // the segment id and whether live updates still apply.
                            sendPaperTradeDetailAction(
                                TradeEvent.TradeJournalRefresh(
                                    it.getSegmentId(),
                                    isTradeOpen()
                                )
                            )
                        }

                        if (!isLoadMore) {
                            // Copying into a new ArrayList keeps later appends from touching the
                            // response's list.
                            mOrderLogs = ArrayList(logs)
                        } else {
                            mOrderLogs.addAll(logs)
                        }

                        mTradeDetails = details
                        // Hands the raw details to the screen after all fields have been updated.
                        sendPaperTradeDetailAction(TradeEvent.TradeDetailsFetched(details))
                    }

                    // Runs even when response.trade is null, rebuilding the rows from whatever
                    // state is already held.
                    refreshList()
                }, { e ->
                    sendPaperTradeDetailAction(TradeEvent.TradeRetry)
                    // TradeRetry is sent first, then the error is routed through handleException,
                    // which can produce an ErrorState.
                    handleException(e, "Failed to fetch trade details") {
                        updateUiState(ListState.ErrorState(it))
                    }
                }, {
                    // On completion, the empty state is true only when no rows were built.
                    updateUiState(ListState.EmptyState(getItems().isEmpty()))
                })
        )
    }

    /* -------------------- Mutators -------------------- */

    fun setTradeId(tradeId: Int?) {
        mTradeDetails = null
        mTradeId = tradeId
    }

    fun reportTrade(message: String?) {
        // Shows loading while the report runs; the post id is -1 if no trade has loaded yet.
        updateUiState(ListState.LoadingState(true))
        disposables?.add(mReportTradeUseCase.fetch(ReportTradeUseCase.IdLabelParams(mPostId ?: -1, message))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { updateUiState(ListState.LoadingState(false)) }
            .subscribe({
                // TradeSubmit is sent on success; loading is cleared by completion or by
                // doOnError.
                sendPaperTradeDetailAction(TradeEvent.TradeSubmit)
            }, {
                // Loading has already been cleared by doOnError before this runs.
                handleException(it, "Failed to Report trade")
            }, {
                updateUiState(ListState.LoadingState(false))
            }))
    }

    /**
     * Builds the plain trade URL, tries to swap it for a tracker URL within 5 seconds, optionally
     * collects ad image URIs within 5 seconds, then emits TradeShareReady.
     */
    fun prepareTradeShare(trackerShareType: Int, nativeAd: Flowable<ArrayList<Uri>>?, packageName: String?) {
        updateUiState(ListState.LoadingState(true))
        val completeShareText =
            AppStringUtils.tradeUrl(mUserName, mPostId, mTradeId)
        // Falls back to the plain share text when the tracker URL cannot be fetched
        val trackerUrl = AtomicReference(completeShareText)
        // Holds the latest image list, and stays null if none arrived before an error.
        val imageUris = AtomicReference<ArrayList<Uri>>()
        // Each response text overwrites trackerUrl as a side effect, so the subscribers read the
        // AtomicReferences rather than the zipped values.
        val trackerFlowable = mGetTrackerUrlUseCase.updateProfile(
            GetTrackerUrlUseCase.ProfileParams(
                completeShareText,
                trackerShareType,
                "" + mPostId
            )
        )
            .subscribeOn(Schedulers.io()).timeout(
                5000L,
                TimeUnit.MILLISECONDS
            )
            .map { response ->
                trackerUrl.set(response.text)
                return@map response.text
            }
        // Zip pairs the first image list with the first URL. If either source fails or times out,
        // a single fallback pair is emitted instead. Example: images arrive at 1 s but the tracker
        // times out at 5 s, so the share goes out with the images and the plain URL.
        if (nativeAd != null) {
            disposables?.add(
                Flowable.zip(
                    nativeAd.subscribeOn(Schedulers.io()).timeout(
                        5000L,
                        TimeUnit.MILLISECONDS
                    ).map { uris: ArrayList<Uri> ->
                        imageUris.set(uris)
                        return@map uris
                    },
                    trackerFlowable
                ) { uris, url -> Pair.create(uris, url) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doOnError {
                        updateUiState(ListState.LoadingState(false))
                    }.onErrorResumeWith(
                        Flowable.just("").subscribeOn(Schedulers.io()).map {
                            // The fallback emits exactly one item, so the subscriber fires once
                            // and completion then clears loading.
                            return@map Pair.create(imageUris.get(), trackerUrl.get())
                        }
                    ).subscribe({
                        // The event reads the references rather than the pair, so it carries
                        // whatever each source managed to store.
                        sendPaperTradeDetailAction(
                            TradeEvent.TradeShareReady(
                                trackerUrl.get(),
                                imageUris.get(),
                                trackerShareType,
                                packageName
                            )
                        )
                    }, {
                        // Upstream errors are resumed, so only a failure in the fallback itself
                        // ends up here.
                        Logger.e(it, "Failed to prepare post share with Image")
                    }, {
                        updateUiState(ListState.LoadingState(false))
                    })
            )
        } else {
            // Without images, only the tracker URL is awaited; on a timeout or error the plain
            // share text set above is used.
            disposables?.add(trackerFlowable.observeOn(AndroidSchedulers.mainThread()).doOnError {
                updateUiState(
                    ListState.LoadingState(false)
                )
            }.onErrorResumeWith(
                Flowable.just("").subscribeOn(Schedulers.io()).map {
                    return@map trackerUrl.get()
                }
            ).subscribe({
                sendPaperTradeDetailAction(
                    TradeEvent.TradeShareReady(
                        trackerUrl.get(),
                        null,
                        trackerShareType,
                        packageName
                    )
                )
            }, {
                // As above, only a failure in the fallback reaches this handler.
                Logger.e(it, "Failed to prepare trade share")
            }, {
                updateUiState(
                    ListState.LoadingState(false)
                )
            }))

        }
    }

    /**
     * Sends the current journal's trade id and description, using -1 when there is no journal,
     * then announces the update on the bus.
     */
    fun editTradeJournal() {
        updateUiState(ListState.LoadingState(true))
        disposables?.add(
            mGetTradeJournalUseCase.load(TradeJournalRequest.create(mTradeJournalData?.tradeJournalData?.getTradeId() ?: -1,
                mTradeJournalData?.tradeJournalData?.getDescription()
            ))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    updateUiState(ListState.LoadingState(false))
                }.subscribe({
                    updateUiState(ListState.LoadingState(false))
                    // Broadcasts the change so that other observers can reload the journal.
                    mRxEventBus.publish(TradeJournalUpdated())
                }, {
                    handleException(it, "Failed to editTradeJournal") {
                        updateUiState(ListState.ErrorState(it))
                    }
                }, { updateUiState(ListState.LoadingState(false)) })
        )
    }

    /**
     * Replaces the note locally and collapses the row. Nothing is sent to the network and the list
     * is not rebuilt here, so the change shows on the next refresh.
     */
    fun updateJournalNote(data: String) {
        mTradeJournalData = TradeJournalExpandableData(TradeJournalData.withOther(mTradeJournalData?.tradeJournalData, data), false)
    }

    /**
     * Adds three bus subscriptions (live quotes, order logs for this trade, premium status) on top
     * of those from the base class.
     */
    override fun subscribeRxEvents() {
        super.subscribeRxEvents()
        disposables?.addAll(
            mRxEventBus.observeLive(LiveQuoteUpdateEvent::class.java)
                .filter { it.liveQuotes.isNotEmpty() && isTradeOpen() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only a quote whose id matches the instrument's segment replaces the trade's
                    // quote, but the rows are rebuilt for every non-empty batch, even one with no
                    // match.
                    it.liveQuotes.forEach { quote ->
                        if (quote.id() == mInstrumentData?.getSegmentId()) {
                            // Quotes that arrive before the summary has loaded are ignored.
                            mTradeData?.let { d ->
                                mTradeData =
                                    TradeData.withQuote(
                                        d,
                                        StockQuoteData.fromLiveQuote(quote)
                                    )
                            }
                        }
                    }
                    refreshList()
                }, {
                    Logger.e(it, "Failed to receive StockQuote update event")
                }),
            mRxEventBus.observeLive(PaperTradeUpdate::class.java)
                .filter { it.postId == mTradeId }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ event ->
                    mTradeDetails?.let { d ->
                        mTradeDetails =
                            PaperTradeDetails.withTradeDetails(
                                mTradeDetails,
                                PaperTrade.withId(
                                    d.tradeDetails,
                                    event.orderLog.priority
                                )
                            )
                    }
                    // The summary is rebuilt from the incoming order log while keeping the last
                    // known quote.
                    mTradeData =
                        TradeData.fromResponseAndQuote(
                            event.orderLog,
                            mTradeData?.getQuote()
                        )
                    // The new log goes to the end of the list, so it is rendered as the bottom
                    // row.
                    mOrderLogs.add(event.orderLog)
                    refreshList()
                    // The side is the modify action (TradeEditDialogFragment): 6 to 12 end the
                    // trade (exit, target, stop loss, expiry) and fire TradeStart, which the screen
                    // takes as the exit; 13 or anything up to 5 changes it and fires TradeCancel,
                    // the screen's "modified"; 14 and above fire nothing.
                    if (event.side > 5 && event.side != 13) {
                        // Examples: side 8 gives TradeStart, side 13 or 3 gives TradeCancel, and
                        // side 15 sends nothing.
                        if (event.side < 13) {
                            sendPaperTradeDetailAction(TradeEvent.TradeStart)
                        }
                    } else {
                        sendPaperTradeDetailAction(TradeEvent.TradeCancel)
                    }
                }, { t ->
                    Logger.e(t, "Failed to receive StockQuote update event")
                }),
            mRxEventBus.observeLive(PremiumUserStatusChange::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { premiumUserStatusChange ->
                    sendPaperTradeDetailAction(
                        TradeEvent.PremiumStatusUpdate(
                            premiumUserStatusChange.status
                        )
                    )
                },
        )
    }

    /**
     * Launching in viewModelScope means callers never suspend, even when emit would wait for a
     * slow collector.
     */
    private fun sendPaperTradeDetailAction(action: TradeEvent) {
        viewModelScope.launch {
            mPaperTradeDetailActionFlow.emit(action)
        }
    }

    fun expandTradeJournal() {
        // Keeps the current journal data, marks it expanded, then rebuilds the rows.
        mTradeJournalData = TradeJournalExpandableData(mTradeJournalData?.tradeJournalData, true)
        refreshList()
    }

    fun refreshList() {
        // Snapshots the current items, builds the new rows and diffs the two. The new items are
        // stored before the diff is published, so anyone reading items on that state sees the new
        // list.
        val oldData = ArrayList(getItems())
        val newData = ArrayList(buildDataList())
        val result = DiffUtil.calculateDiff(DataModelDiffCallback(oldData, newData))
        setItems(newData)
        updateUiState(ListState.ListDiffState(result))
    }

    /* ---------------- Data Assembly ---------------- */

    private fun buildDataList(): List<DataModel> {
        // Row order: top ad, summary, journal, "Order Logs" header, opening log row, each stored
        // log, instrument card, bottom ad.
        val list = mutableListOf<DataModel>()
        // The top ad is added only once a trade has loaded.
        if (mTradeData != null) {
            findAdByScreen(AdMobUtil.AdScreenType.PAPER_TRADE_POST_DETAILS_TOP)?.let {
                list.add(AdMobTemplateCard(AdMobUtil.AdCardType.BANNER_CARD, it))
            }
        }
        mTradeData?.let {
            list.add(
                ViewHolderData.PaperTradeSummaryData.of(
                    it, mInstrumentData, mChargesData
                )
            )
            mTradeJournalData?.let { journal -> list.add(journal) }
            list.add(ViewHolderData.TextItemCard.ofWithStyle(
                "Order Logs",
                TextStyle.BodyHeavy
            )
            )
            // The opening row is built from the trade itself. It is SINGLE_ITEM when there are no
            // stored logs, otherwise TOP_ITEM, so it joins the group below it.
            list.add(
                ViewHolderData.OrderLogsData.of(
                    if (mOrderLogs.isEmpty()) ItemPosition.SINGLE_ITEM else ItemPosition.TOP_ITEM,
                    TradeData.createOrderLog(
                        it, 1, null
                    )
                )
            )
        }
        // The last stored log is BOTTOM_ITEM and the rest are MIDDLE_ITEM; for example, three logs
        // give MIDDLE, MIDDLE, BOTTOM under the TOP opening row.
        mOrderLogs.forEachIndexed { index, log ->
            list.add(
                ViewHolderData.OrderLogsData.of(
                    if (index == mOrderLogs.size - 1) ItemPosition.BOTTOM_ITEM else ItemPosition.MIDDLE_ITEM,
                    TradeData.fromResponse(log)
                )
            )
        }
        // The instrument card carries the trade's initial price, which is null when no trade has
        // loaded.
        mInstrumentData?.let { PaperTradeInstrumentCardData(it, mTradeData?.getInitPrice()) }?.let {
            list.add(
                it
            )
        }
        if (mTradeData != null) {
            // The bottom ad has a top border and a 32f margin, and is shown only once a trade has
            // loaded.
            findAdByScreen(AdMobUtil.AdScreenType.PAPER_TRADE_POST_DETAILS_BOTTOM)?.let { nativeContentAd ->
                list.add(
                    AdMobTemplateCard(
                        AdMobUtil.AdCardType.BANNER_CARD,
                        nativeContentAd, BorderType.TOP,
                        Margin(32f)
                    )
                )
            }
        }
        return list
    }

}
