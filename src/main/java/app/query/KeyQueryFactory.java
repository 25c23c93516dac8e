/*
 * Provider for KeyQuery: get() pulls a DictionaryApi from the wrapped provider on each call and
 * wraps it in a new KeyQuery, and create builds one from an instance already in hand.
 */
package app.query;

import app.api.DictionaryApi;
import javax.inject.Provider;

public final class KeyQueryFactory implements Provider {
    private final Provider<DictionaryApi> provider;

    public KeyQueryFactory(Provider<DictionaryApi> provider) {
        this.provider = provider;
    }

    public static KeyQuery create(DictionaryApi dictionaryApi) {
        return new KeyQuery(dictionaryApi);
    }

    public static KeyQueryFactory of(Provider<DictionaryApi> provider) {
        return new KeyQueryFactory(provider);
    }

    @Override
    public KeyQuery get() {
        return create(this.provider.get());
    }
}
