/*
 * Holds one lazily created provider instance in the holder class, while get and create each return
 * a new PortfolioConverter on every call.
 */
package mapper;

public final class PortfolioConverterProvider implements javax.inject.Provider {
  private static final class InstanceHolder {
    private static final PortfolioConverterProvider INSTANCE = new PortfolioConverterProvider();
  }

  public static PortfolioConverterProvider getInstance() {
    return PortfolioConverterProvider.InstanceHolder.INSTANCE;
  }

  public static PortfolioConverter create() {
    return new PortfolioConverter();
  }

  @Override public PortfolioConverter get() {
    return create();
  }
}
