package `in`.melvivan.one.ui.fragment.paper_trade

import `in`.melvivan.data.util.AdMobUtil
import `in`.melvivan.one.helpers.extension_functions.setBannerAd
import `in`.melvivan.one.helpers.extension_functions.setNativeAd
import `in`.melvivan.viewmodels.paper_trade.GenericAdViewModel
import `in`.melvivan.viewmodels.paper_trade.TradeConfirmEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Swaps the create-trade bottom banner when a trade is confirmed or dismissed.
 */
internal class AdStateCollector(
    private val fragment: CreatePaperTradeFragment,
    private val adViewModel: GenericAdViewModel
) : FlowCollector<TradeConfirmEvent> {

    override suspend fun emit(value: TradeConfirmEvent) {
        // On confirm the looked-up ad is passed on as is, even if null. On dismiss only its
        // bannerAd goes to setNativeAd.
        if (value is TradeConfirmEvent.TradeConfirmed) {
            fragment.mBinding?.bannerAdView?.setBannerAd(
                adViewModel.findAdByScreen(AdMobUtil.AdScreenType.CREATE_TRADE_BOTTOM)
            )
        } else if (value is TradeConfirmEvent.TradeDismissed) {
            fragment.mBinding?.bannerAdView?.let { bannerAdView ->
                val adInfo = adViewModel.findAdByScreen(AdMobUtil.AdScreenType.CREATE_TRADE_BOTTOM)
                bannerAdView.setNativeAd(adInfo?.bannerAd)
            }
        }
    }
}
