package app.query;

import app.api.BookApi;

/**
 * Each get builds a new OrderApi around the BookApi the wrapped provider returns. Nothing is
 * cached.
 */
public final class OrderApiProvider implements gh.a_2 {

    private final gh.a_2<BookApi> provider;

    public OrderApiProvider(gh.a_2<BookApi> provider) {
        this.provider = provider;
    }

    public static OrderApiProvider of(gh.a_2<BookApi> provider) {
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
