/*
 * Single static setter that stores a CacheSharedPreferences in a UserRelationsActivity's
 * preferences field.
 */
package in.melvivan.one.ui;

import in.melvivan.data.cache.CacheSharedPreferences;

public final class UserRelationsActivityInjector {
    public static void injectCacheSharedPreferences(UserRelationsActivity target,
            CacheSharedPreferences cacheSharedPreferences) {
        target.preferences = cacheSharedPreferences;
    }
}
