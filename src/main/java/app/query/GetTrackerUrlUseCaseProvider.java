package app.query;

import app.api.LookupDataSource;

/**
 * Each get wraps the LookupDataSource the wrapped provider returns in a new ProfileApi. No instance is
 * reused here.
 */
public final class GetTrackerUrlUseCaseProvider implements javax.inject.Provider {

    private final javax.inject.Provider<LookupDataSource> provider;

    public GetTrackerUrlUseCaseProvider(javax.inject.Provider<LookupDataSource> provider) {
        this.provider = provider;
    }

    public static GetTrackerUrlUseCaseProvider of(javax.inject.Provider<LookupDataSource> provider) {
        return new GetTrackerUrlUseCaseProvider(provider);
    }

    public static ProfileApi create(LookupDataSource spec) {
        return new ProfileApi(spec);
    }

    @Override
    public ProfileApi get() {
        return create(provider.get());
    }
}
