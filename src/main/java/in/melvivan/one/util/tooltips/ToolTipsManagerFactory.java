package in.melvivan.one.util.tooltips;

import android.content.Context;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;

/**
 * Provider that builds a new ToolTipsManager on each get call, taking the context, preferences and
 * analytics tracker from their own providers at that moment rather than at construction. create is
 * a static wrapper around the constructor. provideManager does the construction itself, so it can
 * also be called with ready values.
 */
public final class ToolTipsManagerFactory implements javax.inject.Provider<ToolTipsManager> {
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<CacheSharedPreferences> preferencesProvider;
  private final javax.inject.Provider<AnalyticsTracker> utilProvider;

  public ToolTipsManagerFactory(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CacheSharedPreferences> preferencesProvider,
      javax.inject.Provider<AnalyticsTracker> utilProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.utilProvider = utilProvider;
  }

    public static ToolTipsManagerFactory create(
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<CacheSharedPreferences> preferencesProvider,
            javax.inject.Provider<AnalyticsTracker> utilProvider) {
        return new ToolTipsManagerFactory(
                contextProvider,
                preferencesProvider,
                utilProvider);
    }

    public static ToolTipsManager provideManager(
            Context context,
            CacheSharedPreferences preferences,
            AnalyticsTracker util) {
        return new ToolTipsManager(context, preferences, util);
    }

    @Override
    public ToolTipsManager get() {
        // Nothing is cached: two get calls give two separate managers, each built from whatever
        // the three providers return at that time.
        return provideManager(
                contextProvider.get(),
                preferencesProvider.get(),
                utilProvider.get());
    }
}
