/*
 * Static setter for ExpansionAdapter's package-private context field.
 */
package in.melvivan.one.ui.adapter;

import android.content.Context;

public final class ExpansionAdapterInjector {
  public static void setContext(ExpansionAdapter adapter, Context context) {
    adapter.context = context;
  }
}
