package in.melvivan.one.ui.fragment.paper_trade;

import in.melvivan.one.util.SocketHandler;

/**
 * Sets the socket handler of the create-trade screen, which subscribes the chosen instrument's
 * quotes.
 */
public final class CreatePaperTradeFragmentInjector {
  public static void injectSocketHandler(CreatePaperTradeFragment instance, SocketHandler mSocketHandler) {
    instance.mSocketHandler = mSocketHandler;
  }
}
