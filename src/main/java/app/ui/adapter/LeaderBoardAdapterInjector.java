/*
 * Static setter that puts a Context into LeaderBoardAdapter's context field.
 */
package app.ui.adapter;

import android.content.Context;

public final class LeaderBoardAdapterInjector {
    public static void injectContext(LeaderBoardAdapter target, Context context) {
        target.context = context;
    }
}
