/*
 * Runs a search for the stored query and shows the results as a list of indexed instrument cards,
 * pushing list diffs and loading, empty and error states to the UI. initialize stores the type,
 * flags and query and then calls start; fetch reruns the search only when the query is non-empty.
 * The cards list is the shared state: showSearchResults replaces it, handleStatusEvent patches one
 * card from a bus event and saves it, and buildDataModels rebuilds items from it. joinInstrument
 * and unJoinInstrument send the same quote request with 1 or 2 as its second argument and post a
 * SearchEvent on success.
 */
package `in`.melvivan.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil

import com.google.gson.GsonBuilder

import app.content.DataModelDiffCallback
import app.query.GetSearchUseCase
import app.query.LeaveChannelUseCase
import app.query.GetUserProfileUseCase
import app.query.JoinChannelUseCase

import `in`.melvivan.data.WatchlistEntryEvent
import `in`.melvivan.data.SearchHolder
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.SearchData
import `in`.melvivan.data.api.model.SearchInstrumentCardData
import `in`.melvivan.data.api.model.SourceData
import `in`.melvivan.data.util.ErrorUtils
import `in`.melvivan.data.util.MyGsonTypeAdapterFactory
import `in`.melvivan.data.util.DisposableUtils
import `in`.melvivan.data.util.RxBus
import `in`.melvivan.one.AutoValueTypeAdapterFactory
import `in`.melvivan.one.QuoteService
import `in`.melvivan.one.model.ErrorResponse

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.ArrayList
import java.util.Locale

import logging.Logger
import mapper.ChannelConverter
import mapper.SearchMapper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class SearchInstrumentViewModel(
    private val mGetSearchUseCase: GetSearchUseCase,
    private val mGetUserProfileUseCase: GetUserProfileUseCase,
    private val mJoinChannelUseCase: JoinChannelUseCase,
    private val mLeaveChannelUseCase: LeaveChannelUseCase,
    private val mUserPaperTradeWatchListUseCase: QuoteService,
    private val mChannelMapper: ChannelConverter,
    val mSearchMapper: SearchMapper,
    private val mRxEventBus: RxBus
) : BaseRecyclerViewModel() {

    private var searchType = 0
    /**
     * Sent with every search and quote request; watchlist events carrying other flags are ignored.
     */
    private var searchFlags = 0
    /**
     * Kept apart from disposables so that a new query cancels only the pending search; while it is
     * null, the search subscription is not tracked.
     */
    private var searchDisposable: CompositeDisposable? = null
    private var errorResponse: ErrorResponse? = null
    private var searchQuery = ""
    private var cards = ArrayList<SearchInstrumentCardData>()
    private var firstLoad = true
    val screenEvents = MutableLiveData<SearchEvent>()

    override fun subscribeRxEvents() {
        super.subscribeRxEvents()
        // Watchlist events are handled on the main thread. A stream error is logged and shown as
        // ErrorState.
        disposables?.addAll(
            mRxEventBus.observeLive(WatchlistEntryEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ status ->
                    handleStatusEvent(status)
                }, {
                    Logger.e(it, "Failed to receive instrument watchlist Event")
                    handleException(
                        it,
                        "Failed to receive instrument watchlist Event"
                    ) { errorResponse ->
                        updateUiState(ListState.ErrorState(errorResponse))
                    }
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // searchDisposable is not part of disposables, so it is disposed here on its own.
        DisposableUtils.dispose(searchDisposable)
    }

    /**
     * Builds a new Gson with both type adapter factories on each call, and returns null when
     * sourceData is null.
     */
    private fun toJson(sourceData: SourceData?): String? {
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(AutoValueTypeAdapterFactory.create())
            .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAutoValueFactory())
            .create()

        return sourceData?.run {
            gson.toJson(this)
        }
    }

    private fun showSearchResults(searchDataList: List<SearchData>) {
        firstLoad = false

        // Copies items before they are replaced so the diff compares the previous list with the
        // new one.
        val oldList = ArrayList(items)

        cards.clear()
        // Each card stores its result position, so three results get indexes 0, 1 and 2.
        searchDataList.forEachIndexed { index, searchData ->
            cards.add(SearchInstrumentCardData(searchData, index))
        }

        items = buildDataModels()
        val diffCallback = DataModelDiffCallback(oldList, items)
        val diff = DiffUtil.calculateDiff(diffCallback)
        // The diff is dispatched first, then the initial state, then whether the list is empty.
        updateUiState(ListState.ListDiffState(diff))
        updateUiState(ListState.InitialState)
        updateUiState(ListState.EmptyState(items.isEmpty()))

        emitScrollState(ScrollState(), 300L)
    }

    private fun handleStatusEvent(event: WatchlistEntryEvent) {
        // Drops events that belong to a different flags value.
        if (searchFlags != event.flags)
            return
        val oldList = ArrayList(items)
        // Find the card whose source matches the event and store the updated source
        val index = cards.indexOfFirst {
            // A card matches only if its source has eventType 21 and its source flags equal
            // event.width. The first match wins.
            it.searchData.source.eventType == 21 && it.searchData.source.flags == event.width
        }

        // With no match, the cards are left as they are, but the diff and items are still rebuilt.
        if (index != -1) {
            // Keeps the card's id and position and replaces only the source, with event.height
            // applied through withIndex.
            val newData = SearchData.of(
                cards[index].searchData.id,
                SourceData.withIndex(cards[index].searchData.source, event.height)
            )
            cards[index] = SearchInstrumentCardData(newData, index)
            persistSearch(newData)
        }

        val liveItems = buildDataModels()
        val diffCallback = DataModelDiffCallback(oldList, liveItems)
        val diff = DiffUtil.calculateDiff(diffCallback)

        updateUiState(ListState.ListDiffState(diff))
        // Unlike showSearchResults, items is set after the diff has been dispatched.
        items = liveItems
    }

    private fun persistSearch(data: SearchData) {
        // Saves the id, eventType and source JSON. The JSON is null if toJson gets no source.
        mGetSearchUseCase.saveSettings(
            data.id, data.source.eventType, toJson(data.source)
        )
    }

    override fun fetch(forward: Boolean, reset: Boolean, page: Int) {
        super.fetch(forward, reset, page)
        // With an empty query, no request is made and loading is simply turned off.
        if (searchQuery.isNotEmpty()) {
            onSearchQueryChanged()
        } else {
            updateUiState(ListState.LoadingState(false))
        }
    }

    fun onSearchQueryChanged() {
        // Clearing cancels any search still running, so results for an older query cannot
        // overwrite newer ones. clear leaves the composite usable for the add below.
        searchDisposable?.clear()

        val disposable = mGetSearchUseCase.updateContact(
            GetSearchUseCase.ProfileRequest(
                searchQuery.lowercase(Locale.getDefault()),
                (searchType == 276),
                searchFlags
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.let { list -> mSearchMapper.map(list) } }
            .map { it.results }
            .doOnError {
                // Loading is turned off before the error reaches the subscriber.
                updateUiState(ListState.LoadingState(false))
            }
            .doOnNext {
                // This runs before showSearchResults for the same emission, so loading ends and
                // paging is closed before the cards change.
                updateUiState(ListState.LoadingState(false))
                setHasMore(2, false)
            }
            .subscribe({ searchDataList ->
                showSearchResults(searchDataList)
            }, { throwable ->
                errorResponse = ErrorUtils.toErrorInfo(throwable)
                // The lambda parameter shadows the errorResponse field, which was set on the line
                // above.
                handleException(
                    throwable,
                    "Failed to fetch Search Results"
                ) { errorResponse ->
                    updateUiState(ListState.ErrorState(errorResponse))
                }
            })
        searchDisposable?.add(disposable)
    }

    fun buildDataModels(): ArrayList<DataModel> {
        val dataModels = ArrayList<DataModel>()
        // Each model gets its position in cards as its index, so the list order defines the
        // indexes.
        cards.forEachIndexed { index, searchData ->
            run {
                dataModels.add(SearchInstrumentCardData(searchData.searchData, index))
            }
        }
        return dataModels
    }

    fun joinInstrument(searchData: SearchData, position: Int) {
        updateUiState(ListState.LoadingState(true))
        // Sends a one-element list with the instrument's source flags, the value 1 and
        // searchFlags. Loading is turned on here and off by doOnNext or doOnError.
        val disposable = mUserPaperTradeWatchListUseCase.fetchCandles(
            QuoteService.QuoteRequest(
                listOf(searchData.source.flags), 1, searchFlags
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                updateUiState(ListState.LoadingState(false))
            }
            .doOnError {
                updateUiState(ListState.LoadingState(false))
            }
            .subscribe({ it ->
                screenEvents.postValue(SearchEvent.JoinSuccess(searchData, position))
            }, { it ->
                errorResponse = ErrorUtils.toErrorInfo(it)
                Logger.e(it, ErrorUtils.formatError(errorResponse, "Failed to Follow instrument"))
                handleException(
                    it,
                    "Failed to Follow instrument"
                ) { errorResponse ->
                    updateUiState(ListState.ErrorState(errorResponse))
                }
            })
        // Added to disposables rather than searchDisposable, so a new search does not cancel it.
        disposables?.add(disposable)
    }

    fun unJoinInstrument(searchData: SearchData, position: Int) {
        updateUiState(ListState.LoadingState(true))
        // Same as joinInstrument except for the value 2 and the UnJoinSuccess event.
        val disposable = mUserPaperTradeWatchListUseCase.fetchCandles(
            QuoteService.QuoteRequest(
                listOf(searchData.source.flags), 2, searchFlags
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                updateUiState(ListState.LoadingState(false))
            }
            .doOnError {
                updateUiState(ListState.LoadingState(false))
            }
            .subscribe({
                // postValue hands the event to observers asynchronously, together with the adapter
                // position.
                screenEvents.postValue(SearchEvent.UnJoinSuccess(searchData, position))
            }, { it ->
                errorResponse = ErrorUtils.toErrorInfo(it)
                Logger.e(it, ErrorUtils.formatError(errorResponse, "Failed to unFollow instrument"))
                handleException(
                    it,
                    "Failed to unFollow instrument"
                ) { errorResponse ->
                    updateUiState(ListState.ErrorState(errorResponse))
                }
            })
        disposables?.add(disposable)
    }

    // The screen's parent view type is the search type (276 searches instruments only) and its
    // watchlist id the search flags.
    fun initialize(parentViewType: Int, watchlistId: Int, searchQuery: String) {
        updateUiState(ListState.LoadingState(false))
        this@SearchInstrumentViewModel.searchType = parentViewType
        this.searchFlags = watchlistId
        this.searchQuery = searchQuery
        // A new composite is made only when none exists or the old one was disposed, for example
        // after onCleared.
        if (searchDisposable == null || searchDisposable?.isDisposed == true) {
            searchDisposable = CompositeDisposable()
        }
        // The fields are set before start, so anything it triggers sees this screen's type, flags
        // and query.
        start()
    }

    fun publishSearchHolder(searchData: SearchData) {
        // Publishes the chosen result on the bus wrapped in a SearchHolder.
        mRxEventBus.publish(SearchHolder(searchData))
    }

    fun setSearchQuery(query: String) {
        // Only stores the query. No search runs until onSearchQueryChanged or fetch is called.
        this.searchQuery = query
    }

    /**
     * One-shot results for the screen, each carrying the instrument and its list position.
     */
    sealed class SearchEvent {
        class JoinSuccess(
            val searchData: SearchData,
            val position: Int
        ) : SearchEvent()

        class UnJoinSuccess(
            val searchData: SearchData,
            val position: Int
        ) : SearchEvent()
    }
}
