/*
 * Dependency-injection factory: each get() takes a fresh DictionaryApi from the wrapped Provider
 * and builds a new ContactQueries around it. The static create builds one directly from an
 * instance already in hand.
 */
package app.query;

import app.api.DictionaryApi;
import javax.inject.Provider;

/**
 * Implements the raw Provider type, but get() narrows its return type to ContactQueries.
 */
public final class ContactQueriesFactory implements Provider {
    private final Provider<DictionaryApi> provider;

    public ContactQueriesFactory(Provider<DictionaryApi> provider) {
        this.provider = provider;
    }

    public static ContactQueries create(DictionaryApi dictionaryApi) {
        return new ContactQueries(dictionaryApi);
    }

    public static ContactQueriesFactory of(Provider<DictionaryApi> provider) {
        return new ContactQueriesFactory(provider);
    }

    @Override
    public ContactQueries get() {
        return create(this.provider.get());
    }
}
