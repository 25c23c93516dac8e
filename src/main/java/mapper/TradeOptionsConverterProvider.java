/*
 * Holds one provider instance, created lazily when the holder class first loads; get and create
 * each return a freshly constructed TradeOptionsConverter on every call.
 */
package mapper;

public final class TradeOptionsConverterProvider implements javax.inject.Provider {
  private static final class InstanceHolder {
    private static final TradeOptionsConverterProvider INSTANCE = new TradeOptionsConverterProvider();
  }

  public static TradeOptionsConverterProvider getInstance() {
    return TradeOptionsConverterProvider.InstanceHolder.INSTANCE;
  }

  public static TradeOptionsConverter create() {
    return new TradeOptionsConverter();
  }

  @Override public TradeOptionsConverter get() {
    return create();
  }
}
