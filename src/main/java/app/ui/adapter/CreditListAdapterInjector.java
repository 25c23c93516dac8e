/*
 * Static setter that puts a Context into CreditListAdapter's package-private context field.
 */
package app.ui.adapter;

import android.content.Context;

public final class CreditListAdapterInjector {
    public static void injectContext(CreditListAdapter target, Context context) {
        target.context = context;
    }
}
