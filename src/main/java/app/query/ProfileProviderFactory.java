package app.query;

import app.api.SearchDataSource;
import javax.inject.Provider;

/**
 * Each get() asks the provider for a SearchDataSource and wraps it in a new GetSearchUseCase; nothing
 * is cached here.
 */
public final class ProfileProviderFactory implements Provider {
    private final Provider<SearchDataSource> provider;

    public ProfileProviderFactory(Provider<SearchDataSource> provider) {
        this.provider = provider;
    }

    public static ProfileProviderFactory of(Provider<SearchDataSource> provider) {
        return new ProfileProviderFactory(provider);
    }

    public static GetSearchUseCase create(SearchDataSource service) {
        return new GetSearchUseCase(service);
    }

    @Override
    public GetSearchUseCase get() {
        return create(provider.get());
    }
}
