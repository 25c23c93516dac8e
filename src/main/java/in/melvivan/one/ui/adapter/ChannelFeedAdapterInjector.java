package in.melvivan.one.ui.adapter;

import android.content.Context;

/**
 * Writes the package-private context field, which is why this class shares the adapter's package.
 */
public final class ChannelFeedAdapterInjector {
  public static void setContext(ChannelFeedAdapter adapter, Context context) {
    adapter.context = context;
  }
}
