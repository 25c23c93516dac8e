package app.query;

import app.api.ShelfApi;
import gh.a_2;

/**
 * Each get() creates a new SearchQueries around the ShelfApi that the wrapped provider supplies
 * then.
 */
public final class ProviderFactory4 implements a_2 {
    private final a_2<ShelfApi> provider;

    public ProviderFactory4(a_2<ShelfApi> provider) {
        this.provider = provider;
    }

    public static SearchQueries create(ShelfApi shelfApi) {
        return new SearchQueries(shelfApi);
    }

    public static ProviderFactory4 of(a_2<ShelfApi> provider) {
        return new ProviderFactory4(provider);
    }

    @Override
    public SearchQueries get() {
        return create(this.provider.get());
    }
}
