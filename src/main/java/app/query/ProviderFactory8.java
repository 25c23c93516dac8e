package app.query;

import app.api.ShelfApi;
import gh.a_2;

/**
 * Each get() builds a new ReportQueries from the ShelfApi the wrapped provider returns on that
 * call.
 */
public final class ProviderFactory8 implements a_2 {
    private final a_2<ShelfApi> provider;

    public ProviderFactory8(a_2<ShelfApi> provider) {
        this.provider = provider;
    }

    public static ReportQueries create(ShelfApi shelfApi) {
        return new ReportQueries(shelfApi);
    }

    public static ProviderFactory8 of(a_2<ShelfApi> provider) {
        return new ProviderFactory8(provider);
    }

    @Override
    public ReportQueries get() {
        return create(this.provider.get());
    }
}
