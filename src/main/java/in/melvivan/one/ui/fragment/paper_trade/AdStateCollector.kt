/*
 * Collects trade confirm events and updates banner ads on whichever screen it was built for. That
 * can be the market snapshot's top and bottom slots, the create-trade screen's single banner, or
 * both when the primary constructor gets both fragments. A confirmed event loads the ad found for
 * each slot's screen type into that slot's view. A dismissed event hands that ad's banner to
 * destroyAdView. Slots whose binding or view is null are skipped quietly.
 */
package `in`.melvivan.one.ui.fragment.paper_trade

import `in`.melvivan.data.util.AdMobUtil
import `in`.melvivan.one.helpers.extension_functions.destroyAdView
import `in`.melvivan.one.helpers.extension_functions.setBannerAd
import `in`.melvivan.viewmodels.paper_trade.GenericAdViewModel
import `in`.melvivan.viewmodels.paper_trade.TradeConfirmEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Swaps the create-trade bottom banner when a trade is confirmed or dismissed.
 *
 * Built for the market snapshot, it applies each TradeConfirmEvent to both banner slots, top
 * first and then bottom.
 */
internal class AdStateCollector(
    private val createTradeFragment: CreatePaperTradeFragment?,
    private val adViewModel: GenericAdViewModel,
    private val snapshotFragment: MarketSnapshotFragment? = null
) : FlowCollector<TradeConfirmEvent> {

    /**
     * Snapshot-only form: createTradeFragment stays null, so emit never touches a create-trade
     * banner.
     */
    constructor(fragment: MarketSnapshotFragment, model: GenericAdViewModel) : this(null, model, fragment)

    private val model get() = adViewModel

    /**
     * The snapshot slots are handled before the create-trade slot, and each branch runs only when
     * its fragment is non-null.
     */
    override suspend fun emit(value: TradeConfirmEvent) {
        snapshotFragment?.let { emitState(value, it) }
        createTradeFragment?.let { emitCreateTrade(value, it) }
    }

    private suspend fun emitCreateTrade(value: TradeConfirmEvent, fragment: CreatePaperTradeFragment) {
        // On confirm the looked-up ad is passed on as is, even if null. On dismiss only its
        // bannerAd goes to destroyAdView.
        if (value is TradeConfirmEvent.TradeConfirmed) {
            fragment.mBinding?.bannerAdView?.setBannerAd(
                adViewModel.findAdByScreen(AdMobUtil.AdScreenType.CREATE_TRADE_BOTTOM)
            )
        } else if (value is TradeConfirmEvent.TradeDismissed) {
            fragment.mBinding?.bannerAdView?.let { bannerAdView ->
                val adInfo = adViewModel.findAdByScreen(AdMobUtil.AdScreenType.CREATE_TRADE_BOTTOM)
                bannerAdView.destroyAdView(adInfo?.bannerAd)
            }
        }
    }

    /**
     * Each slot looks up its ad by its own screen type, and both lookups happen even when the top
     * view is missing.
     */
    private suspend fun emitState(actionState: TradeConfirmEvent, fragment: MarketSnapshotFragment) {
        when (actionState) {
            is TradeConfirmEvent.TradeConfirmed -> {
                with(fragment) {
                    mBinding?.topBannerAdView?.let {
                        // A null lookup result is still passed to setBannerAd.
                        it.setBannerAd(model.findAdByScreen(AdMobUtil.AdScreenType.MARKET_SNAPSHOT_TOP))
                    }
                }

                with(fragment) {
                    mBinding?.bottomBannerAdView?.let {
                        it.setBannerAd(model.findAdByScreen(AdMobUtil.AdScreenType.MARKET_SNAPSHOT_BOTTOM))
                    }
                }
            }

            is TradeConfirmEvent.TradeDismissed -> {
                // On dismiss only the found ad's bannerAd reaches destroyAdView, and a missing ad
                // passes null.
                with(fragment) {
                    mBinding?.topBannerAdView?.let {
                        it.destroyAdView(model.findAdByScreen(AdMobUtil.AdScreenType.MARKET_SNAPSHOT_TOP)?.bannerAd)
                    }
                }
                with(fragment) {
                    mBinding?.bottomBannerAdView?.let {
                        it.destroyAdView(model.findAdByScreen(AdMobUtil.AdScreenType.MARKET_SNAPSHOT_BOTTOM)?.bannerAd)
                    }
                }
            }
        }
    }
}
