package app.query;

import app.api.CommentDataSource;
import javax.inject.Provider;

/**
 * Each get() takes a CommentDataSource from the provider and wraps it in a new CommentsCountUseCase; nothing is kept.
 */
public final class CommentsCountUseCaseFactory implements Provider {
    private final Provider<CommentDataSource> provider;

    public CommentsCountUseCaseFactory(Provider<CommentDataSource> provider) {
        this.provider = provider;
    }

    public static CommentsCountUseCaseFactory of(Provider<CommentDataSource> provider) {
        return new CommentsCountUseCaseFactory(provider);
    }

    public static CommentsCountUseCase create(CommentDataSource apiService) {
        return new CommentsCountUseCase(apiService);
    }

    @Override
    public CommentsCountUseCase get() {
        return create(provider.get());
    }
}
