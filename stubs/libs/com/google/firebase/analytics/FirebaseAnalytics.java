// Stand-in for Firebase Analytics (outside service, not served): records nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Ignored, while Firebase Analytics ends a session after this much inactivity.
     */
    public void setSessionTimeoutDuration(long milliseconds) {
    }

    /**
     * Drops the event, which Firebase Analytics would log.
     */
    public void logEvent(String name, Bundle params) {
    }

    public static class Event {
        public static final String SELECT_CONTENT = "select_content";
    }

    public static class Param {
        public static final String CONTENT_TYPE = "content_type";
        public static final String ITEM_CATEGORY = "item_category";
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_LIST_NAME = "item_list_name";
        public static final String ITEM_NAME = "item_name";
        public static final String LOCATION_ID = "location_id";
        public static final String ORIGIN = "origin";
        public static final String SEARCH_TERM = "search_term";
        public static final String VALUE = "value";
    }
}
