package app.query;

import app.api.ClubDataSource;

/**
 * Each get wraps the ClubDataSource the wrapped provider returns in a new CatalogLoader. No instance
 * is reused here.
 */
public final class GetDiscoverChannelUseCaseProvider implements javax.inject.Provider {

    private final javax.inject.Provider<ClubDataSource> provider;

    public GetDiscoverChannelUseCaseProvider(javax.inject.Provider<ClubDataSource> provider) {
        this.provider = provider;
    }

    public static GetDiscoverChannelUseCaseProvider of(javax.inject.Provider<ClubDataSource> provider) {
        return new GetDiscoverChannelUseCaseProvider(provider);
    }

    public static CatalogLoader create(ClubDataSource spec) {
        return new CatalogLoader(spec);
    }

    @Override
    public CatalogLoader get() {
        return create(provider.get());
    }
}
