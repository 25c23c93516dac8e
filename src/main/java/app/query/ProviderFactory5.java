package app.query;

import app.api.FavoritesCache;
import javax.inject.Provider;

/**
 * Each get() returns a new AccountQueries built on the FavoritesCache that the wrapped provider
 * returns at that call.
 */
public final class ProviderFactory5 implements Provider {
    private final Provider<FavoritesCache> provider;

    public ProviderFactory5(Provider<FavoritesCache> provider) {
        this.provider = provider;
    }

    public static AccountQueries create(FavoritesCache favoritesCache) {
        return new AccountQueries(favoritesCache);
    }

    public static ProviderFactory5 of(Provider<FavoritesCache> provider) {
        return new ProviderFactory5(provider);
    }

    @Override
    public AccountQueries get() {
        return create(this.provider.get());
    }
}
