package in.melvivan.one.ui.fragment.paper_trade;

import in.melvivan.one.ui.fragment.manager.FragmentNavigator;
import in.melvivan.one.util.SocketHandler;

/**
 * Sets the watchlists screen's own members: its fragment navigator and the socket handler of its
 * live prices.
 */
public final class PaperTradeWatchlistFragmentInjector {
  public static void injectFragmentManager(PaperTradeWatchlistFragment instance, FragmentNavigator fragmentNavigator) {
    instance.fragmentNavigator = fragmentNavigator;
  }

  public static void injectSocketHandler(PaperTradeWatchlistFragment instance, SocketHandler mSocketHandler) {
    instance.mSocketHandler = mSocketHandler;
  }
}
