package mapper;

public final class PostItemConverterProvider implements gh.a_2 {
  private static final class InstanceHolder {
    private static final PostItemConverterProvider INSTANCE = new PostItemConverterProvider();
  }

  public static PostItemConverterProvider getInstance() {
    return PostItemConverterProvider.InstanceHolder.INSTANCE;
  }

  public static PostItemConverter create() {
    return new PostItemConverter();
  }

  /**
   * Each get returns a new converter. Only the provider is shared, built once by its holder class.
   */
  @Override public PostItemConverter get() {
    return create();
  }
}
