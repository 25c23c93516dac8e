package in.melvivan.one.ui.fragment.premium.bottom_sheet;

import com.google.gson.Gson;

import in.melvivan.data.util.RxBus;

/**
 * Writes directly into the fragment's gson and analyticsTracker (the RxBus) fields, which therefore must not become
 * private.
 */
public final class PremiumOneTimeOfferFragmentInjector {
  public static void injectGson(PremiumOneTimeOfferFragment mFragment, Gson mGson) {
    mFragment.gson = mGson;
  }

  public static void injectRxEventBus(PremiumOneTimeOfferFragment mFragment,
                               RxBus mRxEventBus) {
    mFragment.analyticsTracker = mRxEventBus;
  }
}
