package app.query;

import app.api.LookupDataSource;

/**
 * Each get wraps the LookupDataSource the wrapped provider returns in a new GetTrackerUrlUseCase. No instance is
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

    public static GetTrackerUrlUseCase create(LookupDataSource spec) {
        return new GetTrackerUrlUseCase(spec);
    }

    @Override
    public GetTrackerUrlUseCase get() {
        return create(provider.get());
    }
}
