package in.melvivan.one.util.worker;

import app.query.TokenPushRepository;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;

/**
 * Sets SyncFirebaseWorker's package-private fields; they stay null until these run.
 */
public final class SyncFirebaseWorkerInjector {
    public static void injectPreferences(SyncFirebaseWorker instance, CacheSharedPreferences preferences) {
        instance.preferences = preferences;
    }

    public static void injectFcmApi(SyncFirebaseWorker instance, TokenPushRepository fcmApi) {
        instance.fcmApi = fcmApi;
    }

    public static void injectAnalytics(SyncFirebaseWorker instance, AnalyticsTracker analytics) {
        instance.analytics = analytics;
    }
}
