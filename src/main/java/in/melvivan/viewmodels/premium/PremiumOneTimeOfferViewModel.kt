/*
 * Loads a one-time premium plan for an offer path and passes each result to observers as a
 * one-shot action. `loadOffer` stores the path, calls `start`, and then fetches. The query runs on
 * an IO thread and is observed on the main thread. Each plan is cached in `planWrapper` and
 * emitted on `actions`. Loading stops on each item or error, and errors end in an error state.
 */
package `in`.melvivan.viewmodels.premium

import `in`.melvivan.one.model.ActionButton
import `in`.melvivan.viewmodels.BaseRecyclerViewModel
import `in`.melvivan.viewmodels.ListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.query.KeyQuery

class PremiumOneTimeOfferViewModel(
    private val mGetPremiumOneTimePlanUseCase: KeyQuery
) : BaseRecyclerViewModel() {

    private var planWrapper: ActionButton? = null
    private var offerPath: String? = null

    private val _actions = MutableSharedFlow<PremiumOneTimeOfferAction>()
    val actions = _actions.asSharedFlow()

    private fun fetchPremiumPlan() {
        // Nothing is requested until `loadOffer` has set a path.
        val offerPath = offerPath ?: return;

        disposables?.add(
            mGetPremiumOneTimePlanUseCase.fetch(KeyQuery.KeyParams(offerPath))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { updateUiState(ListState.LoadingState(false)) }
                .doOnNext { updateUiState(ListState.LoadingState(false)) }
                .subscribe({
                    planWrapper = it
                    emitAction(PremiumOneTimeOfferAction.PremiumPlanFetched(it))
                }, {
                    handleException(it, "Failed to fetch premium invoice") {
                        updateUiState(
                            ListState.ErrorState(it)
                        )
                    }
                })
        )
    }

    fun loadOffer(offerPath: String) {
        this.offerPath = offerPath
        start()
        fetchPremiumPlan()
    }

    private fun emitAction(action: PremiumOneTimeOfferAction) {
        // With no replay, an action emitted while nothing collects `actions` is dropped.
        CoroutineScope(Dispatchers.Main).launch { _actions.emit(action) }
    }
}
