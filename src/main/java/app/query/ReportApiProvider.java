package app.query;

import app.api.ChapterApi;

/**
 * Each get builds a new ReportApi around the ChapterApi the wrapped provider returns. Nothing is
 * cached.
 */
public final class ReportApiProvider implements javax.inject.Provider {

    private final javax.inject.Provider<ChapterApi> provider;

    public ReportApiProvider(javax.inject.Provider<ChapterApi> provider) {
        this.provider = provider;
    }

    public static ReportApiProvider of(javax.inject.Provider<ChapterApi> provider) {
        return new ReportApiProvider(provider);
    }

    public static ReportApi create(ChapterApi spec) {
        return new ReportApi(spec);
    }

    @Override
    public ReportApi get() {
        return create(provider.get());
    }
}
