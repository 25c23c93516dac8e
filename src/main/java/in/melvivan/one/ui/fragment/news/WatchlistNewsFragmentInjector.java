package in.melvivan.one.ui.fragment.news;

import in.melvivan.one.util.ShareHelper;
import in.melvivan.one.util.SocketHandler;

/**
 * Sets the news list's share helper and the socket handler of its live updates.
 */
public final class WatchlistNewsFragmentInjector {
  public static void injectShareUtils(WatchlistNewsFragment instance, ShareHelper shareUtils) {
    instance.shareUtils = shareUtils;
  }

  public static void injectSocketHandler(WatchlistNewsFragment instance, SocketHandler socketHandler) {
    instance.socketHandler = socketHandler;
  }
}
