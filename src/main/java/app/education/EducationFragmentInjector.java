/*
 * Passes an analytics tracker and cache preferences to a LottieEducationFragment through its
 * setAnalytics and setCachePreferences setters, with one static method per dependency.
 */
package app.education;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;

/**
 * Sets LottieEducationFragment's injected fields; they stay unset until these run.
 */
public final class EducationFragmentInjector {
    public static void injectAnalyticsTracker(LottieEducationFragment instance, AnalyticsTracker analyticsTracker) {
        instance.setAnalytics(analyticsTracker);
    }

    public static void injectCacheSharedPreferences(LottieEducationFragment instance, CacheSharedPreferences cacheSharedPreferences) {
        instance.setCachePreferences(cacheSharedPreferences);
    }
}
