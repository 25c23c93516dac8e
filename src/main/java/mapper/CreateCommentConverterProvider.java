/*
 * Holds one provider instance, created lazily when the holder class first loads; get and create
 * each return a freshly constructed CreateCommentConverter on every call.
 */
package mapper;

public final class CreateCommentConverterProvider implements javax.inject.Provider {
  private static final class InstanceHolder {
    private static final CreateCommentConverterProvider INSTANCE = new CreateCommentConverterProvider();
  }

  public static CreateCommentConverterProvider getInstance() {
    return CreateCommentConverterProvider.InstanceHolder.INSTANCE;
  }

  public static CreateCommentConverter create() {
    return new CreateCommentConverter();
  }

  @Override public CreateCommentConverter get() {
    return create();
  }
}
