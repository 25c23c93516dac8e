/*
 * Provider that builds a new LocaleHelper from the supplied context on every get(); create only
 * wraps the context provider, and newInstance calls the constructor directly.
 */
package in.melvivan.one.util;

import android.content.Context;

import javax.inject.Provider;

public final class LocaleHelperFactory implements Provider<LocaleHelper> {
    private final Provider<Context> contextProvider;

    public LocaleHelperFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public LocaleHelper get() {
        // The context provider is called again on each get().
        return newInstance(contextProvider.get());
    }

    public static LocaleHelperFactory create(Provider<Context> contextProvider) {
        return new LocaleHelperFactory(contextProvider);
    }

    public static LocaleHelper newInstance(Context context) {
        return new LocaleHelper(context);
    }
}
