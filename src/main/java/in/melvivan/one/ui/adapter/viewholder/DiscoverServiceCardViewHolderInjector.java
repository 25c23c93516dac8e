/*
 * A single static setter that writes a RemoteConfigManager into DiscoverServiceCardViewHolder's
 * remoteConfigManager field, with no null check.
 */
package in.melvivan.one.ui.adapter.viewholder;

import in.melvivan.data.util.RemoteConfigManager;

// Static setter for DiscoverServiceCardViewHolder's remote config.
public final class DiscoverServiceCardViewHolderInjector {
  public static void setRemoteConfig(DiscoverServiceCardViewHolder instance,
      RemoteConfigManager remoteConfig) {
    instance.remoteConfigManager = remoteConfig;
  }
}
