/*
 * Holds one lazily created provider in the holder class; get and create each return a new
 * ProfileConverter on every call.
 */
package mapper;

public final class ProfileConverterProvider implements javax.inject.Provider {
  private static final class InstanceHolder {
    private static final ProfileConverterProvider INSTANCE = new ProfileConverterProvider();
  }

  public static ProfileConverterProvider getInstance() {
    return ProfileConverterProvider.InstanceHolder.INSTANCE;
  }

  public static ProfileConverter create() {
    return new ProfileConverter();
  }

  @Override public ProfileConverter get() {
    return create();
  }
}
