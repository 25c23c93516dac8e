package app.query;

import app.api.ChannelDataSource;
import javax.inject.Provider;

/**
 * Each get() builds a new ReportQueries from the ChannelDataSource the wrapped provider returns on that
 * call.
 */
public final class ProviderFactory8 implements Provider {
    private final Provider<ChannelDataSource> provider;

    public ProviderFactory8(Provider<ChannelDataSource> provider) {
        this.provider = provider;
    }

    public static ReportQueries create(ChannelDataSource channelDataSource) {
        return new ReportQueries(channelDataSource);
    }

    public static ProviderFactory8 of(Provider<ChannelDataSource> provider) {
        return new ProviderFactory8(provider);
    }

    @Override
    public ReportQueries get() {
        return create(this.provider.get());
    }
}
