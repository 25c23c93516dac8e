/*
 * Static setter that puts a Context into MultiTypeAdapter's context field.
 */
package app.ui.adapter;

import android.content.Context;

public final class MultiTypeAdapterInjector {
    public static void injectContext(MultiTypeAdapter target, Context context) {
        target.context = context;
    }
}
