// Part of the RudderStack stand-in (analytics service, not served): an event message and its context.
package com.rudderstack.android.sdk.core;

public class RudderMessage {
    private final RudderContext context = new RudderContext();

    public RudderContext getContext() {
        return context;
    }
}
