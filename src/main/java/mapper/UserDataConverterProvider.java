/*
 * Holds one lazily created provider instance in the holder class, while get and create each return
 * a new UserDataConverter on every call.
 */
package mapper;

public final class UserDataConverterProvider implements javax.inject.Provider {
  private static final class InstanceHolder {
    private static final UserDataConverterProvider INSTANCE = new UserDataConverterProvider();
  }

  public static UserDataConverterProvider getInstance() {
    return UserDataConverterProvider.InstanceHolder.INSTANCE;
  }

  public static UserDataConverter create() {
    return new UserDataConverter();
  }

  @Override public UserDataConverter get() {
    return create();
  }
}
