/*
 * Holds one lazily created provider in the holder class; get and create each build a new
 * ChannelConverter on every call.
 */
package mapper;

public final class ChannelConverterProvider implements javax.inject.Provider {
  private static final class InstanceHolder {
    private static final ChannelConverterProvider INSTANCE = new ChannelConverterProvider();
  }

  public static ChannelConverterProvider getInstance() {
    return ChannelConverterProvider.InstanceHolder.INSTANCE;
  }

  public static ChannelConverter create() {
    return new ChannelConverter();
  }

  @Override public ChannelConverter get() {
    return create();
  }
}
