/*
 * Loads weekly trade analysis: fetch() requests it off the main thread, wraps the response and
 * posts loading, response or error states, while setFilter() records the day window and category
 * and then calls start().
 */
package `in`.melvivan.viewmodels

import app.query.CodeLookupApi
import `in`.melvivan.data.api.model.TradeAnalysisDataWrapper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class TradeReportViewModel (
    private val tradeAnalysisUseCase: CodeLookupApi
) : BaseViewModel() {

    private var days: Int? = null
    var category: String? = null
        private set


    // Fetch trade analysis data
    fun fetch() {
        updateUiState(ListState.LoadingState(isLoading = true))

        // With a null disposables the ?. call skips its argument, so no request is made;
        // doAfterNext runs after the subscriber, so ResponseState is posted before loading is
        // cleared, whereas doOnError clears loading before ErrorState.
        disposables?.add(
            tradeAnalysisUseCase.lookupCode(
                CodeLookupApi.CodeLookupParams(
                    "weekly",days,
                )
            )
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { response->
                    TradeAnalysisDataWrapper.create(response)
                }
                .doAfterNext { updateUiState(ListState.LoadingState(isLoading = false)) }
                .doOnError { updateUiState(ListState.LoadingState(isLoading = false)) }
                .subscribe(
                    { data -> updateUiState(ListState.ResponseState(data)) },
                    { throwable ->
                        handleException(throwable, "Error fetching trade analysis") { errorResponse ->
                            updateUiState(ListState.ErrorState(errorResponse))
                        }
                    }
                )
        )
    }

    fun setFilter(count: Int,title: String?){
        // Non-positive counts mean no day limit, so setFilter(0, t) sends null days and
        // setFilter(7, t) sends 7.
        this.days = if(count >0) count else null
        this.category = title
        start()
    }

}
