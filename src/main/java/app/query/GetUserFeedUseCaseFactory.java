package app.query;

import app.api.PostDataSource;
import javax.inject.Provider;

/**
 * Each get() builds a new GetUserFeedUseCase from the PostDataSource the wrapped provider returns on that
 * call.
 */
public final class GetUserFeedUseCaseFactory implements Provider {
    private final Provider<PostDataSource> provider;

    public GetUserFeedUseCaseFactory(Provider<PostDataSource> provider) {
        this.provider = provider;
    }

    public static GetUserFeedUseCase create(PostDataSource postDataSource) {
        return new GetUserFeedUseCase(postDataSource);
    }

    public static GetUserFeedUseCaseFactory of(Provider<PostDataSource> provider) {
        return new GetUserFeedUseCaseFactory(provider);
    }

    @Override
    public GetUserFeedUseCase get() {
        return create(this.provider.get());
    }
}
