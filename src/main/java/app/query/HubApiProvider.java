package app.query;

import app.api.SessionCache;

/**
 * Each get wraps the SessionCache the wrapped provider returns in a new CatalogLoader. No instance
 * is reused here.
 */
public final class HubApiProvider implements gh.a_2 {

    private final gh.a_2<SessionCache> provider;

    public HubApiProvider(gh.a_2<SessionCache> provider) {
        this.provider = provider;
    }

    public static HubApiProvider of(gh.a_2<SessionCache> provider) {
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
