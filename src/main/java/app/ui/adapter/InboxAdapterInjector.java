/*
 * Static setters for InboxAdapter's context and presenter; the presenter must be set before the
 * adapter constructor calls setView.
 */
package app.ui.adapter;

import android.content.Context;

import app.presenter.InboxListPresenter;

public final class InboxAdapterInjector {
    public static void injectContext(InboxAdapter target, Context context) {
        target.context = context;
    }

    public static void injectPresenter(InboxAdapter target, InboxListPresenter presenter) {
        target.presenter = presenter;
    }
}
