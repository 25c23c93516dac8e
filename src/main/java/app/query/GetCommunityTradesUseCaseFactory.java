/*
 * Turns a provider of ChannelDataSource into a provider of GetCommunityTradesUseCase. The of
 * method wraps the constructor, and get goes through the static create so both paths build the use
 * case alike.
 */
package app.query;

import app.api.ChannelDataSource;
import javax.inject.Provider;

/**
 * Each get() creates a new GetCommunityTradesUseCase around the ChannelDataSource that the wrapped provider supplies
 * then.
 */
public final class GetCommunityTradesUseCaseFactory implements Provider {
    private final Provider<ChannelDataSource> provider;

    public GetCommunityTradesUseCaseFactory(Provider<ChannelDataSource> provider) {
        this.provider = provider;
    }

    public static GetCommunityTradesUseCase create(ChannelDataSource channelDataSource) {
        return new GetCommunityTradesUseCase(channelDataSource);
    }

    public static GetCommunityTradesUseCaseFactory of(Provider<ChannelDataSource> provider) {
        return new GetCommunityTradesUseCaseFactory(provider);
    }

    @Override
    public GetCommunityTradesUseCase get() {
        // The wrapped provider is asked on every call, so successive use cases may hold different
        // data sources if it hands out different ones.
        return create(this.provider.get());
    }
}
