package app.query;

import app.api.ShelfApi;
import javax.inject.Provider;

/**
 * Each get() creates a new SearchQueries around the ShelfApi that the wrapped provider supplies
 * then.
 */
public final class ProviderFactory4 implements Provider {
    private final Provider<ShelfApi> provider;

    public ProviderFactory4(Provider<ShelfApi> provider) {
        this.provider = provider;
    }

    public static SearchQueries create(ShelfApi shelfApi) {
        return new SearchQueries(shelfApi);
    }

    public static ProviderFactory4 of(Provider<ShelfApi> provider) {
        return new ProviderFactory4(provider);
    }

    @Override
    public SearchQueries get() {
        return create(this.provider.get());
    }
}
