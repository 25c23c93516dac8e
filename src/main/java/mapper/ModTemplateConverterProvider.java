/*
 * Holds one provider instance, created lazily when the holder class first loads; get and create
 * each return a freshly constructed ModTemplateConverter on every call.
 */
package mapper;

public final class ModTemplateConverterProvider implements javax.inject.Provider {
  private static final class InstanceHolder {
    private static final ModTemplateConverterProvider INSTANCE = new ModTemplateConverterProvider();
  }

  public static ModTemplateConverterProvider getInstance() {
    return ModTemplateConverterProvider.InstanceHolder.INSTANCE;
  }

  public static ModTemplateConverter create() {
    return new ModTemplateConverter();
  }

  @Override public ModTemplateConverter get() {
    return create();
  }
}
