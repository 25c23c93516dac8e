package app.query;

import app.api.CacheData;

/**
 * Each get wraps whatever CacheData the wrapped provider returns in a new DeviceRepo. Nothing is
 * cached.
 */
public final class DeviceRepoProvider implements gh.a_2 {

    private final gh.a_2<CacheData> provider;

    public DeviceRepoProvider(gh.a_2<CacheData> provider) {
        this.provider = provider;
    }

    public static DeviceRepoProvider of(gh.a_2<CacheData> provider) {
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
