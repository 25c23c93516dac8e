/*
 * Holds one lazily created provider in the holder class; get and create each return a new
 * CommentConverter on every call.
 */
package mapper;

public final class CommentConverterProvider implements javax.inject.Provider {
  private static final class InstanceHolder {
    private static final CommentConverterProvider INSTANCE = new CommentConverterProvider();
  }

  public static CommentConverterProvider getInstance() {
    return CommentConverterProvider.InstanceHolder.INSTANCE;
  }

  public static CommentConverter create() {
    return new CommentConverter();
  }

  @Override public CommentConverter get() {
    return create();
  }
}
