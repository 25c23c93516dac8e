package app.query;

import app.api.ChapterApi;
import javax.inject.Provider;

/**
 * Each get() asks the provider for a ChapterApi and wraps it in a new GetBestPostsUseCase; nothing
 * is cached here.
 */
public final class ZeroProviderFactory implements Provider {
    private final Provider<ChapterApi> provider;

    public ZeroProviderFactory(Provider<ChapterApi> provider) {
        this.provider = provider;
    }

    public static ZeroProviderFactory of(Provider<ChapterApi> provider) {
        return new ZeroProviderFactory(provider);
    }

    public static GetBestPostsUseCase create(ChapterApi service) {
        return new GetBestPostsUseCase(service);
    }

    @Override
    public GetBestPostsUseCase get() {
        return create(provider.get());
    }
}
