package app.query;

import app.api.BookApi;

/**
 * Each get builds a new OrderApi around the BookApi the wrapped provider returns. Nothing is
 * cached.
 */
public final class OrderApiProvider implements javax.inject.Provider {

    private final javax.inject.Provider<BookApi> provider;

    public OrderApiProvider(javax.inject.Provider<BookApi> provider) {
        this.provider = provider;
    }

    public static OrderApiProvider of(javax.inject.Provider<BookApi> provider) {
        return new OrderApiProvider(provider);
    }

    public static OrderApi create(BookApi spec) {
        return new OrderApi(spec);
    }

    @Override
    public OrderApi get() {
        return create(provider.get());
    }
}
