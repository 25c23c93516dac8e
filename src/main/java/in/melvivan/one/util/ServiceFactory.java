package in.melvivan.one.util;

import android.content.Context;

import javax.inject.Provider;

/**
 * Every get() asks the context provider again and builds a new AppSettings. No instance is kept
 * between calls.
 */
public final class ServiceFactory implements Provider {
  private final Provider<Context> contextProvider;

  public ServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ServiceFactory createFromProvider(Provider<Context> contextProvider
      ) {
    return new ServiceFactory(contextProvider);
  }

  public static AppSettings createService(Context context) {
    return new AppSettings(context);
  }

  @Override
  public AppSettings get() {
    return createService(contextProvider.get());
  }
}
