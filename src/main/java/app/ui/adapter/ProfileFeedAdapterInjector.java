/*
 * Sets ProfileFeedAdapter's package-private context field from outside the instance.
 */
package app.ui.adapter;

import android.content.Context;

public final class ProfileFeedAdapterInjector {

    public static void setContext(ProfileFeedAdapter adapter, Context context) {
        adapter.context = context;
    }
}
