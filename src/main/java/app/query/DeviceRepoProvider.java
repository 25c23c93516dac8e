package app.query;

import app.api.ChannelPostDataSource;

/**
 * Each get wraps whatever ChannelPostDataSource the wrapped provider returns in a new DeviceRepo. Nothing is
 * cached.
 */
public final class DeviceRepoProvider implements javax.inject.Provider {

    private final javax.inject.Provider<ChannelPostDataSource> provider;

    public DeviceRepoProvider(javax.inject.Provider<ChannelPostDataSource> provider) {
        this.provider = provider;
    }

    public static DeviceRepoProvider of(javax.inject.Provider<ChannelPostDataSource> provider) {
        return new DeviceRepoProvider(provider);
    }

    public static DeviceRepo create(ChannelPostDataSource spec) {
        return new DeviceRepo(spec);
    }

    @Override
    public DeviceRepo get() {
        return create(provider.get());
    }
}
