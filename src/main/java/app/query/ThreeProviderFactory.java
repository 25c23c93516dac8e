package app.query;

import app.api.HistoryCache;
import javax.inject.Provider;

/**
 * Each get() asks the provider for a HistoryCache and wraps it in a new GetNotificationsUseCase;
 * nothing is cached here.
 */
public final class ThreeProviderFactory implements Provider {
    private final Provider<HistoryCache> provider;

    public ThreeProviderFactory(Provider<HistoryCache> provider) {
        this.provider = provider;
    }

    public static ThreeProviderFactory of(Provider<HistoryCache> provider) {
        return new ThreeProviderFactory(provider);
    }

    public static GetNotificationsUseCase create(HistoryCache history) {
        return new GetNotificationsUseCase(history);
    }

    @Override
    public GetNotificationsUseCase get() {
        return create(provider.get());
    }
}
