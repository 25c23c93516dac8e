package in.melvivan.one.ui.adapter;

import android.content.Context;

public final class ChannelFeedContextSetter {

    /**
     * Sets the injected Context on the given ChannelFeedAdapter.
     */
    public static void setContext(ChannelFeedAdapter target, Context context) {
        // The delegates got context's value when they were built, so setting it here does not
        // reach them.
        target.context = context;
    }
}
