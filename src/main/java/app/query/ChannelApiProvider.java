package app.query;

import app.api.ApiService;

/**
 * Each get wraps the ApiService the wrapped provider returns in a new ChannelApi. No instance is
 * reused here.
 */
public final class ChannelApiProvider implements gh.a_2 {

    private final gh.a_2<ApiService> provider;

    public ChannelApiProvider(gh.a_2<ApiService> provider) {
        this.provider = provider;
    }

    public static ChannelApiProvider of(gh.a_2<ApiService> provider) {
        return new ChannelApiProvider(provider);
    }

    public static ChannelApi create(ApiService spec) {
        return new ChannelApi(spec);
    }

    @Override
    public ChannelApi get() {
        return create(provider.get());
    }
}
