package in.melvivan.data.cache;

import android.content.Context;

import gh.a_2;

/**
 * Each call to get builds a new CacheSharedPreferences from the current context. No instance is
 * kept between calls.
 */
public final class CacheSharedPreferencesFactory implements a_2 {
    private final a_2<Context> contextProvider;

    public CacheSharedPreferencesFactory(a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static CacheSharedPreferencesFactory create(a_2<Context> contextProvider) {
        return new CacheSharedPreferencesFactory(contextProvider);
    }

    public static CacheSharedPreferences newInstance(Context intent) {
        return new CacheSharedPreferences(intent);
    }

    @Override
    public CacheSharedPreferences get() {
        return newInstance(contextProvider.get());
    }
}
