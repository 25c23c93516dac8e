package app.query;

import app.api.CacheData;

/**
 * Each get wraps whatever CacheData the wrapped provider returns in a new DeviceRepo. Nothing is
 * cached.
 */
public final class DeviceRepoProvider implements javax.inject.Provider {

    private final javax.inject.Provider<CacheData> provider;

    public DeviceRepoProvider(javax.inject.Provider<CacheData> provider) {
        this.provider = provider;
    }

    public static DeviceRepoProvider of(javax.inject.Provider<CacheData> provider) {
        return new DeviceRepoProvider(provider);
    }

    public static DeviceRepo create(CacheData spec) {
        return new DeviceRepo(spec);
    }

    @Override
    public DeviceRepo get() {
        return create(provider.get());
    }
}
