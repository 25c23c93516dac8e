// Part of the RudderStack stand-in (analytics service, not served): one destination of events.
package com.rudderstack.android.sdk.core;

public class RudderServerDestination {
    private final RudderServerDestinationDefinition destinationDefinition;

    public RudderServerDestination(RudderServerDestinationDefinition destinationDefinition) {
        this.destinationDefinition = destinationDefinition;
    }

    public RudderServerDestinationDefinition getDestinationDefinition() {
        return destinationDefinition;
    }
}
