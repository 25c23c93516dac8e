package app.query;

import app.api.CommentDataSource;

/**
 * Each get builds a new OrderApi around the CommentDataSource the wrapped provider returns. Nothing is
 * cached.
 */
public final class OrderApiProvider implements javax.inject.Provider {

    private final javax.inject.Provider<CommentDataSource> provider;

    public OrderApiProvider(javax.inject.Provider<CommentDataSource> provider) {
        this.provider = provider;
    }

    public static OrderApiProvider of(javax.inject.Provider<CommentDataSource> provider) {
        return new OrderApiProvider(provider);
    }

    public static OrderApi create(CommentDataSource spec) {
        return new OrderApi(spec);
    }

    @Override
    public OrderApi get() {
        return create(provider.get());
    }
}
