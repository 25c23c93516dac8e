/*
 * Static helpers that store a Gson instance and an RxBus into the payment gateway fragment's
 * package-visible fields. Each call just overwrites that field.
 */
package in.melvivan.one.ui.fragment.premium;

import com.google.gson.Gson;

import in.melvivan.data.util.RxBus;

public final class PremiumPaymentGatewayFragmentInjector {
  public static void injectGson(PremiumPaymentGatewayFragment mFragment, Gson mGson) {
    mFragment.mGson = mGson;
  }

  public static void injectRxEventBus(PremiumPaymentGatewayFragment mFragment,
                               RxBus mRxEventBus) {
    mFragment.mRxEventBus = mRxEventBus;
  }

}
