package app.query;

import app.api.PostDataSource;
import javax.inject.Provider;

/**
 * Each get() takes a PostDataSource from the provider and wraps it in a new ModeratePostClubUseCase; no
 * instance is kept here.
 */
public final class ModeratePostClubUseCaseFactory implements Provider {
    private final Provider<PostDataSource> provider;

    public ModeratePostClubUseCaseFactory(Provider<PostDataSource> provider) {
        this.provider = provider;
    }

    public static ModeratePostClubUseCaseFactory of(Provider<PostDataSource> provider) {
        return new ModeratePostClubUseCaseFactory(provider);
    }

    public static ModeratePostClubUseCase create(PostDataSource apiService) {
        return new ModeratePostClubUseCase(apiService);
    }

    @Override
    public ModeratePostClubUseCase get() {
        return create(provider.get());
    }
}
