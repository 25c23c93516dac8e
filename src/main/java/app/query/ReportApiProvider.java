package app.query;

import app.api.ChapterApi;

/**
 * Each get builds a new ReportApi around the ChapterApi the wrapped provider returns. Nothing is
 * cached.
 */
public final class ReportApiProvider implements gh.a_2 {

    private final gh.a_2<ChapterApi> provider;

    public ReportApiProvider(gh.a_2<ChapterApi> provider) {
        this.provider = provider;
    }

    public static ReportApiProvider of(gh.a_2<ChapterApi> provider) {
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
