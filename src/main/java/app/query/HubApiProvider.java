package app.query;

import app.api.ClubDataSource;

/**
 * Each get wraps the ClubDataSource the wrapped provider returns in a new CatalogLoader. No instance
 * is reused here.
 */
public final class HubApiProvider implements javax.inject.Provider {

    private final javax.inject.Provider<ClubDataSource> provider;

    public HubApiProvider(javax.inject.Provider<ClubDataSource> provider) {
        this.provider = provider;
    }

    public static HubApiProvider of(javax.inject.Provider<ClubDataSource> provider) {
        return new HubApiProvider(provider);
    }

    public static CatalogLoader create(ClubDataSource spec) {
        return new CatalogLoader(spec);
    }

    @Override
    public CatalogLoader get() {
        return create(provider.get());
    }
}
