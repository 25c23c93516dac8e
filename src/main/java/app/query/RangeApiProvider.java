package app.query;

import app.api.ApiService;

/**
 * Each get builds a new RangeApi around the ApiService the wrapped provider returns. Nothing is
 * cached.
 */
public final class RangeApiProvider implements gh.a_2 {

    private final gh.a_2<ApiService> provider;

    public RangeApiProvider(gh.a_2<ApiService> provider) {
        this.provider = provider;
    }

    public static RangeApiProvider of(gh.a_2<ApiService> provider) {
        return new RangeApiProvider(provider);
    }

    public static RangeApi create(ApiService spec) {
        return new RangeApi(spec);
    }

    @Override
    public RangeApi get() {
        return create(provider.get());
    }
}
