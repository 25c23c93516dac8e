/*
 * Drives a polled option-chain screen. Each load asks the use case for names and chain data for
 * the current index and expiry. It stores the index, expiry, ATM strike and lists from the
 * response, and keeps one ReactiveEmitter per chain row. When the chain is reset or its row count
 * changes, the emitters are rebuilt and the list is diffed; otherwise fresh values are pushed into
 * the existing emitters so cards update without a list change. start() must run before any fetch,
 * and after the first response a repeating timer keeps refetching.
 */
package `in`.melvivan.viewmodels

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil

import app.content.DataModelDiffCallback
import app.query.GetOptionChainUseCase

import `in`.melvivan.data.Constants
import `in`.melvivan.data.api.model.ChainData
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.ViewHolderData
import `in`.melvivan.data.helpers.ReactiveEmitter
import `in`.melvivan.data.util.DisposableUtils
import `in`.melvivan.data.util.TimerFlowable

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import logging.Logger

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class OptionChainViewModel(private val mGetOptionChainUseCase: GetOptionChainUseCase) : BaseRecyclerViewModel() {

    /**
     * Created once by startFetchTimer and only replaced when null or disposed, so repeated fetch
     * results never stack a second timer.
     */
    private var fetchTimerDisposable: CompositeDisposable? = null

    /**
     * Holds the single in-flight request. While it is null (before start()), the safe-call add in
     * fetchOptionChainData never evaluates its argument, so no request is made.
     */
    private var fetchDisposable: CompositeDisposable? = null
    /**
     * Strike compared against row strike prices; stays 0.0 until the first response with a chain,
     * so before that every non-negative strike counts as at or above it.
     */
    private var atmStrike: Double = 0.0

    var spotValue: Int? = null
        private set

    private var index: String? = null
    private var products: List<String>? = null
    private var expiry: String? = null
    private var strikes: List<String>? = null
    private val uiEvents = MutableSharedFlow<OptionChainEvent>()

    private val chainEmitters: MutableList<ReactiveEmitter<ChainData>> = mutableListOf()
    /**
     * Read only when the timer is built, so a later refreshTime from the server does not change a
     * timer that is already running.
     */
    private var fetchIntervalSeconds: Int = 2
    val events: SharedFlow<OptionChainEvent> get() = uiEvents
    private var dataType = OptionChainDataType.LTP

    private val timerFlowableLazy = lazy { TimerFlowable() }

    override fun fetch(before: Boolean, forward: Boolean, type: Int) {
        super.fetch(before, forward, type)
        setHasMore(2, false)
        fetchOptionChainData(force = true)
    }

    /**
     * True until the first successful response, and again after an index change. While true, the
     * next response rebuilds every row emitter instead of updating them in place.
     */
    private var resetChains = true
    /**
     * Does not set resetChains, so a new expiry rebuilds rows only when its row count differs from
     * the current one.
     */
    fun setExpiry(expiry: String) {
        if (this.expiry == expiry) return
        this.expiry = expiry
        fetchOptionChainData(force = true)
    }

    fun setCurrentIndex(currentIndex: String) {
        if (this.index == currentIndex) return
        this.index = currentIndex
        // Clears the expiry so the request carries none for the new index; the response then
        // supplies the expiry to use.
        expiry = null
        resetChains = true
        fetchOptionChainData(force = true)
    }

    fun setDataType(optionChainDataType: OptionChainDataType) {
        if (this.dataType == optionChainDataType) return
        // Rows are rebuilt from the current emitter values with the new LTP flag; nothing is
        // refetched.
        dataType = optionChainDataType
        emit(OptionChainEvent.Idle)
        updateList()
    }

    override fun onCleared() {
        super.onCleared()
        DisposableUtils.dispose(fetchTimerDisposable)
        DisposableUtils.dispose(fetchDisposable)
    }

    fun setFetchEnabled(fetchEnabled: Boolean) {
        if (fetchEnabled) {
            timerFlowable.resume()
        } else {
            timerFlowable.stop()
        }
    }

    private fun startFetchTimer() {
        val disposable = fetchTimerDisposable
        if (disposable == null || disposable.isDisposed) {
            fetchTimerDisposable = CompositeDisposable()
            // The flowable comes from the lazy holder, so setFetchEnabled can stop or resume this
            // same timer. Each tick runs a non-forced fetch on the main thread.
            val timer = timerFlowable.startTimer(fetchIntervalSeconds.toLong(), TimeUnit.SECONDS)
                .repeat()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            fetchTimerDisposable?.add(
                timer.subscribe({
                    fetchOptionChainData(force = false)
                }, {
                    Logger.e(it, "Failed to start fetch option-chain timer.")
                })
            )
        }
    }

    override fun start() {
        super.start()
        val disposable = fetchDisposable
        // Must run before any fetch, and again after onCleared disposed the container, or fetches
        // are silently skipped.
        if (disposable == null || disposable.isDisposed) fetchDisposable = CompositeDisposable()
    }

    private fun updateList() {
        val oldList = items
        val newList = chainData()
        // Diffs the previously shown items against the rows built from the emitters. The diff
        // state is posted before the new items are stored.
        val diffResult =
            DiffUtil.calculateDiff(DataModelDiffCallback(oldList, newList))
        updateUiState(ListState.ListDiffState(diffResult))
        setItems(newList.toList())
    }


    private fun fetchOptionChainData(force: Boolean) {
        // Clearing cancels any request still pending, so a timer tick during a slow load restarts
        // it rather than running two at once.
        fetchDisposable?.clear()
        val loadingState = ListState.LoadingState(force)
        updateUiState(loadingState)
        fetchDisposable?.add(
            mGetOptionChainUseCase.loadNames(
                GetOptionChainUseCase.NameRequest(
                    Constants.IntFlags.fromBoolean(resetChains), index, expiry
                )
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnNext {
                    updateUiState(ListState.LoadingState(false))
                }.doOnError {
                    updateUiState(ListState.LoadingState(false))
                }.subscribe({
                    // A missing refreshTime becomes -1.
                    fetchIntervalSeconds = it.refreshTime ?: -1
                    val optionChain = it.optionChain

                    // row just before the first strike at or above the ATM strike
                    var firstAtmIndex = 0
                    var atmFound = false
                    if (optionChain != null) {
                        index = optionChain.product
                        expiry = optionChain.expiry.token
                        atmStrike = optionChain.query.price
                        spotValue = optionChain.pubId


                        // strikes is filled with the expiry tokens of the product matching the
                        // response's index, and products with every product name.
                        if (it.products != null) {
                            it.products.firstOrNull { it2 -> it2.product == index }
                                ?.expiries?.map { t -> t.token }
                                ?.let { expiries -> strikes = expiries }
                            products = it.products.map { it.product }
                        }

                        if (resetChains || chainEmitters.size != optionChain.chain.size) {
                            chainEmitters.clear()
                            val cList = optionChain.chain?.mapIndexed { index, chainLink ->
                                if (!atmFound && isAtOrAboveAtm(
                                        chainLink.strikePrice
                                    )
                                ) {
                                    firstAtmIndex = index - 1
                                    atmFound = true
                                }
                                ReactiveEmitter<ChainData>().apply {
                                    emit(
                                        ChainData.from(
                                            chainLink
                                        )
                                    )
                                }
                            }
                            chainEmitters.addAll(cList ?: listOf())
                            updateList()
                        } else {
                            // Same-size refresh: each row's emitter receives new ChainData at the
                            // same position, so cards bound to an emitter update without a list
                            // diff.
                            optionChain.chain?.forEachIndexed { index, chainLink ->
                                if (!atmFound && isAtOrAboveAtm(
                                        chainLink.strikePrice
                                    )
                                ) {
                                    firstAtmIndex = index - 1
                                    atmFound = true
                                }
                                chainEmitters[index].emit(ChainData.from(chainLink))
                            }
                        }
                    }
                    // Carries the resetChains value from before it is cleared below, so the
                    // receiver can tell a rebuilt chain from an in-place refresh.
                    emit(
                        OptionChainEvent.OnOptionChainFetchSuccess(
                            optionChain?.query, firstAtmIndex, chainEmitters.isEmpty(),
                            resetChains
                        )
                    )

                    resetChains = false

                    // Polling also starts on failure, so a failed first load is retried by the
                    // timer.
                    startFetchTimer()
                }, {
                    startFetchTimer()
                    handleException(it, "Failed to fetch option chain data") { e ->
                        updateUiState(ListState.ErrorState(e))
                    }
                })
        )
    }

    private fun isAtOrAboveAtm(strikePrice: Double): Boolean {
        return strikePrice >= atmStrike
    }


    private fun chainData(): List<DataModel> {
        val lList = mutableListOf<DataModel>()
        // One card per emitter. A row whose emitter has no value is judged with strike 0.0.
        chainEmitters.forEach {
            lList.add(ViewHolderData.OptionChainCardData.of(
                it,
                isAtOrAboveAtm(it.value?.sp ?: 0.0),
                dataType == OptionChainDataType.LTP
            ))
        }
        // The education row is always appended, so the list holds at least one item even with no
        // chain rows.
        lList.add(ViewHolderData.PageBottomEducation.create())
        return lList
    }

    private fun emit(event: OptionChainEvent) {
        // With no replay or buffer on uiEvents, an event emitted while nothing collects is dropped
        // rather than kept.
        viewModelScope.launch {
            uiEvents.emit(event)
        }
    }

    /**
     * TimerFlowable is created on first access, whether from setFetchEnabled or startFetchTimer.
     */
    private val timerFlowable get() = timerFlowableLazy.value

    fun getAtmStrike() = atmStrike

    /**
     * A null expiry or index is reported as an empty string.
     */
    fun getExpiry() = expiry ?: ""

    fun getIndex() = index ?: ""

    fun getStrikes() = strikes

    fun getProducts() = products

    fun getDataType() = dataType

}
