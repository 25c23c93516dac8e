/*
 * Keeps the Global Indices list screen. It loads pages of index quotes on an IO thread and keeps
 * the latest market snapshot along with the quotes gathered so far. From these it builds a
 * DataModel list of optional banner ads, a summary card and one card per quote. Each rebuild is
 * diffed against the previous items and pushed as a ListDiffState. Share requests fetch a tracker
 * URL and publish a one-shot event on actions, and ad changes from the base class trigger
 * rebuilds.
 */
package `in`.melvivan.viewmodels

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import app.content.DataModelDiffCallback
import `in`.melvivan.data.api.model.AdMobTemplateCard
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.GlobalIndicesData
import `in`.melvivan.data.api.model.GlobalIndicesDetailsData
import `in`.melvivan.data.api.model.GlobalIndicesSummaryData
import `in`.melvivan.data.api.model.NiftyModelData
import `in`.melvivan.data.api.model.StockCardData
import `in`.melvivan.data.api.model.ViewHolderData.EmptyDividerCard
import `in`.melvivan.data.util.AdMobUtil
import `in`.melvivan.data.util.RxBus
import `in`.melvivan.one.model.IndexQuote
import `in`.melvivan.one.model.MarketSnapshot
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.query.GetTrackerUrlUseCase
import app.query.GetGlobalIndicesUseCase

class GlobalIndicesViewModel  constructor(
    mGetGlobalIndicesUseCase: GetGlobalIndicesUseCase,
    mGetTrackerUrlUseCase: GetTrackerUrlUseCase,
    mRxEventBus: RxBus
) : BaseAdsViewModel(mRxEventBus) {
    private val getGlobalIndicesUseCase = mGetGlobalIndicesUseCase
    private val getTrackerUrlUseCase = mGetTrackerUrlUseCase
    private val rxEventBus = mRxEventBus
    /**
     * With no replay and no buffer, an event emitted while nothing collects actions is dropped,
     * and a collector that starts later never sees it.
     */
    private val actionFlow = MutableSharedFlow<TrackerUrlEvent>()
    val actions: SharedFlow<TrackerUrlEvent> = actionFlow

    /**
     * Stays null until the first successful fetch; while null, buildItems leaves out the summary
     * card.
     */
    private var latestIndicesResponse: MarketSnapshot? = null
    private var globalIndices = mutableListOf<IndexQuote>()
    /**
     * Starts at 1, is reset to 1 on a refresh and is raised by one before each load-more request.
     */
    private var page = 1

    private fun buildItems(): List<DataModel> {
        // Filled in display order: top ad, summary, quote cards, then divider and bottom ad. Each
        // quote card gets a last flag and a first flag, so with three quotes index 0 is marked
        // first and index 2 last, while a lone quote is marked both.
        val out = mutableListOf<DataModel>()
        
        // Ad top screen
        findAdByScreen(AdMobUtil.AdScreenType.GLOBAL_INDICES_TOP)?.let {
            out.add(AdMobTemplateCard(AdMobUtil.AdCardType.BANNER_CARD, it))
        }

        // Summary
        latestIndicesResponse?.let { response ->
            out.add(
                GlobalIndicesSummaryData.create(
                    NiftyModelData.fromModel(response.niftyFut),
                    NiftyModelData.fromModel(response.giftNifty),
                    GlobalIndicesDetailsData.from(response.details),
                    response.details.postId
                )
            )
        }

        // Items
        globalIndices.forEachIndexed { index, item ->
            out.add(StockCardData.GlobalIndicesCardData(
                GlobalIndicesData.from(item),
                index == globalIndices.size - 1,
                index == 0
            ))
        }

        // Ad bottom screen
        findAdByScreen(AdMobUtil.AdScreenType.GLOBAL_INDICES_BOTTOM)?.let {
            // The divider is added only together with a bottom ad.
            out.add(EmptyDividerCard.of(3))
            out.add(AdMobTemplateCard(AdMobUtil.AdCardType.BANNER_CARD, it))
        }

        return out
    }

    /**
     * The diff compares the items the UI currently shows with a fresh build.
     */
    private fun refreshUi() {
        val oldList = items
        val newList = buildItems()
        val diff = DiffUtil.calculateDiff(DataModelDiffCallback(oldList, buildItems()))
        updateUiState(ListState.ListDiffState(diff))
        // Items is replaced only after the diff is sent, so the next refresh diffs against this
        // list.
        items = newList.toList()
    }

    private fun fetchGlobalIndices(isLoadMore : Boolean) {
        if (!isLoadMore) {
            page = 1
        } else {
            page += 1
        }
        ListState.LoadingState(true)
        disposables?.add(
            getGlobalIndicesUseCase.loadReport(GetGlobalIndicesUseCase.ReportRequest(page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { updateUiState(ListState.LoadingState(false)) }
                .doOnError { updateUiState(ListState.LoadingState(false)) }
                .subscribe(
                    { response ->
                        latestIndicesResponse = response
                        // More pages are reported only when this page returned at least 20 quotes:
                        // 20 gives true and 19 gives false.
                        setHasMore(2, response.globalIndices.size >= 20)
                        if (isLoadMore) {
                            // Load-more appends, so two full pages give 40 quote cards; a refresh
                            // replaces the whole list instead.
                            globalIndices.addAll(response.globalIndices)
                        } else {
                            globalIndices = response.globalIndices
                        }

                        refreshUi()
                    },{ error ->
                        handleException(error,"Failed to fetch Global Indices"){
                            updateUiState(ListState.ErrorState(it))
                        }
                    },{
                        // Runs on completion; items holds ads and the summary as well, so it
                        // counts as empty only when none of these were built.
                        updateUiState(ListState.EmptyState(items.isEmpty()))
                    }
                )
        )
    }

    /**
     * Emit suspends, so it runs in viewModelScope, which cancels it along with the ViewModel.
     */
    private fun sendViewmodelAction(action : TrackerUrlEvent) {
        viewModelScope.launch {
            actionFlow.emit(action)
        }
    }

    override fun fetch(isLoadMore: Boolean, showLoader: Boolean, count: Int) {
        super.fetch(isLoadMore, showLoader, count)
        // The base fetch runs first, then the page is loaded from the updated page counter.
        fetchGlobalIndices(isLoadMore)
    }

    /**
     * On success, the tracker URL text and shareSource travel together in TrackerUrlSuccess, so
     * the collector knows which control started the share.
     */
    fun shareGlobalIndices(shareSource: GlobalIndicesWhatsAppShareSource) {
        updateUiState(ListState.LoadingState(true))
        disposables?.add(
            getTrackerUrlUseCase.updateProfile(GetTrackerUrlUseCase.ProfileParams("https://share.example/global-indices", 13))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { updateUiState(ListState.LoadingState(false)) }
                .doOnNext { updateUiState(ListState.LoadingState(false)) }
                .subscribe(
                    { trackerUrl ->
                        sendViewmodelAction(TrackerUrlEvent.TrackerUrlSuccess(trackerUrl.text,shareSource))
                    },{ error ->
                        handleException(error,"Failed to fetch tracker url for Fii-Dii"){
                            updateUiState(ListState.ErrorState(it))
                        }
                    }
                )
        )
    }

    /**
     * Rebuilds so new ads show, and emits a scroll state with a 200L delay only when a top ad
     * exists.
     */
    override fun onAdsChanged() {
        super.onAdsChanged()
        refreshUi()
        if (hasAdOfScreen(AdMobUtil.AdScreenType.GLOBAL_INDICES_TOP)) {
            emitScrollState(ScrollState(), 200L)
        }
    }
    override fun onAdsCleared() {
        super.onAdsCleared()
        // Rebuilds so that ad cards are dropped.
        refreshUi()
    }
}
