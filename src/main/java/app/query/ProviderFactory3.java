package app.query;

import app.api.ChannelDataSource;
import javax.inject.Provider;

/**
 * Each get() makes a new SessionQueries from the ChannelDataSource the wrapped provider returns on that
 * call.
 */
public final class ProviderFactory3 implements Provider {
    private final Provider<ChannelDataSource> provider;

    public ProviderFactory3(Provider<ChannelDataSource> provider) {
        this.provider = provider;
    }

    public static SessionQueries create(ChannelDataSource channelDataSource) {
        return new SessionQueries(channelDataSource);
    }

    public static ProviderFactory3 of(Provider<ChannelDataSource> provider) {
        return new ProviderFactory3(provider);
    }

    @Override
    public SessionQueries get() {
        return create(this.provider.get());
    }
}
