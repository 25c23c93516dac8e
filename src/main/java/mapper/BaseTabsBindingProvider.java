/*
 * Keeps one lazily created provider through the holder class, while get and create return a new
 * BaseTabsBinding on every call.
 */
package mapper;

public final class BaseTabsBindingProvider implements javax.inject.Provider {
  private static final class InstanceHolder {
    private static final BaseTabsBindingProvider INSTANCE = new BaseTabsBindingProvider();
  }

  public static BaseTabsBindingProvider getInstance() {
    return BaseTabsBindingProvider.InstanceHolder.INSTANCE;
  }

  public static BaseTabsBinding create() {
    return new BaseTabsBinding();
  }

  @Override public BaseTabsBinding get() {
    return create();
  }
}
