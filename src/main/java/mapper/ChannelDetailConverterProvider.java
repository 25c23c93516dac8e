/*
 * Holds one provider instance, created lazily when the holder class is first loaded; get and
 * create each return a freshly constructed ChannelDetailConverter, never a shared one.
 */
package mapper;

public final class ChannelDetailConverterProvider implements javax.inject.Provider {
  private static final class InstanceHolder {
    private static final ChannelDetailConverterProvider INSTANCE = new ChannelDetailConverterProvider();
  }

  public static ChannelDetailConverterProvider getInstance() {
    return ChannelDetailConverterProvider.InstanceHolder.INSTANCE;
  }

  public static ChannelDetailConverter create() {
    return new ChannelDetailConverter();
  }

  @Override public ChannelDetailConverter get() {
    return create();
  }
}
