/*
 * Shows the confirmation screen after a paper-trade order, with a subtitle taken from the fragment
 * arguments and an optional banner ad for the ORDER_PLACED screen. onCreate reads the subtitle and
 * gets the ad view model, and init then wires the back callback, renders the views, starts
 * collecting ad events and sets the done button click, in that order. Back presses are swallowed
 * until handleDoneButtonVisibility sets mEnableBackPress. That happens at once when ads are
 * disabled, after a two-second timer when they are enabled, or as soon as an ad loads.
 * TradeConfirmed events show the banner and TradeDismissed events destroy and hide it.
 */
package `in`.melvivan.one.ui.fragment.paper_trade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import `in`.melvivan.data.util.AdMobUtil
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentActivity
import `in`.melvivan.one.helpers.extension_functions.setBannerAd
import `in`.melvivan.one.ui.fragment.BaseAdsFragment
import `in`.melvivan.one.ui.fragment.manager.IFragment
import `in`.melvivan.one.util.ViewHelper
import `in`.melvivan.viewmodels.paper_trade.GenericAdViewModel
import `in`.melvivan.viewmodels.paper_trade.TradeConfirmEvent
import app.binding.OrderPlacedScreenBinding
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.FlowCollector

class OrderPlacedScreenFragment : BaseAdsFragment(), IFragment {

    /**
     * The back callback reads this gate, and while it is false every back press is consumed and
     * ignored.
     */
    var mEnableBackPress = false
    private var mSubtitle = ""

    private var mBinding: OrderPlacedScreenBinding? = null
    private var mGenericAdViewModel: GenericAdViewModel? = null
    /**
     * Holds the pending done-button delay so it can be disposed before a restart and when the view
     * is destroyed.
     */
    private var mDoneButtonTimer: Disposable? = null

    companion object {
        private const val ARGUMENT_SUBTITLE =
            "`in`.melvivan.one.ui.fragment.paper_trade.OrderPlacedScreenFragment.ARGUMENT_SUBTITLE"

        @JvmStatic
        fun newInstance(subtitle: String): OrderPlacedScreenFragment {
            val fragment = OrderPlacedScreenFragment()
            val args = Bundle().apply {
                putString(ARGUMENT_SUBTITLE, subtitle)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        injector().inject(this)
        arguments?.let {
            // A missing key leaves the subtitle as an empty string.
            mSubtitle = it.getString(ARGUMENT_SUBTITLE, "")
        }

        mGenericAdViewModel = ViewModelProvider(
            viewModelStore,
            viewModelFactory
        )[GenericAdViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = OrderPlacedScreenBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onDestroyView() {
        // The timer is disposed before the binding is dropped, so no delayed visibility change
        // runs against a torn-down view.
        mDoneButtonTimer?.dispose()
        mDoneButtonTimer = null
        super.onDestroyView()
        // Cleared after super, so later ad events and timer callbacks fall through their mBinding
        // null checks and do nothing.
        mBinding = null
    }

    override fun getBaseAdsViewModel(): GenericAdViewModel? {
        return mGenericAdViewModel
    }

    override fun init() {
        handleListeners()
        renderViews()
        handleObservers()
        handleClicks()
    }

    private fun handleClicks() {
        mBinding?.let { binding ->
            binding.doneButton.setOnClickListener {
                // Routes through the dispatcher so the fragment's own back callback decides. The
                // button is only made visible together with setting mEnableBackPress to true, so
                // the press normally goes through.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    private fun handleListeners() {
        getAttachedFragmentActivity {
            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // When the flag is true, the callback removes itself before re-dispatching.
                    // Otherwise the second onBackPressed would land in this same callback again
                    // instead of reaching the next handler or the default behaviour.
                    if (mEnableBackPress) {
                        remove()
                        this@getAttachedFragmentActivity.onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
            // Registering with the fragment as lifecycle owner ties the callback's lifetime to the
            // fragment.
            onBackPressedDispatcher.addCallback(this@OrderPlacedScreenFragment, callback)
        }
    }

    private fun handleObservers() {
        // Collection is paused while the fragment is below STARTED and resumes when it starts
        // again.
        lifecycleScope.launchWhenStarted {
            mGenericAdViewModel?.let { adViewModel ->
                val fragment = this@OrderPlacedScreenFragment
                adViewModel.actions.collect(object : FlowCollector<TradeConfirmEvent> {
                    override suspend fun emit(value: TradeConfirmEvent) {
                        handleState(value)
                    }

                    private fun handleState(event: TradeConfirmEvent) {
                        when (event) {
                            is TradeConfirmEvent.TradeConfirmed -> {
                                // A confirmed trade looks up the ad stored for ORDER_PLACED and
                                // renders it, which also unlocks the done button.
                                fragment.onAdLoaded(adViewModel.findAdByScreen(AdMobUtil.AdScreenType.ORDER_PLACED))
                            }
                            is TradeConfirmEvent.TradeDismissed -> {
                                fragment.onAdClear(adViewModel.findAdByScreen(AdMobUtil.AdScreenType.ORDER_PLACED))
                            }
                            else -> {}
                        }
                    }
                })
            }
        }
    }

    override fun getFragmentName(): String {
        return "OrderPlacedScreenFragment"
    }

    override fun getImpressionScreenMeta(): Bundle {
        return Bundle()
    }

    override fun setTitle() {

    }

    override fun dispose() {

    }

    override fun getCommonFeedBinding(): Nothing? {
        return null
    }

    override fun getBaseRecyclerViewAdapter(): Nothing? {
        return null
    }

    override fun getBaseRecyclerViewModel(): Nothing? {
        return null
    }

    private fun renderViews() {
        mBinding?.let { binding ->
            binding.subtitleText.text = mSubtitle
            // getAdsConfig returns a one-element list holding the ORDER_PLACED config. A null
            // config or a disabled one shows the done button immediately.
            val adConfig = getAdsConfig().first()
            if (adConfig?.isAdsEnabled != true) {
                handleDoneButtonVisibility(true)
            } else { // This is just to have a delay and show the done button in async manner
                mDoneButtonTimer?.dispose()
                // With ads enabled, the button appears two seconds later on the main thread. The
                // error branch does the same, so a timer failure still unlocks back navigation.
                mDoneButtonTimer = Completable.timer(2, TimeUnit.SECONDS)
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                        { handleDoneButtonVisibility(true) },
                        { handleDoneButtonVisibility(true) }
                    )
            }
        }
    }

    override fun getAdsConfig(): List<AdMobUtil.AdsConfig?> {
        return listOf(
            AdMobUtil.getAdsConfig(
                AdMobUtil.AdScreenType.ORDER_PLACED,
                mRemoteConfigManager
            )
        )
    }

    fun onAdLoaded(adContent: AdMobUtil.NativeContentAd?) {
        mBinding?.let { binding ->
            if (adContent?.bannerAd != null) {
                ViewHelper.showViews(
                    binding.bannerAdView.root,
                    binding.upperDivider.root,
                    binding.lowerDivider.root
                )
            } else {
                ViewHelper.hideViews(
                    binding.bannerAdView.root,
                    binding.upperDivider.root,
                    binding.lowerDivider.root
                )
            }
            binding.bannerAdView.setBannerAd(adContent)
            // A loaded ad unlocks the screen even if the two-second timer has not fired yet.
            handleDoneButtonVisibility(true)
        }
    }

    fun onAdClear(adContent: AdMobUtil.NativeContentAd?) {
        mBinding?.let { binding ->
            adContent?.bannerAd?.destroy()
            ViewHelper.hideViews(
                binding.bannerAdView.root,
                binding.upperDivider.root,
                binding.lowerDivider.root
            )
        }
    }

    /**
     * Keeps the back-press gate and the done button's visibility in step: true means VISIBLE and
     * enabled, false means GONE and blocked.
     */
    private fun handleDoneButtonVisibility(enableBackPress: Boolean) {
        mEnableBackPress = enableBackPress
        mBinding?.doneButton?.visibility = if (enableBackPress) View.VISIBLE else View.GONE
    }

}
