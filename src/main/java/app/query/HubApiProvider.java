package app.query;

import app.api.SessionCache;

/**
 * Each get wraps the SessionCache the wrapped provider returns in a new CatalogLoader. No instance
 * is reused here.
 */
public final class HubApiProvider implements javax.inject.Provider {

    private final javax.inject.Provider<SessionCache> provider;

    public HubApiProvider(javax.inject.Provider<SessionCache> provider) {
        this.provider = provider;
    }

    public static HubApiProvider of(javax.inject.Provider<SessionCache> provider) {
        return new HubApiProvider(provider);
    }

    public static CatalogLoader create(SessionCache spec) {
        return new CatalogLoader(spec);
    }

    @Override
    public CatalogLoader get() {
        return create(provider.get());
    }
}
