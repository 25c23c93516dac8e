package `in`.melvivan.one.ui.fragment.paper_trade

import `in`.melvivan.data.util.AdMobUtil
import `in`.melvivan.one.helpers.extension_functions.destroyAdView
import `in`.melvivan.one.helpers.extension_functions.setBannerAd
import `in`.melvivan.viewmodels.paper_trade.GenericAdViewModel
import `in`.melvivan.viewmodels.paper_trade.TradeConfirmEvent

import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies each TradeConfirmEvent to both banner slots, top first and then bottom.
 */
internal class AdStateCollector(
    private val fragment: MarketSnapshotFragment,
    private val model: GenericAdViewModel
) :
    FlowCollector<TradeConfirmEvent> {

    override suspend fun emit(value: TradeConfirmEvent) {
        emitState(value)
    }



    private suspend fun emitState(actionState: TradeConfirmEvent) {
        when (actionState) {
            is TradeConfirmEvent.TradeConfirmed -> {
                with(fragment) {
                    mBinding?.topBannerAdView?.let {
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
                // Tears down the ad view held for each slot. findAdByScreen may find nothing, in
                // which case null is passed on.
                with(fragment) {
                    mBinding?.topBannerAdView?.let {
                        it.destroyAdView(model.findAdByScreen(AdMobUtil.AdScreenType.MARKET_SNAPSHOT_TOP)?.adView)
                    }
                }
                with(fragment) {
                    mBinding?.bottomBannerAdView?.let {
                        it.destroyAdView(model.findAdByScreen(AdMobUtil.AdScreenType.MARKET_SNAPSHOT_BOTTOM)?.adView)
                    }
                }
            }
        }
    }
}
