/*
 * Static setters that write PaymentPlanAdapter's package-private dependency fields from outside
 * the instance. presenter must be set before the constructor calls setView.
 */
package app.ui.adapter;

import android.content.Context;

import app.presenter.PaymentPlanState;

import in.melvivan.data.cache.CacheSharedPreferences;

public final class PaymentPlanAdapterInjector {

    public static void setPresenter(PaymentPlanAdapter adapter, PaymentPlanState value) {
        adapter.presenter = value;
    }
    public static void setCache(PaymentPlanAdapter adapter, CacheSharedPreferences value) {
        adapter.cacheStore = value;
    }

    public static void setContext(PaymentPlanAdapter adapter, Context value) {
        adapter.context = value;
    }
}
