package app.presenter;

import di.BindingFactory;

public final class ChannelModuleFactory implements BindingFactory {
  /**
   * Returns a new ChannelModule on every call.
   */
  public static ChannelModule newInstance() {
    return new ChannelModule();
  }
}
