// Part of the RudderStack stand-in (analytics service, not served): the source's destinations, as the (absent) control plane would list them.
package com.rudderstack.android.sdk.core;

import java.util.ArrayList;
import java.util.List;

public class RudderServerConfigSource {
    private final List<RudderServerDestination> destinations = new ArrayList<>();

    public List<RudderServerDestination> getDestinations() {
        return destinations;
    }
}
