package app.query;

import app.api.DictionaryApi;
import gh.a_2;

/**
 * Each get() builds a new KeyQuery around the DictionaryApi the wrapped provider returns at that
 * call.
 */
public final class ProviderFactory2 implements a_2 {
    private final a_2<DictionaryApi> provider;

    public ProviderFactory2(a_2<DictionaryApi> provider) {
        this.provider = provider;
    }

    public static KeyQuery create(DictionaryApi dictionaryApi) {
        return new KeyQuery(dictionaryApi);
    }

    public static ProviderFactory2 of(a_2<DictionaryApi> provider) {
        return new ProviderFactory2(provider);
    }

    @Override
    public KeyQuery get() {
        return create(this.provider.get());
    }
}
