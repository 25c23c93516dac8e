/*
 * Holds one lazily created provider instance in the holder class, while get and create each return
 * a new PostItemConverter on every call.
 */
package mapper;

public final class PostItemConverterProvider implements javax.inject.Provider {
  private static final class InstanceHolder {
    private static final PostItemConverterProvider INSTANCE = new PostItemConverterProvider();
  }

  public static PostItemConverterProvider getInstance() {
    return PostItemConverterProvider.InstanceHolder.INSTANCE;
  }

  public static PostItemConverter create() {
    return new PostItemConverter();
  }

  @Override public PostItemConverter get() {
    return create();
  }
}
