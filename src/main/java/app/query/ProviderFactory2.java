package app.query;

import app.api.DictionaryApi;
import javax.inject.Provider;

/**
 * Each get() builds a new KeyQuery around the DictionaryApi the wrapped provider returns at that
 * call.
 */
public final class ProviderFactory2 implements Provider {
    private final Provider<DictionaryApi> provider;

    public ProviderFactory2(Provider<DictionaryApi> provider) {
        this.provider = provider;
    }

    public static KeyQuery create(DictionaryApi dictionaryApi) {
        return new KeyQuery(dictionaryApi);
    }

    public static ProviderFactory2 of(Provider<DictionaryApi> provider) {
        return new ProviderFactory2(provider);
    }

    @Override
    public KeyQuery get() {
        return create(this.provider.get());
    }
}
