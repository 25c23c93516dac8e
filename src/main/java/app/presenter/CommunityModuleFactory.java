package app.presenter;

import di.BindingFactory;

public final class CommunityModuleFactory implements BindingFactory {
  /**
   * Returns a new CommunityModule on every call.
   */
  public static CommunityModule newInstance() {
    return new CommunityModule();
  }
}
