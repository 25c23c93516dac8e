/*
 * Holds one provider instance, created lazily when the holder class first loads; get and create
 * each return a freshly constructed UnreadCountConverter on every call.
 */
package mapper;

public final class UnreadCountConverterProvider implements javax.inject.Provider {
  private static final class InstanceHolder {
    private static final UnreadCountConverterProvider INSTANCE = new UnreadCountConverterProvider();
  }

  public static UnreadCountConverterProvider getInstance() {
    return UnreadCountConverterProvider.InstanceHolder.INSTANCE;
  }

  public static UnreadCountConverter create() {
    return new UnreadCountConverter();
  }

  @Override public UnreadCountConverter get() {
    return create();
  }
}
