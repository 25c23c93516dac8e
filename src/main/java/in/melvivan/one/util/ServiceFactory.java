package in.melvivan.one.util;

import android.content.Context;

import javax.inject.Provider;

/**
 * Every get() asks the context provider again and builds a new ContextService. No instance is kept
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

  public static ContextService createService(Context context) {
    return new ContextService(context);
  }

  @Override
  public ContextService get() {
    return createService(contextProvider.get());
  }
}
