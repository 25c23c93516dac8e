/*
 * Loads and changes a club's feed and alert priority levels through two use cases and reports
 * results to the UI. fetchPubDetails requests details by the stored pubId and pubName, copies them
 * into the public fields and emits an in-progress event. changeAlertSettings sends the given
 * priorities and emits a success event carrying them. Both show loading through updateUiState,
 * observe on the Android main thread and turn failures into an error state.
 */
package `in`.melvivan.viewmodels.groups

import app.query.GetChannelDetailsUseCase
import app.query.ClubAlertSettingsUseCase
import `in`.melvivan.data.util.RxBus
import `in`.melvivan.viewmodels.BaseViewModel
import `in`.melvivan.viewmodels.ListState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class ClubAlertSettingsViewModel(
    private val rxEventBus: RxBus,
    private val clubAlertSettingsUseCase: ClubAlertSettingsUseCase,
    private val pubDetailsUseCase: GetChannelDetailsUseCase

) : BaseViewModel() {

    var pubId: Int? = null
    var pubRegionId: Int? = null
    var pubCityId: Int? = null
    var pubName: String? = null
    var feedPriority: Int? = null
        set(value) {
            // The setter keeps the non-null mirror in step, so setting null stores -1 and setting
            // 3 stores 3.
            field = value
            feedPriorityValue = value ?: -1
        }
    var alertPriority: Int? = null
        set(value) {
            field = value
            alertPriorityValue = value ?: -1
        }

    // -1 while no priority is set
    var feedPriorityValue: Int = -1
    var alertPriorityValue: Int = -1

    /**
     * Starts as null until the first event; a StateFlow keeps only the latest value and does not
     * re-emit an equal one.
     */
    private val _evenState = MutableStateFlow<ChangeSettingsEvent?>(null)
    val state: StateFlow<ChangeSettingsEvent?> = _evenState.asStateFlow()

    init {
        start()
    }

    /**
     * The priorities come from the arguments, not the fields, and the fields are not updated on
     * success; only the success event carries the new values.
     */
    fun changeAlertSettings(feedPriority: Int?, alertPriority: Int?) {
        updateUiState(ListState.LoadingState(true))
        // If disposables is null the request still runs, but its subscription is not kept.
        disposables?.add(
            clubAlertSettingsUseCase.loadReport(
                ClubAlertSettingsUseCase.ReportArgs(
                    pubId, pubName, feedPriority, alertPriority
                )
            )

                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { updateUiState(ListState.LoadingState(false)) }
                .subscribe(
                    {
                        _evenState.value = ChangeSettingsEvent.ChangeSettingsSuccess(
                            feedPriority,
                            alertPriority
                        )
                    },
                    { error ->
                        updateUiState(ListState.LoadingState(false))
                        // doOnNext runs only for emitted items, so the error path clears loading
                        // itself.
                        handleException(error, "Failed to change alert settings") { errorState ->
                            updateUiState(ListState.ErrorState(errorState))
                        }
                    })
        )
    }

    fun fetchPubDetails() {
        updateUiState(ListState.LoadingState(true))
        // The request uses the current pubId and pubName, so these must be set before calling.
        disposables?.add(
            pubDetailsUseCase.loadPlans(
                GetChannelDetailsUseCase.PlanRequest(
                    pubId, pubName
                )
            )

                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { updateUiState(ListState.LoadingState(false)) }
                .subscribe(
                    { data ->
                        val pub = data.details
                        pubId = pub.subscriberCount()
                        pubRegionId = pub.lotStep()
                        pubCityId = pub.subType()
                        pubName = pub.handle()
                        // Assigning through the setters also refreshes feedPriorityValue and
                        // alertPriorityValue.
                        feedPriority = pub.feedAlertLevel()
                        alertPriority = pub.pushNotificationLevel()
                        // Emitted after every field is filled, so collectors reacting to it read
                        // the loaded values.
                        _evenState.value = ChangeSettingsEvent.ChangeSettingsInProgress
                    },
                    { error ->
                        updateUiState(ListState.LoadingState(false))
                        handleException(error, "Failed to fetch pub details") { errorState ->
                            updateUiState(ListState.ErrorState(errorState))
                        }
                    })
        )
    }
}
