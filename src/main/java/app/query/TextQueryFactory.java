/*
 * Provider for TextQuery: get() pulls an ApiService from the wrapped provider on each call and
 * wraps it in a new TextQuery, and create builds one from an instance already in hand.
 */
package app.query;

import app.api.ApiService;
import javax.inject.Provider;

public final class TextQueryFactory implements Provider {
    private final Provider<ApiService> provider;

    public TextQueryFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    public static TextQuery create(ApiService apiService) {
        return new TextQuery(apiService);
    }

    public static TextQueryFactory of(Provider<ApiService> provider) {
        return new TextQueryFactory(provider);
    }

    @Override
    public TextQuery get() {
        return create(this.provider.get());
    }
}
