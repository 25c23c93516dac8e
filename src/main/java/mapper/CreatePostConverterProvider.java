/*
 * Holds one lazily created provider instance in the holder class, while get and create each return
 * a new CreatePostConverter on every call.
 */
package mapper;

public final class CreatePostConverterProvider implements javax.inject.Provider {
  private static final class InstanceHolder {
    private static final CreatePostConverterProvider INSTANCE = new CreatePostConverterProvider();
  }

  public static CreatePostConverterProvider getInstance() {
    return CreatePostConverterProvider.InstanceHolder.INSTANCE;
  }

  public static CreatePostConverter create() {
    return new CreatePostConverter();
  }

  @Override public CreatePostConverter get() {
    return create();
  }
}
