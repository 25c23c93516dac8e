package app.query;

import app.api.FavoritesCache;
import gh.a_2;

/**
 * Each get() returns a new AccountQueries built on the FavoritesCache that the wrapped provider
 * returns at that call.
 */
public final class ProviderFactory5 implements a_2 {
    private final a_2<FavoritesCache> provider;

    public ProviderFactory5(a_2<FavoritesCache> provider) {
        this.provider = provider;
    }

    public static AccountQueries create(FavoritesCache favoritesCache) {
        return new AccountQueries(favoritesCache);
    }

    public static ProviderFactory5 of(a_2<FavoritesCache> provider) {
        return new ProviderFactory5(provider);
    }

    @Override
    public AccountQueries get() {
        return create(this.provider.get());
    }
}
