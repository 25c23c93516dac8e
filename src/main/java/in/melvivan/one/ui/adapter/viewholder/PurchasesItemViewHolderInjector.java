/*
 * Static setters that assign a Context and a PurchasesDispatcher directly to
 * PurchasesItemViewHolder's fields. The setters check nothing and may be called in either order.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.content.Context;

import app.presenter.PurchasesDispatcher;

// Static setters for PurchasesItemViewHolder's dependencies.
public final class PurchasesItemViewHolderInjector {
  public static void setContext(PurchasesItemViewHolder instance, Context context) {
    instance.context = context;
  }

  /**
   * The PurchasesDispatcher is kept in the field named presenter.
   */
  public static void setSecondary(PurchasesItemViewHolder instance, PurchasesDispatcher presenter) {
    instance.presenter = presenter;
  }
}
