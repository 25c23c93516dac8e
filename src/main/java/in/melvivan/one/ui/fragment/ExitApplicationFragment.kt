/*
 * Shows an exit screen with a banner ad, letting the user either go back through a caller-supplied
 * callback or finish the app's activities. The ad setup comes from BaseAdsFragment, configured for
 * the exit-app screen type and driven by a fragment-scoped GenericAdViewModel whose action events
 * place or destroy the banner. When init runs, it blocks the system back button, wires the two
 * buttons and starts observing ad events, in that order. The list-related hooks return null
 * because the screen has no feed.
 */
package `in`.melvivan.one.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.ExitApplicationBinding
import `in`.melvivan.data.util.AdMobUtil
import `in`.melvivan.one.helpers.extension_functions.destroyAdView
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentActivity
import `in`.melvivan.one.helpers.extension_functions.setBannerAd
import `in`.melvivan.viewmodels.paper_trade.GenericAdViewModel
import `in`.melvivan.viewmodels.paper_trade.TradeConfirmEvent

class ExitApplicationFragment : BaseAdsFragment() {

    private val mGenericAdViewModel: GenericAdViewModel by lazy {
        // Created on first use in this fragment's own store, so it lives as long as the fragment;
        // getBaseAdsViewModel returns the same instance.
        ViewModelProvider(viewModelStore, viewModelFactory).get(GenericAdViewModel::class.java)
    }

    private var binding: ExitApplicationBinding? = null

    private var backCallback:(() -> Unit)? = null


    companion object {
        fun newInstance(): ExitApplicationFragment {
            val fragment = ExitApplicationFragment()
            return fragment
        }
    }

    override fun getBaseRecyclerViewAdapter(): Nothing? {
        return null
    }

    override fun getBaseRecyclerViewModel(): Nothing? {
        return null
    }

    override fun getCommonFeedBinding(): Nothing? {
        return null
    }

    override fun getAdsConfig(): List<AdMobUtil.AdsConfig> {
        // A single config, built from remote config for the exit-app screen.
        return listOf(AdMobUtil.getAdsConfig(AdMobUtil.AdScreenType.EXIT_APP,mRemoteConfigManager))
    }

    override fun getImpressionScreenMeta(): Bundle? = Bundle()

    override fun init() {
        handleListeners()
        handleClicks()
        handleObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ExitApplicationBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getBaseAdsViewModel(): GenericAdViewModel? {
        return mGenericAdViewModel
    }

    private fun handleClicks() {
        // The binding is null-checked, so if this runs before the view is inflated, no listener is
        // attached.
        binding?.apply {
            goBackButton.setOnClickListener { onBackClicked(it) }
            exitButton.setOnClickListener { onExitClicked(it) }
        }
    }

    private fun onBackClicked(view: View) {
        backCallback?.invoke()
    }

    private fun onExitClicked(view: View) {
       // finishAffinity closes the attached activity and the activities below it in the task that
       // share its affinity.
       getAttachedFragmentActivity {
           finishAffinity()
       }
    }

    private fun handleListeners() {
        getAttachedFragmentActivity {
            // Because the callback is tied to this fragment's lifecycle, it only intercepts back
            // while the fragment is started and is removed when the fragment is destroyed.
            onBackPressedDispatcher.addCallback(this@ExitApplicationFragment,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // back presses are consumed while this screen is shown
                    }
                }
            )
        }
    }

    private fun handleObservers() {

        lifecycleScope.launchWhenResumed {
            // A confirmed event fills the banner with the exit-app ad. A dismissed event destroys
            // that ad's banner, and passes a null banner when no ad is found.
            mGenericAdViewModel.actions.collect { event ->
                when (event) {
                    is TradeConfirmEvent.TradeConfirmed -> {
                        binding?.bannerAdView?.let { adView ->
                            setBannerAd(adView,
                                mGenericAdViewModel.findAdByScreen(AdMobUtil.AdScreenType.EXIT_APP)
                            )
                        }

                    }
                    is TradeConfirmEvent.TradeDismissed -> {
                        binding?.bannerAdView?.let { adView ->
                            destroyAdView(
                                adView,
                                mGenericAdViewModel.findAdByScreen(AdMobUtil.AdScreenType.EXIT_APP)?.bannerAd
                            )
                        }
                    }
                }
            }
        }

    }

    /**
     * Read on each Go back tap, so it may be set at any time; while it is null, the button does
     * nothing.
     */
    fun setBackCallback(goBackActionCallback: () -> Unit) {
        backCallback = goBackActionCallback
    }

}
