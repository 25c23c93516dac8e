package app.query;

import app.api.ChannelDataSource;
import javax.inject.Provider;

/**
 * Each get() creates a new SearchQueries around the ChannelDataSource that the wrapped provider supplies
 * then.
 */
public final class ProviderFactory4 implements Provider {
    private final Provider<ChannelDataSource> provider;

    public ProviderFactory4(Provider<ChannelDataSource> provider) {
        this.provider = provider;
    }

    public static SearchQueries create(ChannelDataSource channelDataSource) {
        return new SearchQueries(channelDataSource);
    }

    public static ProviderFactory4 of(Provider<ChannelDataSource> provider) {
        return new ProviderFactory4(provider);
    }

    @Override
    public SearchQueries get() {
        return create(this.provider.get());
    }
}
