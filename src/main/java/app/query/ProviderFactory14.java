package app.query;

import app.api.PostDataSource;
import javax.inject.Provider;

/**
 * Each get() builds a new GroupQueries from the PostDataSource the wrapped provider returns on that
 * call.
 */
public final class ProviderFactory14 implements Provider {
    private final Provider<PostDataSource> provider;

    public ProviderFactory14(Provider<PostDataSource> provider) {
        this.provider = provider;
    }

    public static GroupQueries create(PostDataSource postDataSource) {
        return new GroupQueries(postDataSource);
    }

    public static ProviderFactory14 of(Provider<PostDataSource> provider) {
        return new ProviderFactory14(provider);
    }

    @Override
    public GroupQueries get() {
        return create(this.provider.get());
    }
}
