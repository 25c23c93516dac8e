package app.query;

import app.api.ShelfApi;
import javax.inject.Provider;

/**
 * Each get() builds a new ReportQueries from the ShelfApi the wrapped provider returns on that
 * call.
 */
public final class ProviderFactory8 implements Provider {
    private final Provider<ShelfApi> provider;

    public ProviderFactory8(Provider<ShelfApi> provider) {
        this.provider = provider;
    }

    public static ReportQueries create(ShelfApi shelfApi) {
        return new ReportQueries(shelfApi);
    }

    public static ProviderFactory8 of(Provider<ShelfApi> provider) {
        return new ProviderFactory8(provider);
    }

    @Override
    public ReportQueries get() {
        return create(this.provider.get());
    }
}
