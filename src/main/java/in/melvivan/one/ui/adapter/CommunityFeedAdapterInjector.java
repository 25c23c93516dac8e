/*
 * Static setters for CommunityFeedAdapter's package-private fields; the RemoteConfigManager goes
 * to feedRemoteConfigManager, not to the base class field that BaseImpressionAdapterInjector sets.
 */
package in.melvivan.one.ui.adapter;

import android.content.Context;

import in.melvivan.data.util.RemoteConfigManager;

public final class CommunityFeedAdapterInjector {
  public static void setContext(CommunityFeedAdapter adapter, Context context) {
    adapter.context = context;
  }

  public static void setRemoteConfigManager(CommunityFeedAdapter adapter,
      RemoteConfigManager remoteConfigManager) {
    adapter.feedRemoteConfigManager = remoteConfigManager;
  }
}
