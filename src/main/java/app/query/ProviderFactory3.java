package app.query;

import app.api.ShelfApi;
import gh.a_2;

/**
 * Each get() makes a new SessionQueries from the ShelfApi the wrapped provider returns on that
 * call.
 */
public final class ProviderFactory3 implements a_2 {
    private final a_2<ShelfApi> provider;

    public ProviderFactory3(a_2<ShelfApi> provider) {
        this.provider = provider;
    }

    public static SessionQueries create(ShelfApi shelfApi) {
        return new SessionQueries(shelfApi);
    }

    public static ProviderFactory3 of(a_2<ShelfApi> provider) {
        return new ProviderFactory3(provider);
    }

    @Override
    public SessionQueries get() {
        return create(this.provider.get());
    }
}
