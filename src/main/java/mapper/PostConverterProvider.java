/*
 * Holds one lazily created provider in the holder class; get and create each return a new
 * PostConverter on every call.
 */
package mapper;

public final class PostConverterProvider implements javax.inject.Provider {
  private static final class InstanceHolder {
    private static final PostConverterProvider INSTANCE = new PostConverterProvider();
  }

  public static PostConverterProvider getInstance() {
    return PostConverterProvider.InstanceHolder.INSTANCE;
  }

  public static PostConverter create() {
    return new PostConverter();
  }

  @Override public PostConverter get() {
    return create();
  }
}
