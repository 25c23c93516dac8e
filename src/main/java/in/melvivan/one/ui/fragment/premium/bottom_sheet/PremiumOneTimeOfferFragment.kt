/*
 * Loads a one-time premium offer by path, shows it, and reports the user's choice through a
 * callback. onCreate passes the path from the arguments to the view model. onViewCreated starts
 * collecting the view model's action flow and logs a screen view. When a fetched plan arrives,
 * bindPlan fills in the texts and reveals the button, and a click logs an event and hands
 * CreatePlan to the host's callback.
 */
package `in`.melvivan.one.ui.fragment.premium.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentPremiumOneTimeOfferBinding
import com.google.gson.Gson
import `in`.melvivan.data.api.model.AnalyticsData
import `in`.melvivan.data.util.RxBus
import `in`.melvivan.one.helpers.extension_functions.putStringOrNull
import `in`.melvivan.one.model.ActionButton
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.viewmodels.premium.PremiumOneTimeOfferViewModel
import `in`.melvivan.viewmodels.premium.PremiumOneTimeOfferAction as PremiumOneTimeOfferViewState
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

class PremiumOneTimeOfferFragment : BaseFragment() {
    companion object {
        private const val EXTRA_OFFER_PATH =
            "`in`.melvivan.one.ui.fragment.premium.bottom_sheet.PremiumOneTimeOfferFragment.EXTRA_OFFER_PATH"

        fun newInstance(offerPath: String): PremiumOneTimeOfferFragment =
            PremiumOneTimeOfferFragment().apply {
                arguments = Bundle().apply {
                    putStringOrNull(
                        EXTRA_OFFER_PATH,
                        offerPath
                    )
                }
            }
    }

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var analyticsTracker: RxBus

    private lateinit var binding: FragmentPremiumOneTimeOfferBinding

    private var actionCallback: ((PremiumOneTimeOfferAction) -> Unit)? = null

    /**
     * The view model is scoped to this fragment's viewModelStore, so it stays the same instance
     * until that store is cleared; it is first built in onCreate.
     */
    private val mViewModel: PremiumOneTimeOfferViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory).get(PremiumOneTimeOfferViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        injector().inject(this)

        // Loading starts in onCreate, so it runs once per fragment instance and not again when
        // only the view is rebuilt; without arguments nothing is loaded.
        arguments?.let {
            mViewModel.loadOffer(it.getString(EXTRA_OFFER_PATH, ""))
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPremiumOneTimeOfferBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handleObservers()
        sendScreenEvent()
    }

    private fun handleObservers() {
        // Collection pauses while the fragment is not resumed, and collectLatest cancels the
        // handling of an older action when a newer one arrives. PremiumOneTimeOfferViewState is
        // the view model's action type under an alias, not this package's
        // PremiumOneTimeOfferAction.
        lifecycleScope.launchWhenResumed {
            mViewModel.actions.collectLatest { action ->

                when (action) {
                    is PremiumOneTimeOfferViewState.PremiumPlanFetched -> {
                        // ui updates for plan fetched
                        bindPlan(action.planWrapper)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The progress bar is hidden and the button made visible only here, so both keep their layout
     * state until a plan is fetched.
     */
    private fun bindPlan(oneTimePremiumPlanWrapper: ActionButton) {
        binding.apply {

            progressBar.visibility = View.GONE

            titleText.text = oneTimePremiumPlanWrapper.url()
            bodyText.text = oneTimePremiumPlanWrapper.label()

            getPremiumButton.text = oneTimePremiumPlanWrapper.buttonText()
            getPremiumButton.visibility = View.VISIBLE
            getPremiumButton.setOnClickListener {
                onPlanClicked(oneTimePremiumPlanWrapper, it)
            }
        }


    }


    private fun onPlanClicked(oneTimePremiumPlanWrapper: ActionButton, view: View) {
        mAnalyticsTracker.trackEvent(
            AnalyticsData.FirebaseEvent.ofName("one_time_payment_click"),
            AnalyticsData.AmplitudeEvent.ofName("one_time_payment_click")
        )

        // A wrapper with no plan, or a missing callback, sends nothing to the host, though the
        // click event above is still logged.
        oneTimePremiumPlanWrapper.action()?.let {
            // premium plan not-null
            actionCallback?.invoke(PremiumOneTimeOfferAction.CreatePlan(it))
        }
    }

    private fun sendScreenEvent() {
        mAnalyticsTracker.trackEvent(
            AnalyticsData.FirebaseEvent.ofName("sv_one_time_payment"),
            AnalyticsData.AmplitudeEvent.ofName("sv_one_time_payment")
        )
    }

    /**
     * Only one callback is held; a later call replaces the earlier one.
     */
    fun setActionCallback(premiumOneTimeOfferActionCallback: (PremiumOneTimeOfferAction) -> Unit) {
        this.actionCallback = premiumOneTimeOfferActionCallback
    }


}
