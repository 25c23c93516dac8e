package in.melvivan.one.util;

import android.content.Context;

import gh.a_2;

/**
 * Each get() reads the Context from the provider again and returns a new LocaleHelper.
 */
public final class ContextBoundFactory implements a_2<LocaleHelper> {
    private final a_2<Context> contextProvider;

    public ContextBoundFactory(a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public LocaleHelper get() {
        return newInstance(contextProvider.get());
    }

    public static ContextBoundFactory create(a_2<Context> contextProvider) {
        return new ContextBoundFactory(contextProvider);
    }

    public static LocaleHelper newInstance(Context context) {
        return new LocaleHelper(context);
    }
}
