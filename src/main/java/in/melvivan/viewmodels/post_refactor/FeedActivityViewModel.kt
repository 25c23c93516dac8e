/*
 * Holds the state of one channel screen and turns user actions into background calls whose results
 * go back to an attached view. fetchPubDetails fills the channel, detail, trade summary and quote
 * fields, and nearly every getter and action reads them afterwards, so most identifiers read as
 * null or 0 until it succeeds or setChannelData is called. The join, leave, watchlist, alert and
 * share actions each run on the io scheduler where they set one (the alert call sets none),
 * deliver on the main thread, toggle a progress indicator and report to the view. Bus
 * subscriptions keep the cached channel in step with join, leave, mute and watchlist events
 * published elsewhere. Every subscription goes into the inherited disposables container, and every
 * view call goes through a nullable reference, so results after clearView are dropped.
 */
package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.ChannelJoinedEvent
import `in`.melvivan.data.ChannelLeftEvent
import `in`.melvivan.data.WatchlistEntryEvent
import `in`.melvivan.data.MutePubEvent
import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.data.api.model.ChannelDetailData
import `in`.melvivan.data.api.model.StockQuoteData
import `in`.melvivan.data.api.model.TradesSummaryData
import `in`.melvivan.data.cache.CacheSharedPreferences
import `in`.melvivan.data.util.ErrorUtils
import `in`.melvivan.data.util.RxBus
import `in`.melvivan.one.QuoteService
import `in`.melvivan.one.model.ErrorResponse
import `in`.melvivan.one.model.Identifier
import `in`.melvivan.one.model.MarketSnapshot2
import `in`.melvivan.one.model.PubWrapper
import `in`.melvivan.one.model.TrackerUrlResponse
import `in`.melvivan.viewmodels.BaseViewModel
import `in`.melvivan.viewmodels.ListState
import io.reactivex.rxjava3.schedulers.Schedulers
import logging.Logger
import mapper.ChannelDetailConverter
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.query.JoinChannelUseCase
import app.query.LeaveChannelUseCase
import app.query.GetChannelDetailsUseCase
import app.query.GetTrackerUrlUseCase
import app.query.ClubAlertSettingsUseCase

class FeedActivityViewModel(
     private val mGetChannelDetailsUseCase: GetChannelDetailsUseCase,
     private val mChannelDetailMapper: ChannelDetailConverter,
     private val mJoinChannelUseCase: JoinChannelUseCase,
     private val mLeaveChannelUseCase: LeaveChannelUseCase,
     private val mUserPaperTradeWatchListUseCase: QuoteService,
     private val mGetTrackerUrlUseCase: GetTrackerUrlUseCase,
     private val mClubAlertSettingsUseCase: ClubAlertSettingsUseCase,
     private val mRxEventBus: RxBus,
     private val mCacheSharedPreferences: CacheSharedPreferences
) :BaseViewModel() {


    /**
     * Null until setView, reset by clearView; every callback uses a safe call, so results arriving
     * without a view are discarded.
     */
    private var view: FeedActivityView? = null
    /**
     * Central cached channel that almost every getter derives from; replaced by fetch, join,
     * alert, mute and bus updates.
     */
    private var channel: ChannelData? = null
    private var channelDetail: ChannelDetailData? = null
    private var tradesSummaryField: TradesSummaryData? = null
    private var stockQuote: StockQuoteData? = null
    /**
     * Set together with stockQuote only when a fetched detail carries a quote, so an older value
     * survives a fetch without one.
     */
    private var stockSymbolField: String? = null


    /**
     * Local fallback for fetchPubDetails: loadPlan here versus loadPlans there, both mapped with
     * the same converter.
     */
    private fun getChannelDetailFromDB(pubId: Int, pubName: String?): Flowable<ChannelDetailData> {
        return mGetChannelDetailsUseCase.loadPlan(GetChannelDetailsUseCase.PlanRequest(pubId, pubName)).map(mChannelDetailMapper::convert)
    }

    fun toggleNotificationStatus()
    {
        // Does nothing when no channel is loaded yet.
        channel?.let { currentChannel ->
            val pushNotificationLevel: Int = currentChannel.pushNotificationLevel ?: 0
            // Flips between off and on: a current level of 2 sends 0, while a level of 0 or null
            // sends 1.
            val clubAlertLevel = if (pushNotificationLevel > 0) 0 else 1
            updateUiState(ListState.LoadingState(true))
            disposables?.add(mClubAlertSettingsUseCase.loadReport(
                ClubAlertSettingsUseCase.ReportArgs(
                    currentChannel.id,
                    currentChannel.subtitle,
                    currentChannel.feedAlertLevel,
                    clubAlertLevel
                )
            ).observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // Runs on success and on error, so the loading state is always cleared.
                    updateUiState(ListState.LoadingState(false))
                }.subscribe(
                        {
                            // Rebuilt from the snapshot captured when the call started, so any
                            // channel change made while the request was in flight is overwritten
                            // here.
                            channel = ChannelData.withNotificationLevels(currentChannel, currentChannel.feedAlertLevel, clubAlertLevel, 1)
                            view?.setAlertLevel(clubAlertLevel)
                        }) { error: Throwable ->
                    handleException(error, "Failed to change alert settings") { updateUiState(ListState.ErrorState(it)) }
                })
        }
    }

    /**
     * add/remove paper trade watchlist.
     * @param status for instrument status.
     */
    fun updateWatchList(status: Int) {
        view?.showAlertProgress()
        // watchlistId is read now, so with no channel or a subType other than 17 the request
        // carries id 0.
        disposables?.add(mUserPaperTradeWatchListUseCase.fetchCandles(QuoteService.QuoteRequest(watchlistIds = listOf(watchlistId), add = status, null))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnNext { view?.hideAlertProgress() }
            .doOnError { view?.hideAlertProgress() }
            .subscribe(
                { userPaperTradeWatchListResponseCustomEntity: MarketSnapshot2 ->
                    val topicCount: String? = userPaperTradeWatchListResponseCustomEntity.watchlist?.topicCount?.toString()
                    // Updates the join state before notifying the view, so getters read the new
                    // state inside the callbacks.
                    channel = ChannelData.withJoinState(channel, status)
                    // Status 2 is reported as an unfollow; any other value, as a follow, both with
                    // the returned topic count or null.
                    if (status == 2) view?.showUnfollowResult(topicCount) else view?.showFollowResult(topicCount)
                },
                { e: Throwable ->
                val errorInfo: ErrorResponse = ErrorUtils.toErrorInfo(e)
                // Logs with the same "Failed to Follow Community" text used by joinCommunity, so
                // the two failures read alike in the log.
                Logger.e(e, ErrorUtils.formatError(errorInfo, "Failed to Follow Community"))
                // Progress was already hidden by doOnError before this runs.
                view?.showError(errorInfo)
            }, { view?.hideAlertProgress() }))
    }

    /**
     * id of the watchlist to check or add or remove.
     */
    val watchlistId: Int get() = if (channel?.subType == 17) channel!!.instrumentId else 0



        /**
         * join community.
         * @param watchlistIds watchlist ids to join community with (optional).
         */
        fun joinCommunity(watchlistIds: String? = null) {
            view?.showAlertProgress()
            // pubIdObject and channelCategory come from the current channel, so calling before a
            // channel is loaded sends a null id and category 0.
            disposables?.add(
                    mJoinChannelUseCase.execute(JoinChannelUseCase.Params(pubIdObject, watchlistIds, channelCategory))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext { view?.hideAlertProgress() }
                            .doOnError { view?.hideAlertProgress() }
                            .subscribe(
                                    { response: PubWrapper ->
                                        channel = ChannelData.fromResponse(response.pub)
                                        // Reports the ids that were passed in rather than anything
                                        // from the response.
                                        view?.showFollowResult(watchlistIds)
                                    }, { e: Throwable ->
                        val errorInfo: ErrorResponse = ErrorUtils.toErrorInfo(e)
                        Logger.e(e, ErrorUtils.formatError(errorInfo, "Failed to Follow Community"))
                        view?.showError(errorInfo)
                    }, { view?.hideAlertProgress() }))
        }

        /**
         * leave community.
         * @param watchlistIds watchlist ids to leave community with (optional).
         */
        fun leaveCommunity(watchlistIds: String?=null) {
            view?.showAlertProgress()
            // Unlike joinCommunity, success leaves channel unchanged; only the view is told.
            val disposable = mLeaveChannelUseCase.fetch(LeaveChannelUseCase.IdCountStringParams(pubIdObject, watchlistIds, channelCategory))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { view?.hideAlertProgress() }
                .doOnError { view?.hideAlertProgress() }.subscribe(
                    { id: Identifier ->
                        view?.showUnfollowResult(watchlistIds)
                    }, { e: Throwable ->
                    val errorInfo: ErrorResponse = ErrorUtils.toErrorInfo(e)
                    Logger.e(e, ErrorUtils.formatError(errorInfo, "Failed to UnFollow Community"))
                    view?.showError(errorInfo)
                }, { view?.hideAlertProgress() })
            // Added after the chain is built; the subscription already runs before it is
            // registered.
            disposables?.add(
                disposable
            )
        }

    /**
     * get tracker url shared by the user.
     * @param shareUrl tracker share url.
     * @param trackerShareType tracker share type.
     */
    fun onPubShareUrl(shareUrl: String, trackerShareType: Int) {
        view?.showAlertProgress()
        disposables?.add(
                mGetTrackerUrlUseCase
                        .updateProfile(GetTrackerUrlUseCase.ProfileParams(shareUrl, trackerShareType, pubIdObject?.toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { trackerUrl: TrackerUrlResponse ->
                                    view?.hideAlertProgress()
                                    // Progress is hidden in both the success and error branches,
                                    // since this chain has no doOnNext/doOnError hooks.
                                    view?.shareTrackerUrl(trackerUrl.text, trackerShareType)
                                }
                        ) { e: Throwable ->
                            view?.hideAlertProgress()
                            val errorInfo: ErrorResponse = ErrorUtils.toErrorInfo(e)
                            Logger.e(e, ErrorUtils.formatError(errorInfo, "Failed to get forum/group tracker url"))
                            view?.showError(errorInfo)
                        }
        )
    }

    /**
     * attach the view and start.
     * @param view the view to attach.
     */
    fun setView(view: FeedActivityView?) {
        // Assigned before start() so anything start triggers already sees the view.
        this.view = view
        start()
    }

    /**
     * Filters read pubId and watchlistId on every event, not once at subscription, so they follow
     * the current channel; before one is loaded both are 0 and match events carrying 0.
     */
    override fun subscribeRxEvents() {
        super.subscribeRxEvents()
        // Registers all four bus subscriptions in one call after the base class has added its own.
        disposables?.addAll(*arrayOf(
                // observe for channel join status events.
                mRxEventBus.observeLive(ChannelJoinedEvent::class.java)
                        .filter { event: ChannelJoinedEvent -> event.position == pubId }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { event: ChannelJoinedEvent ->
                                    if (event.channel != null) {
                                        val pub = event.channel
                                        // The join state comes from whether the cache lists this
                                        // pub in a watchlist, not from the event itself.
                                        channel = ChannelData.withJoinState(pub!!, mCacheSharedPreferences.containsPubInWatchlists(pub.id))
                                        if (channel != null) view?.showChannel(channel!!)
                                    }
                                }
                        ) { e: Throwable -> Logger.e(e, "Failed to receive Join Pub event!") },  // leave the pub
                mRxEventBus.observeLive(ChannelLeftEvent::class.java)
                        .filter { event: ChannelLeftEvent -> event.code == pubId }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { event: ChannelLeftEvent ->
                                if (channel != null) {
                                    // Recomputes join state from the cache on the current channel;
                                    // does nothing if no channel is loaded.
                                    channel = ChannelData.withJoinState(channel!!, mCacheSharedPreferences.containsPubInWatchlists(channel!!.id))
                                    if (channel != null) view?.showChannel(channel!!)
                                }
                            }
                        ) { e: Throwable -> Logger.e(e, "Failed to receive Leave Pub event!") },  // instrument
                mRxEventBus.observeLive(WatchlistEntryEvent::class.java)
                        .filter { event: WatchlistEntryEvent -> event.width == watchlistId } // width is the instrument id the repository publishes
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { event: WatchlistEntryEvent? -> if (channel != null) view?.showChannel(channel!!) }
                        ) { e: Throwable -> Logger.e(e, "Failed to receive InstrumentWatchlistStatus") }
                , mRxEventBus.observeLive(MutePubEvent::class.java)
                .filter { event: MutePubEvent -> event.pubId == pubId }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { event: MutePubEvent ->
                        if (channel != null) {
                            val current = channel!!
                            // Keeps joinStatus and swaps in the event's mute state.
                            channel = ChannelData.withStatusAndCount(current, current.joinStatus, event.muteState)
                            if (channel != null) view?.showChannel(channel!!)
                        }
                    }
                ) { e: Throwable -> Logger.e(e, "Failed to receive Mute Pub event!") }
        ))}


        /**
         * get details of a channel.
         * @param pubId channel id.
         * @param pubName channel name.
         */
        fun fetchPubDetails(pubId: Int, pubName: String?) {
            // Progress is cleared either by doOnError or by the success branch.
            view?.setProgressVisible(true)
            // map sits after observeOn, so the converter runs on the main thread.
            disposables?.add(mGetChannelDetailsUseCase.loadPlans(GetChannelDetailsUseCase.PlanRequest(pubId, pubName))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(mChannelDetailMapper::convert)
                    .doOnError { it: Throwable ->
                        view?.setProgressVisible(false)
                        // The error is shown before falling back to local data, so a network
                        // failure can show an error and then cached details.
                        handleException(it, "Failed to fetch Community Details") { errorResponse: ErrorResponse -> view?.showError(errorResponse) }
                    }.onErrorResumeWith(getChannelDetailFromDB(pubId, pubName))
                    .subscribe(
                            { details: ChannelDetailData ->
                                view?.setProgressVisible(false)

                                // All three fields are overwritten even when the fallback source
                                // supplied the data.
                                this.channelDetail = details
                                this.channel = details.getDetails()
                                this.tradesSummaryField = details.getTradeSummary()

                                // The view is only updated when the details contain a channel;
                                // otherwise the fields are set silently.
                                channel?.let {channel ->
                                  details.getQuote()?.let {
                                      stockSymbolField = it.chartSymbol()
                                      stockQuote = it
                                  }
                                  view?.showChannelDetails(channel)
                                }
                            }) { e: Throwable ->  handleException(e, "Failed to fetch Community Details") { errorResponse: ErrorResponse -> view?.showError(errorResponse)} })
        }

    /**
     * Read-only views of the cached state; each is computed from the current channel on every
     * access.
     */
    val channelData: ChannelData?
        get() = channel

    val channelDetailData: ChannelDetailData?
        get() = channelDetail

    /**
     * Returns 0 when no channel is loaded, otherwise activeFlag.
     */
    val channelStatus: Int
        get() = if (channel == null) 0 else channel!!.activeFlag

    /**
     * The quote type, or 0 when no quote has been fetched.
     */
    val quoteValue: Int
        get() = stockQuote?.quoteType() ?: 0

    val priceAlert: Int?
        get() = channel?.moderatorId

    /**
     * Non-null form of pubIdObject used by the bus filters, with 0 for an unloaded channel.
     */
    val pubId: Int
        get() = pubIdObject ?: 0

    // collapses three or more consecutive line breaks into one blank line
    val formattedDescription: String?
        get() = channel?.description?.replace(Regex("(?:\\u000D\\u000A|[\\u000A\\u000B\\u000C\\u000D\\u0085\\u2028\\u2029]){3,}"), "\n\n")

    val pubIdObject: Int?
        get() = channel?.id

    /**
     * Reads joinStatus as it stands, 0 when absent.
     */
    val subscriberCount: Int
        get() = channel?.joinStatus ?: 0

    val channelTitle: String?
        get() = channel?.name

    val channelCode: String?
        get() = channel?.subtitle

    val channelLevel: Int
        get() = channel?.ownerId ?: 0

    val channelType: Int
        get() = channel?.subType ?: 0

    /**
     * Passed as the category to the join and leave calls.
     */
    val channelCategory: Int
        get() = channel?.accessMode ?: 0

    val tradesSummary : TradesSummaryData?
        get() = tradesSummaryField

    val stockSymbol : String?
        get() = stockSymbolField

    // The screen's view type is the channel's kind (1 service, 2 community, 5 club); 0 until loaded.
    fun getViewType(): Int = channel?.kind ?: 0

    // The price chart's trading-view id is the quote's chart symbol.
    fun getTradingViewId(): String? = stockSymbol

    /**
     * Same value as quoteValue, 0 without a quote.
     */
    fun getTradeType(): Int = quoteValue

    /**
     * Ordinals of 2 and above are premium: ordinal 1 or null (taken as 0) gives false, ordinal 3
     * gives true.
     */
    val isPremiumChannel: Boolean
        get() = if ((channel?.ordinal ?: 0) < 2) false else true


    /**
     * Only drops the view; subscriptions keep running until the disposables are cleared.
     */
    fun clearView() {
        view = null
    }

    /**
     * Lets a caller seed the channel so actions and getters work before fetchPubDetails completes.
     */
    fun setChannelData(channelData: ChannelData) {
        channel = channelData
    }

    /**
     * Callbacks the screen implements; the view model always calls them on the main thread.
     */
    interface FeedActivityView {
        fun setAlertLevel(alertLevel: Int)
        fun setProgressVisible(isVisible: Boolean)
        fun showChannel(group: ChannelData)
        fun shareTrackerUrl(shareUrl: String, trackerShareType: Int)
        fun showFollowResult(talkListIds: String?)
        fun showUnfollowResult(talkListIds: String?)
        fun showChannelDetails(group: ChannelData)
        fun hideAlertProgress()
        fun showAlertProgress()
        fun showError(errorResponse: ErrorResponse)
    }
}
