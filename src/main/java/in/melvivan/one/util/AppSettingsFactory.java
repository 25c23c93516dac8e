package in.melvivan.one.util;

import android.content.Context;

import javax.inject.Provider;

/**
 * Every get() asks the context provider again and builds a new AppSettings. No instance is kept
 * between calls.
 */
public final class AppSettingsFactory implements Provider {
  private final Provider<Context> contextProvider;

  public AppSettingsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AppSettingsFactory createFromProvider(Provider<Context> contextProvider
      ) {
    return new AppSettingsFactory(contextProvider);
  }

  public static AppSettings createService(Context context) {
    return new AppSettings(context);
  }

  @Override
  public AppSettings get() {
    return createService(contextProvider.get());
  }
}
