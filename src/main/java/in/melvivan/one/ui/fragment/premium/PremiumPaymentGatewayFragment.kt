/*
 * Shows premium plans, benefit counters and FAQs, and runs a Razorpay checkout to buy a
 * subscription. PaymentViewModel drives the screen: onViewCreated asks it for plans, and three
 * collectors render its events, loading and error state, and the selected plan while the view is
 * resumed. The subscribe button or the one-time-offer sheet calls createSubscription; the
 * resulting SubscriptionCreated event opens Checkout, and the payment outcome arrives in
 * onPaymentSuccess or onPaymentError. mUserPremiumStatus is read from cached preferences in
 * onCreate and written back on success. It decides which header and status views show and whether
 * back press may offer a deal.
 */
package `in`.melvivan.one.ui.fragment.premium

import android.app.Dialog
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.OnScrollChangeListener
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import collage.performAction
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.razorpay.Checkout
import com.razorpay.ExternalWalletListener
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import `in`.melvivan.data.PremiumUserStatusChange
import `in`.melvivan.data.api.model.AnalyticsData.AmplitudeEvent
import `in`.melvivan.data.api.model.AnalyticsData.FirebaseEvent
import `in`.melvivan.data.api.model.FAQData
import `in`.melvivan.data.api.model.HelpUsImproveFeedBackMetaData
import `in`.melvivan.data.api.model.PremiumPlanData
import `in`.melvivan.data.api.model.premium.PremiumBenefitsData
import `in`.melvivan.data.util.AnalyticsTracker
import `in`.melvivan.data.util.RxBus
import `in`.melvivan.data.util.formatAbbreviated
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.addMenuProvider
import `in`.melvivan.one.helpers.extension_functions.changeStatusBarColour
import `in`.melvivan.one.helpers.extension_functions.getSupportActionBar
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentActivity
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentContext
import `in`.melvivan.one.helpers.extension_functions.getColorFromBinding
import `in`.melvivan.one.helpers.extension_functions.getDrawable
import `in`.melvivan.one.helpers.extension_functions.setDebouncedClickListener
import `in`.melvivan.one.helpers.extension_functions.setSupportActionBar
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.ui.ChatDetailActivity
import `in`.melvivan.one.ui.ContainerActivity
import `in`.melvivan.one.ui.ContainerActivityScreens
import `in`.melvivan.one.ui.fragment.manager.IFragment
import `in`.melvivan.one.ui.fragment.premium.bottom_sheet.PremiumBottomSheet
import `in`.melvivan.one.ui.fragment.premium.bottom_sheet.PremiumOneTimeOfferAction
import `in`.melvivan.one.ui.fragment.premium.bottom_sheet.PremiumBottomSheetScreen
import `in`.melvivan.one.util.showFullScreenDialog
import `in`.melvivan.one.util.showLoadingDialog
import `in`.melvivan.one.util.showSuccessDialog
import `in`.melvivan.viewmodels.ListState
import `in`.melvivan.viewmodels.PaymentViewModel
import `in`.melvivan.viewmodels.PremiumEvent
import app.binding.PremiumFaqCardBinding
import app.binding.PremiumPaymentGatewayBinding
import app.binding.PremiumPlanBinding
import app.lists.FaqListCardViewHolderListener
import app.lists.FaqCardViewHolder
import kotlinx.coroutines.flow.collectLatest
import browser.UrlOpener
import org.json.JSONObject
import java.util.UUID
import javax.inject.Inject

/**
 * Argument key that newInstance writes and onCreate reads into mSource, which then goes into most
 * analytics bundles.
 */
private const val EXTRA_SOURCE = "in.melvivan.one.ui.fragment.premium.PremiumPaymentGatewayFragment.EXTRA_SOURCE"

class PremiumPaymentGatewayFragment : BaseFragment(), IFragment, PaymentResultWithDataListener,
    ExternalWalletListener, FaqListCardViewHolderListener {
    /**
     * Serves both as the screen event name in sendScreenEvent and as the origin for help and
     * support feedback metadata.
     */
    private val origin = "sv_premium"

    @Inject
    lateinit var mRxEventBus: RxBus

    @Inject
    lateinit var mGson: Gson

    /**
     * Built lazily from this fragment's own viewModelStore, so the view model is scoped to this
     * fragment and not shared with its activity.
     */
    private val mViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory)[PaymentViewModel::class.java]
    }
    /**
     * Set in onCreateView and cleared in onDestroyView. Every rendering method goes through
     * mBinding?, so calls that arrive after the view is gone do nothing.
     */
    private var mBinding: PremiumPaymentGatewayBinding? = null
    /**
     * Holds whichever result dialog is up: the loading dialog after success or the full-screen
     * dialog after failure. Each new one dismisses the previous one first, and onDestroyView
     * cancels it.
     */
    private var mPaymentResultDialog: Dialog? = null

    /**
     * Null when the fragment was created without a source argument; it is then put into bundles as
     * null.
     */
    private var mSource: String? = null

    // 1 until the cached status is read; 9 is an active subscription, 11 an expired one
    private var mUserPremiumStatus = 1
    /**
     * Customer id passed to the view model when creating a subscription. It is a random UUID with
     * its four hyphens removed, so 36 characters become 32 hex characters. onPaymentError replaces
     * it, so a retry never reuses the failed attempt's id.
     */
    private var mSubscriptionCuId: String = UUID.randomUUID().toString().replace("-", "")

    // ════════════════════════════════════════════════════════════════════════
    // IFragment
    // ════════════════════════════════════════════════════════════════════════

    override fun getFragmentName(): String = "PremiumPaymentGatewayFragment"
    override fun setTitle() {}
    override fun dispose() {}

    // ════════════════════════════════════════════════════════════════════════
    // UI RENDERING
    // ════════════════════════════════════════════════════════════════════════

    private fun handlePremiumPlansSelectedState(selectedPlanId: String?) = mBinding?.let { binding ->
        binding.includePremiumHeader?.plansLayout?.children?.forEach { plan ->
            plan.isSelected = selectedPlanId == plan.tag
        }
    }

    /**
     * Applies the status to the header area. 9 shows a green status chip, lifts the benefit-count
     * card to the top, removes the scroll listener, and hides the plan header, title and subscribe
     * bar. 11 shows the expired chip and a flat outlined count card under the still-visible plans.
     * Any other value, including the initial 1, hides the chip and the counts.
     */
    private fun handlePremiumState(premiumUserStatus: Int) = when (premiumUserStatus) {

        // Active subscription
        9 -> mBinding?.let { binding ->
            binding.run {
                groupStatus.isVisible = true
                textStatusValue.setText(R.string.label_text_profile_filter_active_trades)
                textStatusValue.background =
                    getDrawable(R.drawable.bg_green_fill_rounded_6dp)
                // With the plan header hidden, the count card becomes the top element, so it gets
                // elevation instead of a stroke.
                showBenefitCountViewAsTopView(true)
                includePremiumBenefitsCount.root.isVisible = true

                if (SDK_INT >= Build.VERSION_CODES.M) {
                    // View.setOnScrollChangeListener exists only from API 23. The cast makes the
                    // null argument pick that View overload.
                    scrollview.setOnScrollChangeListener(null as OnScrollChangeListener?)
                }
                includePremiumHeader.root.isVisible = false
                textPremiumHeaderTitle.isVisible = false
                groupBottomSubscribe.isVisible = false
            }
        }

        // Expired subscription
        11 -> mBinding?.let { binding ->
            binding.run {
                groupStatus.isVisible = true
                textStatusValue.setText(R.string.label_text_profile_filter_expired_trades)
                textStatusValue.background =
                    getDrawable(R.drawable.bg_expired_fill_rounded_6dp)
                // The plans stay above the card here, so it is drawn as a flat outlined card
                // rather than a raised one.
                showBenefitCountViewAsTopView(false)
                includePremiumBenefitsCount.root.isVisible = true
            }
        }

        else -> mBinding?.let { binding ->
            binding.run {
                groupStatus.isVisible = false
                includePremiumBenefitsCount.root.isVisible = false
            }
        }
    }

    /**
     * A null or empty list returns early and leaves any earlier plan views in place. Otherwise the
     * plan container is cleared before one view is added per plan in list order, so a refresh does
     * not duplicate plans.
     */
    fun handlePremiumPlanViews(planData: List<PremiumPlanData>?) {
        if (planData.isNullOrEmpty()) return

        mBinding?.let { binding ->
            binding.includePremiumHeader.root.isVisible = true
            binding.textPremiumHeaderTitle.isVisible = true
            binding.includePremiumHeader.plansLayout.removeAllViews()

            for (data in planData) {
                addPremiumPlanView(data, binding.includePremiumHeader.plansLayout)
            }
        }
    }

    /**
     * Each counter shows "0" when the data or that field is null. For example, amoTrade = 3
     * displays "3".
     */
    fun handlePlanBenefits(data: PremiumBenefitsData?) = mBinding?.let { binding ->
        binding.run {
            includePremiumBenefitsCount?.run {
                amoCount.text = data?.amoTrade?.toString() ?: "0"
                capitalAddedCount.text = data?.portfolioReset?.toString() ?: "0"
                tradesPlacedCount.text = data?.extraTrade?.toString() ?: "0"
                adsAvoidedCount.text = data?.platformVisitForAdCount?.toString() ?: "0"
            }
        }
    }

    /**
     * A null list hides the FAQ header, the list and "see more". A non-null empty list still shows
     * the header and "see more", but with no cards.
     */
    fun handlePremiumFaqs(faqs: List<FAQData>?) = mBinding?.let { binding ->
        binding.run {
            faqs?.let {
                linearLayoutFaqs.removeAllViews()
                faqs.forEach { faq -> addFaqView(faq) }

                linearLayoutFaqs.isVisible = true
                textSeeMore.isVisible = true
                textHeaderFaqs.isVisible = true
            } ?: run {
                linearLayoutFaqs.isVisible = false
                textSeeMore.isVisible = false
                textHeaderFaqs.isVisible = false
            }
        }
    }

    /**
     * Inflates one plan card without attaching it, fills it, and then adds it. The price string is
     * built from data.percent. The subtitle and the savings views are only made visible when their
     * text is non-null, and otherwise keep the layout's default visibility.
     */
    private fun addPremiumPlanView(data: PremiumPlanData, planLayout: LinearLayout) {
        PremiumPlanBinding.inflate(layoutInflater, planLayout, false).run {
            planTitleText.text = data.name

            planPriceText.text = getString(R.string.label_rupee_value, data.percent.toString())
            planPriceDescriptionText.text = data.amountSubtitle
            data.nameSubtitle?.let { benefit ->
                planSavingText.text = benefit
                planSavingText.isVisible = true
            }
            data.savingsText?.let { savings ->
                savingsText.text = savings
                performAction(
                    savingsText,
                    offerImage,
                    divider.root
                ) { isVisible = true }
            }
            // Tagging with the id string lets handlePremiumPlansSelectedState find this card when
            // planState reports the plan. The click only tells the view model, and the highlight
            // comes later from the planState collector.
            root.tag = data.id.toString()
            root.setOnClickListener { mViewModel.updateSelectedPlan(data) }

            planLayout.addView(root)
        }
    }

    /**
     * Binds each FAQ card through FaqCardViewHolder with this fragment as its listener, so taps
     * reach onFaqItemClick. Returns null and adds nothing once the view is destroyed.
     */
    private fun addFaqView(data: FAQData) = mBinding?.run {

        PremiumFaqCardBinding.inflate(LayoutInflater.from(linearLayoutFaqs.context),
            linearLayoutFaqs,
            false)
            .run {
                val viewHolder = FaqCardViewHolder(this, false, this@PremiumPaymentGatewayFragment)
                viewHolder.bind(data)
                linearLayoutFaqs.addView(viewHolder.itemView)
            }

    }

    // ════════════════════════════════════════════════════════════════════════
    // BOTTOM SHEET
    // ════════════════════════════════════════════════════════════════════════

    fun openPremiumOneTimeOfferBottomSheet(fallbackUrl: String) {
        // The sheet's action callback routes its result to handlePlanSelectionResult. This is
        // reached from the back-press limit and from a FeedbackSent event that carries an offer
        // path.
        PremiumBottomSheet.newInstance(PremiumBottomSheetScreen.PremiumOneTimeOffer(fallbackUrl))
            .apply { setActionCallback { result -> handlePlanSelectionResult(result) } }.let {
                showBottomSheet(
                    "`in`.melvivan.one.ui.fragment.premium.bottom_sheet.PREMIUM_BOTTOM_SHEET_TAG",
                    it
                )
            }
    }

    /**
     * Only CreatePlan does anything; other actions are ignored. Unlike the bottom button, which
     * clears selectedPlan, this sets selectedPlan to the offer's plan before creating the
     * subscription.
     */
    private fun handlePlanSelectionResult(result: PremiumOneTimeOfferAction) {
        if (result is PremiumOneTimeOfferAction.CreatePlan) {
            mViewModel.selectedPlan = PremiumPlanData.fromModel(result.premiumPlan)
            createSubscription()
        }
    }

    // ════════════════════════════════════════════════════════════════════════
    // SUBSCRIPTION FLOW
    // ════════════════════════════════════════════════════════════════════════

    fun createSubscription() = if (mViewModel.planState.value != null) {
        // Proceeds only when planState holds a plan, even on the offer-sheet path that already set
        // selectedPlan. Otherwise it shows a snackbar. The created subscription comes back later
        // as a SubscriptionCreated event that calls startPayment.
        mViewModel.createSubscription(mSubscriptionCuId)
    } else {
        mToastHandler.showSnackbarNow(getString(R.string.toast_error_fetching_subscription_plan))
    }

    /**
     * Checkout.open takes an org.json JSONObject, so the Gson JsonObject is serialised to a string
     * and parsed again. Nothing happens when the fragment is not attached to an activity.
     */
    fun startPayment(subscription: JsonObject) {
        getAttachedFragmentActivity {
            Checkout().apply {
                setKeyID("YOUR_RAZORPAY_KEY_ID")
                setImage(R.drawable.ic_app_logo)
                open(this@getAttachedFragmentActivity, JSONObject(mGson.toJson(subscription)))
            }
        }
    }

    /**
     * Marks the user active locally, then in the preferences cache, then publishes on RxBus for
     * other listeners. The subscription id is kept. Any earlier dialog is swapped for a loading
     * dialog, and from now on back press leaves the screen directly.
     */
    override fun onPaymentSuccess(razorpayPaymentID: String?, paymentData: PaymentData?) {
        mUserPremiumStatus = 9

        val bundle = Bundle().apply {
            putString("source", mSource)
        }
        mAnalyticsTracker.trackFirebaseAmplitude(
            FirebaseEvent.ofNameAndBundle("sv_premium_success", bundle),
            AmplitudeEvent.ofNameAndBundle("sv_premium_success", bundle)
        )
        mCacheSharedPreferences.setPremiumUserStatus(mUserPremiumStatus)
        mRxEventBus.publish(PremiumUserStatusChange(mUserPremiumStatus))

        getAttachedFragmentContext {
            mPaymentResultDialog?.dismiss()
            mPaymentResultDialog = showLoadingDialog(this)
            mPaymentResultDialog?.show()
        }
    }

    override fun onPaymentError(errorCode: Int, response: String?, paymentData: PaymentData?) {
        mSubscriptionCuId = UUID.randomUUID().toString().replace("-", "")

        val bundle = Bundle().apply {
            // response may be null; the bundle then carries a null error message.
            putString("error_message", response)
            putString("source", mSource)
        }

        mAnalyticsTracker.trackFirebaseAmplitude(
            FirebaseEvent.ofNameAndBundle("sv_premium_error", bundle),
            AmplitudeEvent.ofNameAndBundle("sv_premium_error", bundle)
        )

        // Shows the failure dialog: retry the subscription or see the failure reasons
        getAttachedFragmentContext {
            mPaymentResultDialog?.dismiss()
            // The primary action logs action 1 and retries, using the freshly generated id. The
            // secondary action logs action 0 and opens the failure reasons screen.
            mPaymentResultDialog = showFullScreenDialog(
                context = this,
                primaryButtonAction = {
                    sendPaymentFailedButtonClickAnalytic(true)
                    createSubscription()
                },
                secondaryButtonAction = {
                    startActivity(
                        ContainerActivity.buildIntentWithToolbar(
                            this,
                            ContainerActivityScreens.ContainerPremiumPaymentFailureReasons
                        )
                    )
                    sendPaymentFailedButtonClickAnalytic(false)

                    // Dismiss the dialog shortly after the failure reasons screen opens
                    Handler(Looper.getMainLooper()).postDelayed({
                        // Reads the field when the delay ends, so if onDestroyView has already
                        // nulled it, nothing is dismissed.
                        mPaymentResultDialog?.dismiss()
                    }, 500L)
                }
            )

            mPaymentResultDialog?.show()
        }
    }

    /**
     * Selecting an external wallet has no effect on this screen.
     */
    override fun onExternalWalletSelected(walletName: String?, paymentData: PaymentData?) {

    }

    // ════════════════════════════════════════════════════════════════════════
    // LIFECYCLE
    // ════════════════════════════════════════════════════════════════════════

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before mRxEventBus or mGson are touched.
        injector().inject(this)
        getAttachedFragmentActivity {
            // Preloads Checkout resources while attached, ahead of any startPayment call.
            Checkout.preload(this)
        }
        arguments?.run { mSource = getString(EXTRA_SOURCE) }
        // The cached status seeds the first render, the screen analytics and the back-press rule.
        mUserPremiumStatus = mCacheSharedPreferences.getPremiumUserStatus()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = PremiumPaymentGatewayBinding.inflate(inflater, container, false)
        .run {
            // Kept so the other methods can reach the views until onDestroyView clears it.
            this@PremiumPaymentGatewayFragment.mBinding = this
            root
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The collectors below start only once the view lifecycle is resumed, so anything this
        // request produces is rendered from then on.
        mViewModel.refreshPlans()

        // Registers the callback against the view lifecycle so it is removed together with the
        // view.
        handleBackPress()
        handleViews()
        handleToolbar()
        handleListeners()
        handleObservers()
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including on returns from checkout, chat or the FAQ page.
        sendScreenEvent()
    }

    override fun onDestroyView() {
        // Cancelling here stops a dialog from outliving the view. Clearing the binding turns later
        // rendering calls into no-ops.
        mPaymentResultDialog?.cancel()
        mPaymentResultDialog = null
        mBinding = null
        super.onDestroyView()
    }

    // ════════════════════════════════════════════════════════════════════════
    // SETUP
    // ════════════════════════════════════════════════════════════════════════

    private fun handleBackPress() {
        getAttachedFragmentActivity {
            // Active subscribers leave at once. Others count exits in preferences, where a missing
            // value reads as 1. With a remote maximum of 3, the first backs store 2 and then 3 and
            // leave. The next back, reading 3, opens the offer sheet, resets the count to 0 and
            // stays. If there is no fallbackUrl, the count is still reset and the screen stays,
            // with no sheet shown.
            onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (mUserPremiumStatus == 9) {
                        // The callback must be disabled before redispatching, or onBackPressed
                        // would land in this same callback again. It stays disabled for the rest
                        // of the view's life.
                        isEnabled = false
                        onBackPressedDispatcher.onBackPressed()
                        return
                    }

                    val exitCount: Int = mCacheSharedPreferences.getIntPrefOrDefault(
                        "PREF_KEY_PREMIUM_SCREEN_EXIT_COUNT",
                        1
                    )
                    val maxExitCount = mRemoteConfigManager.getPremiumOneTimeOfferExitCount()

                    // Check if offer limit reached
                    if (exitCount >= maxExitCount) {
                        mViewModel.plansWrapper?.fallbackUrl?.let { openPremiumOneTimeOfferBottomSheet(it) }
                        mCacheSharedPreferences.putIntPref(
                            "PREF_KEY_PREMIUM_SCREEN_EXIT_COUNT",
                            0
                        )
                    } else {
                        mCacheSharedPreferences.putIntPref(
                            "PREF_KEY_PREMIUM_SCREEN_EXIT_COUNT",
                            exitCount + 1
                        )
                        isEnabled = false
                        onBackPressedDispatcher.onBackPressed()
                    }
                }
            })
        }
    }

    private fun handleViews() {
        mBinding?.run {

            // outlineSpotShadowColor is only available from Android 9
            if (SDK_INT >= Build.VERSION_CODES.P) {
                val color = getColorFromBinding(R.color.color_black_trans_20)
                includePremiumHeader.root.outlineSpotShadowColor = color
            }

            // Pull-to-refresh calls fetchPlans. The spinner itself is driven by the LoadingState
            // collected in handleObservers.
            swipeRefreshContainer.run {
                setProgressBackgroundColorSchemeColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.color_blue_black
                    )
                )
                setColorSchemeResources(R.color.color_premium_accent)
                setOnRefreshListener { mViewModel.fetchPlans() }
            }

            includePremiumBenefits.run {
                // The title and the subtitle both format the same remote maximum in abbreviated
                // form.
                textTitlePortfolioAmount.text = getString(
                    R.string.label_upto_portfolio_amount,
                    formatAbbreviated(mRemoteConfigManager.getPaperTradeResetPortfolioMaxAmount()),
                )

                textSubTitlePortfolioAmount.text = getString(
                    R.string.label_upto_portfolio_amount_description,
                    formatAbbreviated(mRemoteConfigManager.getPaperTradeResetPortfolioMaxAmount())
                )
            }
        }
    }

    private fun handleToolbar() {
        // Makes the toolbar the action bar with an empty title and a back arrow. The menu provider
        // is tied to this fragment's lifecycle.
        changeStatusBarColour(R.color.black)

        setSupportActionBar(mBinding?.toolbar)
        getSupportActionBar()?.run {
            title = ""
            setHomeAsUpIndicator(R.drawable.ic_action_arrow_left_white_24dp)
            setDisplayHomeAsUpEnabled(true)
        }

        addMenuProvider(object : MenuProvider {

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) =
                menuInflater.inflate(R.menu.menu_help_support, menu)

            // Returning false for other items, including home, leaves them to other handlers.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
                R.id.menu_disclaimer -> {
                    openDisclaimer()
                    true
                }
                R.id.menu_help_support -> {
                    openHelpAndSupport(HelpUsImproveFeedBackMetaData.create(origin))
                    true
                }
                else -> false
            }

        }, this)
    }

    private fun handleListeners() = mBinding?.run {

        // Debounced against repeated taps. Clearing selectedPlan drops any plan left by the offer
        // sheet, so the subscription is created for the plan in planState.
        buttonBottomSubscribe.setDebouncedClickListener(action = {
            sendSubscribeClickAnalytic(false)
            mViewModel.selectedPlan = null
            createSubscription()
        })

        containerContactUs.setOnClickListener {

            val bundle = Bundle().apply {
                putString("source", mSource)
            }
            mAnalyticsTracker.trackFirebaseAmplitude(
                FirebaseEvent.ofNameAndBundle("premium_help_click", bundle),
                AmplitudeEvent.ofNameAndBundle("premium_help_click", bundle)
            )

            // Opens the premium help chat room
            getAttachedFragmentContext {
                startActivity(
                    ChatDetailActivity.newIntent(this, 4377366, null, null, null)
                )
            }
        }

        textSeeMore.setOnClickListener {
            // "see_more" goes into the same faq_id field that item clicks fill with their
            // position.
            sendFaqClickAnalytic("see_more")

            getAttachedFragmentContext {
                UrlOpener.open(this, Uri.parse("https://faq.example/premium-faqs"))
            }
        }
    }

    override fun onFaqItemClick(faqData: FAQData) {
        // The FAQ's position, as a string, serves as its id in analytics.
        sendFaqClickAnalytic(faqData.position.toString())
    }

    /**
     * Three separate collectors run in the view lifecycle scope and are suspended while the view
     * is not resumed. Events use collectLatest, so a new event cancels unfinished work for the
     * previous one.
     */
    private fun handleObservers() {

        // ═════════════════  Premium Subscription Events ════════════════════════
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {

            mViewModel.actions.collectLatest { event ->
                when (event) {
                    is PremiumEvent.SubscriptionCreated -> startPayment(event.data)
                    is PremiumEvent.FeedbackSent -> {
                        // After feedback, the result dialog is closed. An offer path opens the
                        // one-time offer 500 ms later; otherwise a success dialog appears.
                        mPaymentResultDialog?.dismiss()

                        event.offerPath?.let {
                            Handler(Looper.getMainLooper()).postDelayed({
                                openPremiumOneTimeOfferBottomSheet(it)
                            }, 500)
                        } ?: run {
                            showSuccessDialog(requireContext())
                        }
                    }
                    is PremiumEvent.PremiumStatusChanged -> {
                        handlePremiumState(event.premiumUserStatus)
                    }
                    is PremiumEvent.PremiumPlanFetched -> {
                        val wrapper = event.data
                        // Rendering the plans makes the header and title visible again, so the
                        // status is re-applied afterwards to hide them for an active subscriber.
                        handlePremiumPlanViews(wrapper.plans)
                        handlePlanBenefits(wrapper.benefits)
                        handlePremiumFaqs(wrapper.faqs)

                        // Manually trigger once benefits is set
                        handlePremiumState(mUserPremiumStatus)
                    }
                }

            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // Only loading and error states act here: loading drives the refresh spinner and
            // errors go to the toast handler. Any other state is ignored.
            mViewModel.uiState.collect { state ->
                when (state) {
                    is ListState.LoadingState -> mBinding?.swipeRefreshContainer?.isRefreshing =
                        state.isLoading
                    is ListState.ErrorState -> mToastHandler.handleResponse(state.errorInfo)
                    else -> {}
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // A selected plan highlights the card whose tag matches its id string. It also sets
            // the header text, falling back to the default string when message is null, fills the
            // button and warning text, and shows the subscribe bar. A null plan hides the bar.
            mViewModel.planState.collectLatest { data ->
                mBinding?.run {
                    data?.run {
                        handlePremiumPlansSelectedState(this.id.toString())

                        textPremiumHeaderTitle.text = message
                            ?: getString(R.string.label_ad_free_experience_more_features)
                        buttonBottomSubscribe.text = buttonText
                        textSubscribeWarning.text = description
                        groupBottomSubscribe.isVisible = true

                    } ?: run {
                        groupBottomSubscribe.isVisible = false
                    }
                }
            }
        }
    }

    // ════════════════════════════════════════════════════════════════════════
    // HELPERS
    // ════════════════════════════════════════════════════════════════════════

    private fun showBenefitCountViewAsTopView(isTop: Boolean) {
        // A raised card has no stroke, 8dp elevation and, from Android 9, a custom shadow colour.
        // A flat card has a 1dp stroke and no elevation. At density 2.0 these come to 16px and
        // 2px.
        mBinding?.includePremiumBenefitsCount?.run {
            if (isTop) {
                root.strokeWidth = 0
                root.cardElevation = resources.getDimensionPixelSize(R.dimen.dimen_8dp).toFloat()

                if (SDK_INT >= Build.VERSION_CODES.P) {
                    root.outlineSpotShadowColor = getColorFromBinding(R.color.color_black_trans_20)
                }
            } else {
                root.strokeWidth = resources.getDimensionPixelSize(R.dimen.dimen_1dp)
                root.cardElevation = 0f
            }
        }
    }

    /**
     * Called with true from the retry button (action 1) and false from the failure reasons button
     * (action 0).
     */
    private fun sendPaymentFailedButtonClickAnalytic(isFeedback: Boolean) {
        val bundle = Bundle().apply {
            putInt("action", if (isFeedback) 1 else 0)
        }
        mAnalyticsTracker.trackFirebaseAmplitude(
            FirebaseEvent.ofNameAndBundle("premium_error_action", bundle),
            AmplitudeEvent.ofNameAndBundle("premium_error_action", bundle)
        )
    }

    private fun sendFaqClickAnalytic(faqId: String) {
        val bundle = Bundle().apply {
            putString("faq_id", faqId)
            putString("source", mSource)
        }
        mAnalyticsTracker.trackFirebaseAmplitude(
            FirebaseEvent.ofNameAndBundle("premium_faq_click", bundle),
            AmplitudeEvent.ofNameAndBundle("premium_faq_click", bundle)
        )
    }

    private fun sendScreenEvent() {
        val bundle =
            AnalyticsTracker.userProfileBundleDefault(mCacheSharedPreferences.getSignedInUser()).apply {
                this?.putInt("premium_status", mUserPremiumStatus)
                this?.putString("source", mSource)
            }

        mAnalyticsTracker.trackFirebaseAmplitude(
            FirebaseEvent.ofNameAndBundle(origin, bundle),
            AmplitudeEvent.ofNameAndBundle(origin, bundle)
        )
    }

    private fun sendSubscribeClickAnalytic(isTop: Boolean) {
        val bundle = Bundle().apply {
            // This method is private and its only caller passes false, so position is 2. The plan
            // type is null when no plan is selected.
            putInt("position", if (isTop) 1 else 2)
            putString("source", mSource)
            putString("type", mViewModel.planState.value?.name)
        }

        mAnalyticsTracker.trackFirebaseAmplitude(
            FirebaseEvent.ofNameAndBundle("subscribe_premium", bundle),
            AmplitudeEvent.ofNameAndBundle("subscribe_premium", bundle)
        )
    }

    companion object {
        /**
         * Stores the source, which may be null, under EXTRA_SOURCE for onCreate to read.
         */
        @JvmStatic
        fun newInstance(source: String?): PremiumPaymentGatewayFragment =
            PremiumPaymentGatewayFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_SOURCE, source)
                }
            }
    }
}
