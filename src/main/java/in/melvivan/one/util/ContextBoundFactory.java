package in.melvivan.one.util;

import android.content.Context;

import javax.inject.Provider;

/**
 * Each get() reads the Context from the provider again and returns a new LocaleHelper.
 */
public final class ContextBoundFactory implements Provider<LocaleHelper> {
    private final Provider<Context> contextProvider;

    public ContextBoundFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public LocaleHelper get() {
        return newInstance(contextProvider.get());
    }

    public static ContextBoundFactory create(Provider<Context> contextProvider) {
        return new ContextBoundFactory(contextProvider);
    }

    public static LocaleHelper newInstance(Context context) {
        return new LocaleHelper(context);
    }
}
