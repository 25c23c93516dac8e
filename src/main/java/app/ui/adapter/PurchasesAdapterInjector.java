/*
 * Static setters that fill PurchasesAdapter's package-private presenter and context fields, which
 * its constructor reads right after inject.
 */
package app.ui.adapter;

import android.content.Context;

import app.presenter.PurchasesPresenter;

public final class PurchasesAdapterInjector {

    public static void setPresenter(PurchasesAdapter adapter, PurchasesPresenter value) {
        adapter.presenter = value;
    }

    public static void setContext(PurchasesAdapter adapter, Context value) {
        adapter.context = value;
    }
}
