// Stand-in for Firebase Cloud Messaging's message (outside service, not served): reads its fields from a Bundle.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Only keys that start with "google." are dropped here, so "from" and "collapse_key"
            // also land in the data, unlike Firebase, which leaves those out of getData as well.
            if (value instanceof String && !key.startsWith("google.")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public String getMessageId() {
        return bundle.getString("google.message_id");
    }

    public int getOriginalPriority() {
        return bundle.getInt("google.original_priority");
    }

    public int getPriority() {
        return bundle.getInt("google.delivered_priority");
    }

    public String getCollapseKey() {
        return bundle.getString("collapse_key");
    }

    public long getSentTime() {
        return bundle.getLong("google.sent_time");
    }
}
