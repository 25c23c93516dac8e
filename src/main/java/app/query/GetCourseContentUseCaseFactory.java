package app.query;

import app.api.PostDataSource;
import javax.inject.Provider;

/**
 * Each get() builds a new GetCourseContentUseCase from the PostDataSource the wrapped provider returns on that
 * call.
 */
public final class GetCourseContentUseCaseFactory implements Provider {
    private final Provider<PostDataSource> provider;

    public GetCourseContentUseCaseFactory(Provider<PostDataSource> provider) {
        this.provider = provider;
    }

    public static GetCourseContentUseCase create(PostDataSource postDataSource) {
        return new GetCourseContentUseCase(postDataSource);
    }

    public static GetCourseContentUseCaseFactory of(Provider<PostDataSource> provider) {
        return new GetCourseContentUseCaseFactory(provider);
    }

    @Override
    public GetCourseContentUseCase get() {
        return create(this.provider.get());
    }
}
