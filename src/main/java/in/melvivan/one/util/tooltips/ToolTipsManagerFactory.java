package in.melvivan.one.util.tooltips;

import android.content.Context;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;

/**
 * Each get builds a new ToolTipsManager from the current values of the three providers. Nothing is
 * cached here.
 */
public final class ToolTipsManagerFactory implements gh.a_2<ToolTipsManager> {
  private final gh.a_2<Context> contextProvider;
  private final gh.a_2<CacheSharedPreferences> preferencesProvider;
  private final gh.a_2<AnalyticsTracker> utilProvider;

  public ToolTipsManagerFactory(
      gh.a_2<Context> contextProvider,
      gh.a_2<CacheSharedPreferences> preferencesProvider,
      gh.a_2<AnalyticsTracker> utilProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.utilProvider = utilProvider;
  }

    /**
     * Equivalent to calling the constructor with the same three providers.
     */
    public static ToolTipsManagerFactory create(
            gh.a_2<Context> contextProvider,
            gh.a_2<CacheSharedPreferences> preferencesProvider,
            gh.a_2<AnalyticsTracker> utilProvider) {
        return new ToolTipsManagerFactory(
                contextProvider,
                preferencesProvider,
                utilProvider);
    }

    /**
     * Static so that callers already holding the dependencies can build a manager without going
     * through providers.
     */
    public static ToolTipsManager provideManager(
            Context context,
            CacheSharedPreferences preferences,
            AnalyticsTracker util) {
        return new ToolTipsManager(context, preferences, util);
    }

    @Override
    public ToolTipsManager get() {
        return provideManager(
                contextProvider.get(),
                preferencesProvider.get(),
                utilProvider.get());
    }
}
