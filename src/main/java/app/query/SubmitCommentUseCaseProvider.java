package app.query;

import app.api.CommentDataSource;

/**
 * Each get builds a new SubmitCommentUseCase around the CommentDataSource the wrapped provider returns. Nothing is
 * cached.
 */
public final class SubmitCommentUseCaseProvider implements javax.inject.Provider {

    private final javax.inject.Provider<CommentDataSource> provider;

    public SubmitCommentUseCaseProvider(javax.inject.Provider<CommentDataSource> provider) {
        this.provider = provider;
    }

    public static SubmitCommentUseCaseProvider of(javax.inject.Provider<CommentDataSource> provider) {
        return new SubmitCommentUseCaseProvider(provider);
    }

    public static SubmitCommentUseCase create(CommentDataSource spec) {
        return new SubmitCommentUseCase(spec);
    }

    @Override
    public SubmitCommentUseCase get() {
        return create(provider.get());
    }
}
