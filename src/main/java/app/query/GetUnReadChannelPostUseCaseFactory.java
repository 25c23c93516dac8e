package app.query;

import app.api.ChannelPostDataSource;
import javax.inject.Provider;

/**
 * Each get() asks the provider for a ChannelPostDataSource and wraps it in a new GetUnReadChannelPostUseCase; nothing is
 * cached here.
 */
public final class GetUnReadChannelPostUseCaseFactory implements Provider {
    private final Provider<ChannelPostDataSource> provider;

    public GetUnReadChannelPostUseCaseFactory(Provider<ChannelPostDataSource> provider) {
        this.provider = provider;
    }

    public static GetUnReadChannelPostUseCaseFactory of(Provider<ChannelPostDataSource> provider) {
        return new GetUnReadChannelPostUseCaseFactory(provider);
    }

    public static GetUnReadChannelPostUseCase create(ChannelPostDataSource service) {
        return new GetUnReadChannelPostUseCase(service);
    }

    @Override
    public GetUnReadChannelPostUseCase get() {
        return create(provider.get());
    }
}
