package app.query;

import app.api.DictionaryApi;
import javax.inject.Provider;

/**
 * Each get() returns a new ContactQueries built on the DictionaryApi that the wrapped provider
 * returns at that call.
 */
public final class ProviderFactory10 implements Provider {
    private final Provider<DictionaryApi> provider;

    public ProviderFactory10(Provider<DictionaryApi> provider) {
        this.provider = provider;
    }

    public static ContactQueries create(DictionaryApi dictionaryApi) {
        return new ContactQueries(dictionaryApi);
    }

    public static ProviderFactory10 of(Provider<DictionaryApi> provider) {
        return new ProviderFactory10(provider);
    }

    @Override
    public ContactQueries get() {
        return create(this.provider.get());
    }
}
