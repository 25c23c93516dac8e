package `in`.melvivan.viewmodels

import androidx.lifecycle.viewModelScope
import app.query.ContactQueries
import app.query.KeywordQuery
import `in`.melvivan.data.OfferNavigationEvent
import `in`.melvivan.data.PremiumUserStatusChange
import `in`.melvivan.data.api.model.PremiumPlanData
import `in`.melvivan.data.api.model.PremiumPlanWrapperData
import `in`.melvivan.data.util.RxBus
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * **PaymentViewModel** handles subscription-related operations, such as fetching available premium plans
 * and creating new subscriptions.
 *
 * Extends [BaseViewModel] to support RxJava and state management.
 *
 * @param createSubscriptionUseCase Use case responsible for creating premiumUser subscriptions.
 * @param getProPlansUseCase Use case for fetching available premium plans.
 * @param mRxEvent Event bus for handling rxEvents.
 */
class PaymentViewModel(
    private val createSubscriptionUseCase: KeywordQuery,
    private val getProPlansUseCase: ContactQueries,
    private val mRxEvent: RxBus
) : BaseViewModel() {

    /**
     * Holds the cached premium plan wrapper data for internal reference.
     */
    var plansWrapper: PremiumPlanWrapperData? = null
        /**
         * Only a successful fetchPlans assigns this.
         */
        private set

    /**
     * Tracks whether a subscription request is currently being processed.
     */
    private var isSubscribing = false

    /**
     * Explicitly chosen plan; takes precedence over [planState] when subscribing.
     */
    var selectedPlan: PremiumPlanData? = null

    /**
     * Internal mutable state flow representing the currently selected premium plan.
     */
    private val selectedPlanState = MutableStateFlow<PremiumPlanData?>(null)

    /**
     * Public read-only [StateFlow] exposing the currently selected premium plan.
     *
     * UI components can collect this to observe plan selection changes.
     */
    val planState: StateFlow<PremiumPlanData?> = selectedPlanState.asStateFlow()


    /**
     * Internal shared flow for emitting one-time payment-related actions.
     *
     * Used to send events like subscription creation, fetched plans or premium status changes.
     */
    private val actionFlow = MutableSharedFlow<PremiumEvent>()

    /**
     * Public read-only shared flow for observing [PremiumEvent] emissions.
     *
     * Useful for triggering UI responses like navigation, dialogs, or error handling.
     */
    val actions: SharedFlow<PremiumEvent> = actionFlow


    /**
     * Creates a premiumUser subscription using the provided CU_ID.
     *
     * - Ensures the request is not duplicated.
     * - Fires API call only if a plan is available and no request is ongoing.
     * - Updates UI events for loading, success, and errors.
     *
     * @param cuId The customer unique identifier.
     */
    fun createSubscription(cuId: String) {
        // An explicitly set selectedPlan wins. The value in planState is used only when
        // selectedPlan is null, so a plan picked here is not overridden by the default chosen
        // after fetching.
        val plan = selectedPlan ?: selectedPlanState.value
        // A call with no plan, or while a request is still pending, does nothing. The flag is set
        // before the request starts, so a second tap before the result arrives is ignored.
        if (plan != null && !isSubscribing) {
            isSubscribing = true
            updateUiState(ListState.LoadingState(true))
            disposables?.add(
                createSubscriptionUseCase.search(KeywordQuery.KeywordParams(plan.externalPlanId, cuId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        // doOnSuccess runs before the success consumer, so loading is cleared
                        // before SubscriptionCreated is sent.
                        isSubscribing = false
                        updateUiState(ListState.LoadingState(false))
                    }
                    .doOnError {
                        isSubscribing = false
                    }
                    .subscribe(
                        { subData ->
                            sendPremiumPaymentAction(PremiumEvent.SubscriptionCreated(subData.subscription))
                        },
                        { error ->
                            isSubscribing = false
                            // On failure doOnSuccess never ran, so loading has to be cleared here.
                            updateUiState(ListState.LoadingState(false))
                            handleException(error, "Error creating subscription") {
                                updateUiState(ListState.ErrorState(it))
                            }
                        }
                    )
            )
        }
    }

    /**
     * Fetches available premium plans from the backend via a use case.
     * Handles loading, error, and success events, and caches the fetched data.
     */
    fun fetchPlans() {
        updateUiState(ListState.LoadingState(true))
        disposables?.add(
            getProPlansUseCase.loadContacts(ContactQueries.ContactArgs())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(PremiumPlanWrapperData::fromModel)
                .doOnNext {
                    updateUiState(ListState.LoadingState(false))
                }
                .subscribe(
                    { data ->
                        this.plansWrapper = data
                        // The fetched-plans event is sent before the default selection is applied.
                        sendPremiumPaymentAction(PremiumEvent.PremiumPlanFetched(data))
                        // The default is defaultSelectedPlanId, or else the first plan's id. For
                        // example, with plans [A, B] and no default, A is selected.
                        val defaultId = data.defaultSelectedPlanId ?: data.plans?.firstOrNull()?.externalPlanId
                        // If no plan matches the id, or the list is empty or null, the current
                        // selection stays unchanged.
                        data.plans?.firstOrNull { it.externalPlanId == defaultId }?.let {
                            updateSelectedPlan(it)
                        }
                    },
                    { error ->
                        updateUiState(ListState.LoadingState(false))
                        handleException(error, "Error fetching plan") {
                            updateUiState(ListState.ErrorState(it))
                        }
                    }
                )
        )
    }

    /**
     * Restarts the data loading process and refreshes the plans.
     */
    fun refreshPlans() {
        // start() runs before the new fetch begins.
        start()
        fetchPlans()
    }

    /**
     * Called when the ViewModel is initialized.
     *
     * Sets up reactive event listeners using mRxEvent.
     */
    override fun onInitialize() {
        super.onInitialize()
        disposables?.addAll(
            mRxEvent.observeLive(OfferNavigationEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { offerNavigationEvent: OfferNavigationEvent ->
                    sendPremiumPaymentAction(PremiumEvent.FeedbackSent(offerNavigationEvent.label))
                },
                    { error -> Timber.e(error, "Failed to receive OnPremiumFailureFeedbackSent event") }
                ),
            mRxEvent.observeLive(PremiumUserStatusChange::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { premiumUserStatusChange ->
                sendPremiumPaymentAction(PremiumEvent.PremiumStatusChanged(premiumUserStatusChange.value))
            }
        )
    }

    /**
     * Emits a [PremiumEvent] action to the [actionFlow] in a coroutine scope.
     *
     * @param action The event to be emitted to observers of [actions].
     */
    private fun sendPremiumPaymentAction(action: PremiumEvent) {
        // actionFlow has no replay or buffer, so emit suspends until every current collector takes
        // the event. An event sent while nobody collects is lost. Launching in viewModelScope
        // keeps callers from having to suspend.
        viewModelScope.launch {
            actionFlow.emit(action)
        }
    }

    /**
     * Updates the current selected premium plan.
     *
     * Called when a new plan is selected, including the default plan after fetching.
     *
     * @param plan The selected [PremiumPlanData] to observe.
     */
    fun updateSelectedPlan(plan: PremiumPlanData) {
        // StateFlow skips a value equal to the current one, so reselecting the same plan does not
        // notify collectors again. selectedPlan is not changed here.
        selectedPlanState.value = plan
    }


}
