package app.query;

import app.api.PostDataSource;
import javax.inject.Provider;

/**
 * Each get() builds a new OrderQueries from the PostDataSource the wrapped provider returns on that
 * call.
 */
public final class ProviderFactory7 implements Provider {
    private final Provider<PostDataSource> provider;

    public ProviderFactory7(Provider<PostDataSource> provider) {
        this.provider = provider;
    }

    public static OrderQueries create(PostDataSource postDataSource) {
        return new OrderQueries(postDataSource);
    }

    public static ProviderFactory7 of(Provider<PostDataSource> provider) {
        return new ProviderFactory7(provider);
    }

    @Override
    public OrderQueries get() {
        return create(this.provider.get());
    }
}
