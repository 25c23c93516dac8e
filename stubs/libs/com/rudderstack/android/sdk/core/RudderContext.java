// Part of the RudderStack stand-in (analytics service, not served): a message's context, with the consents the user denied.
package com.rudderstack.android.sdk.core;

import java.util.List;

public class RudderContext {
    private ConsentManagement consentManagement;

    public void setConsentManagement(ConsentManagement consentManagement) {
        this.consentManagement = consentManagement;
    }

    public static class ConsentManagement {
        private final List<String> deniedConsentIds;

        public ConsentManagement(List<String> deniedConsentIds) {
            this.deniedConsentIds = deniedConsentIds;
        }
    }
}
