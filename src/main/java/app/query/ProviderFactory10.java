package app.query;

import app.api.DictionaryApi;
import gh.a_2;

/**
 * Each get() returns a new ContactQueries built on the DictionaryApi that the wrapped provider
 * returns at that call.
 */
public final class ProviderFactory10 implements a_2 {
    private final a_2<DictionaryApi> provider;

    public ProviderFactory10(a_2<DictionaryApi> provider) {
        this.provider = provider;
    }

    public static ContactQueries create(DictionaryApi dictionaryApi) {
        return new ContactQueries(dictionaryApi);
    }

    public static ProviderFactory10 of(a_2<DictionaryApi> provider) {
        return new ProviderFactory10(provider);
    }

    @Override
    public ContactQueries get() {
        return create(this.provider.get());
    }
}
