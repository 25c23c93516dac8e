package `in`.melvivan.one

import app.api.ApiService
import `in`.melvivan.one.model.Identifier
import `in`.melvivan.one.model.MarketSnapshot2
import `in`.melvivan.one.model.WatchlistsWrapper
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/**
 * The user's watchlists: add or remove instruments, create, read, update and delete a watchlist.
 * Forwards to the repository, which keeps the local watchlist cache in step.
 */
class QuoteService(private val repository: ApiService) {

    /**
     * Adds (add 1) or removes (add 2) the instruments in one watchlist, or in the default one
     * when watchlistId is null.
     */
    fun fetchCandles(request: QuoteRequest): Flowable<MarketSnapshot2> =
        repository.updateWatchlistStocks(request.watchlistIds ?: emptyList(), request.add, request.watchlistId)

    fun updateWatchList(request: QuoteRequest): Single<MarketSnapshot2> = fetchCandles(request).firstOrError()

    /** Saves a watchlist's name and its instruments in the given order. */
    fun fetchHistory(request: QuoteRequest): Flowable<WatchlistsWrapper> =
        repository.updateChannel(request.watchlistId ?: 0, request.name, request.instrumentIds, request.type)

    /** One watchlist with its instruments, sorted by type, for the given user. */
    fun fetchQuoteRange(request: QuoteRequest): Flowable<WatchlistsWrapper> =
        repository.getLikes(request.watchlistId, request.type, request.userId)

    fun fetchWatchlist(request: QuoteRequest): Single<WatchlistsWrapper> = fetchQuoteRange(request).firstOrError()

    /** Every watchlist of the user; type 1 asks for the full lists. */
    fun fetchWatchlists(request: QuoteRequest): Single<WatchlistsWrapper> =
        repository.fetchAllWatchlists(request.type ?: 0).firstOrError()

    fun deleteWatchlist(request: QuoteRequest): Flowable<Identifier> = repository.pinPost(request.watchlistId ?: 0)

    fun execute(request: QuoteRequest): Flowable<WatchlistsWrapper> = repository.addWatchlist(request.name)

    fun createWatchlist(request: QuoteRequest): Single<WatchlistsWrapper> = execute(request).firstOrError()

    class QuoteRequest(val watchlistIds: List<Int>?, val add: Int, val watchlistId: Int?) {
        internal var name: String? = null
        internal var instrumentIds: String? = null
        internal var type: Int? = null
        internal var userId: Int? = null

        constructor(add: Int, watchlistIds: List<Int>) : this(watchlistIds, add, null)

        constructor(watchlistId: Int?) : this(null, 0, watchlistId)

        /** instrumentIds is the comma-joined id list, in the order to keep. */
        constructor(watchlistId: Int, name: String, instrumentIds: String) : this(null, 0, watchlistId) {
            this.name = name
            this.instrumentIds = instrumentIds
        }

        // The flag only tells this overload apart from the watchlist id constructor.
        constructor(type: Int, full: Boolean) : this(null, 0, null) {
            this.type = type
        }

        constructor(name: String) : this(null, 0, null) {
            this.name = name
        }

        fun setType(type: Int) {
            this.type = type
        }

        fun setUserId(userId: Int?) {
            this.userId = userId
        }
    }
}
