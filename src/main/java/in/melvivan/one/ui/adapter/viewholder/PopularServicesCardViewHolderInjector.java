/*
 * A single static setter that writes a RemoteConfigManager into PopularServicesCardViewHolder's
 * remoteConfig field, with no null check.
 */
package in.melvivan.one.ui.adapter.viewholder;

import in.melvivan.data.util.RemoteConfigManager;

// Static setter for PopularServicesCardViewHolder's remote config.
public final class PopularServicesCardViewHolderInjector {
  public static void setRemoteConfig(PopularServicesCardViewHolder instance,
      RemoteConfigManager remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
