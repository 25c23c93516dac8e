package app.query;

import app.api.ShelfApi;
import javax.inject.Provider;

/**
 * Each get() makes a new SessionQueries from the ShelfApi the wrapped provider returns on that
 * call.
 */
public final class ProviderFactory3 implements Provider {
    private final Provider<ShelfApi> provider;

    public ProviderFactory3(Provider<ShelfApi> provider) {
        this.provider = provider;
    }

    public static SessionQueries create(ShelfApi shelfApi) {
        return new SessionQueries(shelfApi);
    }

    public static ProviderFactory3 of(Provider<ShelfApi> provider) {
        return new ProviderFactory3(provider);
    }

    @Override
    public SessionQueries get() {
        return create(this.provider.get());
    }
}
