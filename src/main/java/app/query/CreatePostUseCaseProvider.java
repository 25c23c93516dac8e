package app.query;

import app.api.PostDataSource;

/**
 * Each get builds a new ReportApi around the PostDataSource the wrapped provider returns. Nothing is
 * cached.
 */
public final class CreatePostUseCaseProvider implements javax.inject.Provider {

    private final javax.inject.Provider<PostDataSource> provider;

    public CreatePostUseCaseProvider(javax.inject.Provider<PostDataSource> provider) {
        this.provider = provider;
    }

    public static CreatePostUseCaseProvider of(javax.inject.Provider<PostDataSource> provider) {
        return new CreatePostUseCaseProvider(provider);
    }

    public static ReportApi create(PostDataSource spec) {
        return new ReportApi(spec);
    }

    @Override
    public ReportApi get() {
        return create(provider.get());
    }
}
