// Part of the AdMob stand-in (ad service, not rebuilt): an Ad Manager request with its targeting.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

import java.util.HashMap;
import java.util.Map;

public class AdManagerAdRequest extends AdRequest {
    private final String publisherProvidedId;
    private final Map<String, String> customTargeting;

    private AdManagerAdRequest(String publisherProvidedId, Map<String, String> customTargeting) {
        this.publisherProvidedId = publisherProvidedId;
        this.customTargeting = customTargeting;
    }

    public static class Builder {
        private String publisherProvidedId;
        private final Map<String, String> customTargeting = new HashMap<>();

        public Builder setPublisherProvidedId(String id) {
            this.publisherProvidedId = id;
            return this;
        }

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.put(key, value);
            return this;
        }

        public AdManagerAdRequest build() {
            // Nothing here reads the ID or targeting, which Ad Manager sends with the request.
            return new AdManagerAdRequest(publisherProvidedId, new HashMap<>(customTargeting));
        }
    }
}
