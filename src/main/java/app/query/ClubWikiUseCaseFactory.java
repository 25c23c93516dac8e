package app.query;

import app.api.ChannelDataSource;
import javax.inject.Provider;

/**
 * Each get() takes a ChannelDataSource from the provider and wraps it in a new ClubWikiUseCase; no instance
 * is kept here.
 */
public final class ClubWikiUseCaseFactory implements Provider {
    private final Provider<ChannelDataSource> provider;

    public ClubWikiUseCaseFactory(Provider<ChannelDataSource> provider) {
        this.provider = provider;
    }

    public static ClubWikiUseCaseFactory of(Provider<ChannelDataSource> provider) {
        return new ClubWikiUseCaseFactory(provider);
    }

    public static ClubWikiUseCase create(ChannelDataSource apiService) {
        return new ClubWikiUseCase(apiService);
    }

    @Override
    public ClubWikiUseCase get() {
        return create(provider.get());
    }
}
