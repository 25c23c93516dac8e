// Part of the RudderStack stand-in (analytics service, not served): a destination's kind.
package com.rudderstack.android.sdk.core;

public class RudderServerDestinationDefinition {
    private final String displayName;

    public RudderServerDestinationDefinition(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
