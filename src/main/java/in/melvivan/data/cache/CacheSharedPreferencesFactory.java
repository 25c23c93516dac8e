/*
 * Supplies CacheSharedPreferences: get takes a Context from contextProvider and builds through
 * newInstance, while create just wraps a provider in a new factory.
 */
package in.melvivan.data.cache;

import android.content.Context;

import javax.inject.Provider;

public final class CacheSharedPreferencesFactory implements Provider {
    private final Provider<Context> contextProvider;

    public CacheSharedPreferencesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static CacheSharedPreferencesFactory create(Provider<Context> contextProvider) {
        return new CacheSharedPreferencesFactory(contextProvider);
    }

    public static CacheSharedPreferences newInstance(Context intent) {
        return new CacheSharedPreferences(intent);
    }

    /**
     * Nothing is kept between calls, so each get builds a separate instance.
     */
    @Override
    public CacheSharedPreferences get() {
        return newInstance(contextProvider.get());
    }
}
