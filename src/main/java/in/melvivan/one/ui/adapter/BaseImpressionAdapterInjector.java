/*
 * Sets the base adapter's remoteConfigManager from outside, which eligible binds read.
 */
package in.melvivan.one.ui.adapter;

import in.melvivan.data.util.RemoteConfigManager;

public final class BaseImpressionAdapterInjector {
  public static void setRemoteConfigManager(BaseImpressionAdapter adapter,
      RemoteConfigManager remoteConfigManager) {
    adapter.remoteConfigManager = remoteConfigManager;
  }
}
