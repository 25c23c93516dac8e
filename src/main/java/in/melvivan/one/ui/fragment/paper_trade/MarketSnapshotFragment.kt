/*
 * Shows a market snapshot screen of tappable cards, each of which logs a load-more analytics event
 * and opens a detail screen, and supplies the base ads fragment with two ad slots and a view
 * model. onCreateView inflates mBinding, and onViewCreated then wires the cards, subscribes to
 * tab-reselect events and adds the help menu. mBinding and mDisposables live only as long as the
 * view and are released in onDestroyView. Each onResume shows the bottom navigation and reports a
 * screen view, while init starts collecting ad actions only while the fragment is resumed.
 */
package `in`.melvivan.one.ui.fragment.paper_trade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.view.MenuProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import app.binding.MarketSnapshotBinding
import app.binding.MarketSnapshotCardBinding

import `in`.melvivan.data.Constants
import `in`.melvivan.data.ScreenViewedEvent
import `in`.melvivan.data.NavTabReSelectedEvent
import `in`.melvivan.data.api.model.AnalyticsData.AmplitudeEvent
import `in`.melvivan.data.api.model.AnalyticsData.FirebaseEvent
import `in`.melvivan.data.api.model.HelpUsImproveFeedBackMetaData
import `in`.melvivan.data.util.AdMobUtil
import `in`.melvivan.data.util.DisposableUtils.disposeQuietly
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.addMenuProvider
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentActivity
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentContext
import `in`.melvivan.one.ui.ContainerActivity
import `in`.melvivan.one.ui.ContainerActivityScreens
import `in`.melvivan.one.ui.DiscoverActivity
import `in`.melvivan.one.ui.MainActivity
import `in`.melvivan.one.ui.fragment.BaseAdsFragment
import `in`.melvivan.one.ui.fragment.manager.IFragment
import `in`.melvivan.viewmodels.ScrollState
import `in`.melvivan.viewmodels.paper_trade.GenericAdViewModel

import io.reactivex.rxjava3.disposables.CompositeDisposable

class MarketSnapshotFragment : BaseAdsFragment(), IFragment {

    /**
     * Created lazily on first use and scoped to this fragment's viewModelStore; it supplies the
     * ads view model, the event bus for screen and reselect events, and the ad action flow.
     */
    private val mGenericAdViewModel: GenericAdViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory)[GenericAdViewModel::class.java]
    }

    /**
     * Holds the tab-reselect subscription; it stays null until initRxEvent runs and is disposed
     * together with the view.
     */
    private var mDisposables: CompositeDisposable? = null

    /**
     * Non-null only between onCreateView and onDestroyView; callers use safe calls, so work after
     * the view is gone does nothing.
     */
    var mBinding: MarketSnapshotBinding? = null

    companion object {
        @JvmStatic
        fun newInstance(): MarketSnapshotFragment = MarketSnapshotFragment()
    }

    override fun getFragmentName(): String {
        return "MarketSnapshotFragment.kt"
    }

    /**
     * Two placements, bottom then top, each resolved from remote config.
     */
    override fun getAdsConfig(): List<AdMobUtil.AdsConfig> {
        return listOf(
            AdMobUtil.getAdsConfig(AdMobUtil.AdScreenType.MARKET_SNAPSHOT_BOTTOM, mRemoteConfigManager),
            AdMobUtil.getAdsConfig(AdMobUtil.AdScreenType.MARKET_SNAPSHOT_TOP, mRemoteConfigManager)
        )
    }

    override fun getBaseAdsViewModel(): GenericAdViewModel {
        return mGenericAdViewModel
    }

    /**
     * The screen has no recycler feed, so this and the next two overrides can only return null.
     */
    override fun getBaseRecyclerViewAdapter(): Nothing? {
        return null
    }

    override fun getBaseRecyclerViewModel(): Nothing? {
        return null
    }

    override fun getCommonFeedBinding(): Nothing? {
        return null
    }

    /**
     * Used as the analytics origin for screen views, reselect clicks and help feedback metadata.
     */
    override val origin: String get() = "sv_discover"


    override fun getImpressionScreenMeta(): Bundle {
        return Bundle()
    }

    override fun init() {
        this.handleObservers()
    }

    override fun setTitle() {

    }

    /**
     * Logs reselect_click with the origin and an is_bottom_nav flag converted to an int, then
     * jumps to the top; the Rx subscription calls this with isReselectedBottomNav set to true.
     */
    override fun reselectUpdate(scrollState: ScrollState, origin: String?, extraParams: Bundle) {
        val bundle = Bundle()
        bundle.putString("origin", origin)
        bundle.putInt("is_bottom_nav", Constants.IntFlags.toInt(scrollState.isReselectedBottomNav))

        mAnalyticsTracker.trackEvent(
            FirebaseEvent.ofNameAndBundle("reselect_click", bundle),
            AmplitudeEvent.ofNameAndBundle("reselect_click", bundle),
        )
        scrollToTop()
    }

    override fun dispose() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        mBinding = MarketSnapshotBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onDestroyView() {
        // Ends the reselect subscription before the binding is cleared, so no later event reaches
        // a released view.
        disposeQuietly(mDisposables)
        super.onDestroyView()
        mBinding = null
    }

    override fun onResume() {
        super.onResume()
        // Shows the bottom navigation only when the host is MainActivity.
        this.getAttachedFragmentActivity {
            if (this is MainActivity) this.animateBottomNavVisibility(true)
        }
        // Runs on every resume, so each return to this screen is counted again.
        sendScreenEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cards are wired first, since they need the inflated binding; the menu is tied to
        // viewLifecycleOwner and is removed when the view is destroyed.
        this.initViews()
        this.initRxEvent()
        this.handleMenu()
    }

    private fun handleMenu() {
        addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_help_support, menu)
            }


            // Returning true marks the item as handled, and false leaves unknown items to other
            // menu handlers.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    R.id.menu_help_support -> {
                        openHelpAndSupport(HelpUsImproveFeedBackMetaData.create(origin))
                        return true
                    }
                    R.id.menu_disclaimer -> {
                        openDisclaimer()
                        return true
                    }
                    else -> {
                        return false
                    }
                }
            }

        }, viewLifecycleOwner)
    }

    private fun initRxEvent() {
        // A disposed CompositeDisposable cannot hold new subscriptions, so after onDestroyView a
        // fresh one is created. While it is still live, the check stops a second subscription from
        // being added.
        if (mDisposables == null || mDisposables?.isDisposed == true) {
            mDisposables = CompositeDisposable()
            this.subscribeRxEvent()
        }
    }

    private fun initViews() {
        mBinding?.apply {
            // Each card gets a numeric group type that is used both for its analytics variant and
            // as the group passed to DiscoverActivity: 3 is Nifty 50 gainers, 4 Nifty 50 losers, 1
            // F&O gainers and 2 F&O losers.
            renderTopGainerLosersCard(
                topNiftyGainers,
                label = getString(R.string.label_top_nifty50_gainers),
                3
            )

            renderTopGainerLosersCard(
                topNiftyLosers,
                label = getString(R.string.label_top_nifty50_losers),
                4
            )

            renderTopGainerLosersCard(
                topFnoGainers,
                label = getString(R.string.label_top_fno_gainers),
                1
            )

            renderTopGainerLosersCard(
                topFnoLosers,
                label = getString(R.string.label_top_fno_losers),
                2
            )

            // The FII/DII, global indices and option chain cards share one pattern: log
            // load_more_click with a variant, then open ContainerActivity with the card label as
            // the toolbar title.
            fiiDiiData.apply {
                textTitle.setText(getString(R.string.label_fii_dii_data))
                root.setOnClickListener {
                    sendLoadMoreClickEvent("fii/dii")
                    this@MarketSnapshotFragment.getAttachedFragmentContext {
                        val label = getString(R.string.label_fii_dii_data)
                        val intentFii = ContainerActivity.buildIntentWithToolbar(
                            this,
                            ContainerActivityScreens.ContainerFIIDIIDataFragment,
                            label
                        )
                        startActivity(intentFii)
                    }
                }
            }

            globalIndices.apply {
                textTitle.setText(getString(R.string.label_global_indices))
                root.setOnClickListener {
                    sendLoadMoreClickEvent("global indices")
                    this@MarketSnapshotFragment.getAttachedFragmentContext {
                        val label = getString(R.string.label_global_indices)
                        val intent = ContainerActivity.buildIntentWithToolbar(
                            this,
                            ContainerActivityScreens.ContainerGlobalIndices,
                            label
                        )
                        startActivity(intent)
                    }
                }
            }

            this.optionChain.apply {
                textTitle.setText(getString(R.string.label_option_chain))
                root.setOnClickListener {
                    sendLoadMoreClickEvent("option_chain")
                    this@MarketSnapshotFragment.getAttachedFragmentContext {
                        val label = getString(R.string.label_option_chain)
                        val intent = ContainerActivity.buildIntentWithToolbar(
                            this,
                            ContainerActivityScreens.ContainerOptionChainFragment,
                            label
                        )
                        startActivity(intent)
                    }
                }
            }

            // The heat map screen is built as a new instance, and no toolbar label is passed.
            this.heatmap.apply {
                textTitle.setText(getString(R.string.label_heatmap))
                root.setOnClickListener {
                    sendLoadMoreClickEvent("heat_map")
                    this@MarketSnapshotFragment.getAttachedFragmentContext {
                        startActivity(
                            ContainerActivity.buildIntentWithToolbar(
                                this,
                                ContainerActivityScreens.ContainerHeatMapFragment()
                            )
                        )
                    }
                }
            }

            aiTimeline.apply {
                // The AI timeline card is shown only when the cached preference enables it, and
                // otherwise it is hidden with GONE. Unlike the other cards, a tap on it sends no
                // analytics event.
                if (mCacheSharedPreferences.isAiTimelineEnabled()) {
                    this.textTitle.setText(getString(R.string.label_ai_timeline))
                    root.setOnClickListener {
                        this@MarketSnapshotFragment.getAttachedFragmentContext {
                            startActivity(
                                ContainerActivity.buildIntentWithToolbar(
                                    this,
                                    ContainerActivityScreens.ContainerAiTimelineFragment,
                                    getString(R.string.label_ai_timeline)
                                )
                            )
                        }

                    }
                } else {
                    root.visibility = View.GONE
                }
            }

        }
    }

    /**
     * Maps a group type to an analytics variant; for example 1 gives "top_fno_gainers", and any
     * value outside 1 to 4 gives "undefined".
     */
    private fun getItemVariant(groupType: Int): String {
        return when (groupType) {
            3 -> {
                "top_nifty50_gainers"
            }

            4 -> {
                "top_nifty50_losers"
            }

            1 -> {
                "top_fno_gainers"
            }

            2 -> {
                "top_fno_losers"
            }

            else -> {
                "undefined"
            }

        }
    }

    /**
     * Sets the card title and a click handler that logs the variant for groupType and then opens
     * DiscoverActivity with that group type.
     */
    private fun renderTopGainerLosersCard(
        card: MarketSnapshotCardBinding,
        label: String,
        groupType: Int
    ) {
        card.apply {
            textTitle.setText(label)

            root.setOnClickListener {
                sendLoadMoreClickEvent(getItemVariant(groupType))
                getAttachedFragmentContext {
                    startActivity(DiscoverActivity.createIntent(this, 101, groupType, true))
                }

            }
        }
    }

    private fun sendLoadMoreClickEvent(variant: String) {
        val bundle = Bundle()
        // Load-more events carry the fixed origin "discover_home", while screen and reselect
        // events use origin ("sv_discover").
        bundle.putString("origin", "discover_home")
        // Every card sends the same item_category, so only item_variant tells cards apart.
        bundle.putString("item_category", "community")
        bundle.putString("item_variant", variant)

        mAnalyticsTracker.trackEvent(
            FirebaseEvent.ofNameAndBundle("load_more_click", bundle),
            AmplitudeEvent.ofNameAndBundle("load_more_click", bundle)
        )
    }


    private fun sendScreenEvent() {
        // Posts ScreenViewedEvent on the shared event bus, then records the screen view with
        // origin as both screen name and class, plus the host activity's local class name.
        mGenericAdViewModel.rxEventBus.post(ScreenViewedEvent())
        mAnalyticsTracker.trackScreenView(
            origin,
            origin,
            requireActivity().localClassName
        )
    }

    private fun subscribeRxEvent() {
        // The stream is switched to the main thread before the callback, because the handler
        // scrolls a view.
        mDisposables?.apply {
            addAll(
                this@MarketSnapshotFragment.mGenericAdViewModel.rxEventBus.listen(
                    NavTabReSelectedEvent::class.java
                )
                    // only reselections of this tab scroll the screen
                    .filter {
                        it.position == 1
                    }
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // A reselect that arrives while this fragment is not resumed is
                            // ignored.
                            if (this@MarketSnapshotFragment.isResumed) {
                                reselectUpdate(
                                    ScrollState(isReselectedBottomNav = true),
                                    this@MarketSnapshotFragment.origin,
                                    Bundle()
                                )
                            }
                        },
                        {
                            // Under RxJava rules, an error ends this subscription, and later
                            // reselects are not handled until initRxEvent subscribes again.
                            timber.log.Timber.e(it, "Failed to Smooth Scroll marketSnapShot")
                        }
                    )
            )
        }
    }

    private fun handleObservers() {
       // launchWhenResumed suspends collection whenever the fragment drops below resumed;
       // AdStateCollector receives both the fragment and the view model.
       lifecycleScope.launchWhenResumed {
           with(mGenericAdViewModel) {
               actions.collect(AdStateCollector(this@MarketSnapshotFragment, this@with))
           }
       }
    }

    private fun scrollToTop() {
        // fullScroll with FOCUS_UP jumps to the top; with no binding or no scroll view, nothing
        // happens.
        mBinding?.let { binding ->
            binding.scrollView?.fullScroll(View.FOCUS_UP)
        }
    }

}
