package in.melvivan.one.ui.fragment.paper_trade;

import in.melvivan.one.util.SocketHandler;

/**
 * Sets the socket handler of the exit-positions screen, which subscribes the quotes of the
 * positions it lists.
 */
public final class PaperTradeExitFragmentInjector {
  public static void injectSocketHandler(PaperTradeExitFragment instance, SocketHandler mSocketHandler) {
    instance.mSocketHandler = mSocketHandler;
  }
}
