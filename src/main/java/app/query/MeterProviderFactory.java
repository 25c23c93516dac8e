package app.query;

import app.api.ChapterApi;
import javax.inject.Provider;

/**
 * Each get() asks the provider for a ChapterApi and wraps it in a new DeletePostUseCase; nothing
 * is cached here.
 */
public final class MeterProviderFactory implements Provider {
    private final Provider<ChapterApi> provider;

    public MeterProviderFactory(Provider<ChapterApi> provider) {
        this.provider = provider;
    }

    public static MeterProviderFactory of(Provider<ChapterApi> provider) {
        return new MeterProviderFactory(provider);
    }

    public static DeletePostUseCase create(ChapterApi service) {
        return new DeletePostUseCase(service);
    }

    @Override
    public DeletePostUseCase get() {
        return create(provider.get());
    }
}
