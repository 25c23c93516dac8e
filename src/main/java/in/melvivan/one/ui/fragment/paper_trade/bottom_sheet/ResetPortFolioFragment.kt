/*
 * Shows a bottom sheet that resets the paper-trading portfolio, putting a rewarded ad in front of
 * the reset when the remote config flag isModifyTradeBottomsheetAdEnabled is on. onViewCreated
 * starts the view model, fills in the subtitle (which also starts loading the ad), starts
 * listening for events and wires the button. A tap either shows the loaded ad and resets once the
 * reward is earned, or resets at once. The view model then sends PortfolioReset or PortfolioError,
 * which shows a dialog or a toast and calls the host's dismiss callback. Asynchronous callbacks
 * can outlive the view, so every UI access goes through the nullable binding.
 */
package `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentResetPortfolioBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentActivity
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentContext
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.util.showResetPortfolioDialog
import `in`.melvivan.viewmodels.paper_trade.PortfolioEvent
import `in`.melvivan.viewmodels.paper_trade.ResetPortfolioViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ResetPortFolioFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so a late ad, timer or event callback that
     * touches the UI does nothing.
     */
    private var binding: FragmentResetPortfolioBinding? = null
    /**
     * Stays null until onAdLoaded runs. Both the tap handler and the 8-second timer branch on it.
     */
    private var rewardedAd: RewardedAd? = null
    /**
     * Called after either reset outcome. If the host never sets it, the dialog or toast still
     * appears but nothing dismisses the sheet.
     */
    private var dismissActionCallback: (() -> Unit)? = null

    /**
     * Every path that makes the button usable goes through here, so the loader animation shows
     * only until an ad loads, the fallback fires, or the no-ad branch runs.
     */
    private fun setButtonText(@StringRes resid: Int){
        binding?.run {
            buttonResetPortfolio.setText(resid)
            animationButtonLoader.cancelAnimation()
            animationButtonLoader.visibility = View.GONE
        }
    }

    private fun handleClickListener(){
        binding?.run {
            buttonResetPortfolio.setOnClickListener {
                onResetClicked(it)
            }
        }
    }

    private fun onResetClicked(view: View) {
        if (mRemoteConfigManager.isModifyTradeBottomsheetAdEnabled()) {
            getAttachedFragmentActivity {
                // If the flag is on but no ad has loaded, the safe call does nothing, so early
                // taps are ignored until the fallback replaces the listener. The reset runs only
                // in the reward callback, so closing the ad early does not reset.
                rewardedAd?.show(this) {
                    viewModel.resetPortfolio()
                }
            }
        } else {
            viewModel.resetPortfolio()
        }
    }

    private fun updateResetInfo() {
        binding?.run {
            // In the ad branch, textSubtitle2 stays visible and the button keeps its loader until
            // the ad loads or the fallback fires. The non-ad branch never loads an ad.
            if (mRemoteConfigManager.isModifyTradeBottomsheetAdEnabled()) {
                textSubtitle1.text = getString(R.string.label_reset_portfolio_subtitle_1,
                    mRemoteConfigManager.getPaperTradePortfolioInLakh())
                fetchRewardedAd()
            } else {
                textSubtitle1.text = getString(R.string.label_reset_portfolio_non_ad_subtitle_1,
                    mRemoteConfigManager.getPaperTradePortfolioInLakh())
                textSubtitle2.visibility = View.GONE
                setButtonText(R.string.label_reset_portfolio)
            }
            textSubtitle1.visibility = View.VISIBLE
        }
    }

    private fun fetchRewardedAd(){
        getAttachedFragmentContext {
            // Loading is asynchronous, so the callbacks may arrive after the view is gone;
            // setButtonText's binding?.run absorbs that.
            RewardedAd.load(
                this,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                AdRequest.Builder().build(),
                object : RewardedAdLoadCallback() {
                    override fun onAdLoaded(ad: RewardedAd) {
                        // Setting the ad here is what stops the 8-second fallback from offering a reset without an ad.
                        // The button then swaps its loader for the watch-video label.
                        this@ResetPortFolioFragment.rewardedAd = ad
                        setButtonText(R.string.label_button_watch_video)
                    }

                    // A failure is only logged here. The button keeps its loader, and the 8-second
                    // fallback lets the user reset without an ad.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        FirebaseCrashlytics.getInstance().log("Rewarded Ad failed to load: $adError")
                        FirebaseCrashlytics.getInstance().recordException(Exception("Rewarded Ad failed to load: $adError"))
                    }
                }
            )
        }

        // Lets the user reset without an ad when none has loaded after 8 seconds
        lifecycleScope.launch {
            // If no ad has loaded after 8 seconds, the button is switched so that a tap resets
            // the portfolio without one.
            delay(8000)
            if (this@ResetPortFolioFragment.rewardedAd == null) {
                setButtonText(R.string.label_reset_portfolio)
                // Replaces the listener set by handleClickListener. The check runs at tap time, so
                // an ad that loads at, say, 10 seconds is shown rather than skipped.
                binding?.buttonResetPortfolio?.setOnClickListener {
                    if (this@ResetPortFolioFragment.rewardedAd == null) viewModel.resetPortfolio() else onResetClicked(it)
                }
                FirebaseCrashlytics.getInstance().log("Rewarded Ad failed to load after 8 seconds")
                FirebaseCrashlytics.getInstance().recordException(Exception("Rewarded Ad failed to load after 8 seconds"))
            }
        }
    }

    private fun handleObservers(){

        // Collection pauses while the fragment is below STARTED. collectLatest cancels an
        // unfinished handler if a newer event arrives.
        lifecycleScope.launchWhenStarted {
            viewModel.events.collectLatest { event->
                when(event){
                    is PortfolioEvent.PortfolioReset -> {
                        getAttachedFragmentContext {
                            val message = getString(R.string.dialog_msg_reset_portfolio,
                                mRemoteConfigManager.getPaperTradePortfolioInLakh())
                            showResetPortfolioDialog(this, message)
                        }
                        // The dialog is shown before the sheet is dismissed.
                        dismissActionCallback?.invoke()
                    }
                    is PortfolioEvent.PortfolioError -> {
                        mToastHandler.handleResponse(event.errorInfo)
                        dismissActionCallback?.invoke()
                    }
                    else -> {}
                }
            }
        }

    }

    /**
     * Scoped to this fragment's own viewModelStore, so it is not shared with the activity. It is
     * first touched in onViewCreated, after onCreate's injection step.
     */
    private val viewModel: ResetPortfolioViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory).get(
            ResetPortfolioViewModel::class.java)
    }

    fun setDismissActionCallback(dismissActionCallback: () -> Unit) {
        this.dismissActionCallback = dismissActionCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view callback, so whatever it supplies is ready by onViewCreated.
        injector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the container attaches the view itself.
        binding = FragmentResetPortfolioBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.start()
        // Must come before handleClickListener, since it starts the 8-second timer whose listener
        // later overrides the one set there.
        updateResetInfo()
        handleObservers()
        handleClickListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
    companion object {

    }
}
