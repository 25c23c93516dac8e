/*
 * Runs the portfolio reset request and reports its progress to the UI as PortfolioEvent values on
 * events. resetPortfolio sends loading-on and calls the use case on the io scheduler. Back on the
 * main thread it sends loading-off and then either a reset or an error event. onInitialize
 * forwards premium status notices from the bus, and resetAmount is set only through
 * updateResetAmount and is not read by resetPortfolio.
 */
package `in`.melvivan.viewmodels.paper_trade

import androidx.lifecycle.viewModelScope
import `in`.melvivan.data.CountHolder
import `in`.melvivan.data.PremiumUserStatusChange
import `in`.melvivan.data.util.ErrorUtils
import `in`.melvivan.data.util.RxBus
import `in`.melvivan.viewmodels.BaseViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import logging.Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.query.ResetPortfolioUseCase

class ResetPortfolioViewModel(
    val mRxEventBus: RxBus,
    private val mResetPortfolioUseCase: ResetPortfolioUseCase
) : BaseViewModel() {

    private val mutableEvents = MutableSharedFlow<PortfolioEvent>()
    val events: SharedFlow<PortfolioEvent> = mutableEvents

    var resetAmount: Long ?= null
        private set

    /**
     * The parameter shadows the resetAmount property, so both the request filter and the
     * PortfolioReset event use the argument. A call with no argument passes null to setFilter.
     */
    fun resetPortfolio(resetAmount: Int?=null) {
        sendEvent(PortfolioEvent.PortfolioLoading(true))
        // If disposables is null, nothing inside run executes, so no request is made after the
        // loading event.
        disposables?.run {
            add(
                mResetPortfolioUseCase.fetchByFilter(ResetPortfolioUseCase.IdFilterParams().setFilter(resetAmount))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ _ ->
                        sendEvent(PortfolioEvent.PortfolioLoading(false))
                        sendEvent(PortfolioEvent.PortfolioReset(resetAmount))
                        // On success, two CountHolder notices are published on the bus after the
                        // UI events have been sent.
                        mRxEventBus.publish(CountHolder(180))
                        mRxEventBus.publish(CountHolder(181))
                    }, { throwable ->
                        sendEvent(PortfolioEvent.PortfolioLoading(false))
                        // The built error response feeds both the log message and the
                        // PortfolioError event.
                        val errorResponse = ErrorUtils.build(throwable)
                        Logger.e(throwable, ErrorUtils.formatError(errorResponse, "Failed to reset portfolio!"))
                        sendEvent(PortfolioEvent.PortfolioError(errorResponse))
                    })
            )
        }
    }

    override fun onInitialize() {
        super.onInitialize()

        disposables?.addAll(
            mRxEventBus.observeLive(PremiumUserStatusChange::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { premiumUserStatusChange ->
                    sendEvent(
                        PortfolioEvent.PortfolioPremiumUpdate(
                            status = premiumUserStatusChange.value
                        )
                    )
                }
        )
    }

    /**
     * Each event gets its own coroutine, and since there is no replay, an event sent while nothing
     * collects is lost.
     */
    private fun sendEvent(event: PortfolioEvent) {
        viewModelScope.launch {
            mutableEvents.emit(event)
        }
    }

    fun updateResetAmount(amount: Long) {
        resetAmount = amount
    }
}
