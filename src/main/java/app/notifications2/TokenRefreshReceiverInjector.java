/*
 * Static setters that assign TokenRefreshReceiver's package-private token service, cache and
 * analytics fields directly, one per field, with no null checks. Each call overwrites whatever an
 * earlier call set.
 */
package app.notifications2;

import app.query.TokenPushRepository;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;

public final class TokenRefreshReceiverInjector {
    public static void injectTokenService(TokenRefreshReceiver instance, TokenPushRepository tokenPushRepository) {
        instance.tokenService = tokenPushRepository;
    }

    public static void injectCachePrefs(TokenRefreshReceiver instance, CacheSharedPreferences cacheSharedPreferences) {
        instance.cachePrefs = cacheSharedPreferences;
    }


    public static void injectAnalyticsLogger(TokenRefreshReceiver instance, AnalyticsTracker analyticsTracker) {
        instance.analyticsLogger = analyticsTracker;
    }
}
