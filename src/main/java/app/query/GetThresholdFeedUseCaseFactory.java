package app.query;

import app.api.PostDataSource;
import javax.inject.Provider;

/**
 * Each get() builds a new GetThresholdFeedUseCase from the PostDataSource the wrapped provider returns on that
 * call.
 */
public final class GetThresholdFeedUseCaseFactory implements Provider {
    private final Provider<PostDataSource> provider;

    public GetThresholdFeedUseCaseFactory(Provider<PostDataSource> provider) {
        this.provider = provider;
    }

    public static GetThresholdFeedUseCase create(PostDataSource postDataSource) {
        return new GetThresholdFeedUseCase(postDataSource);
    }

    public static GetThresholdFeedUseCaseFactory of(Provider<PostDataSource> provider) {
        return new GetThresholdFeedUseCaseFactory(provider);
    }

    @Override
    public GetThresholdFeedUseCase get() {
        return create(this.provider.get());
    }
}
