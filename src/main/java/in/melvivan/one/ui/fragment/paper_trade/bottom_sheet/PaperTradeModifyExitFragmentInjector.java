/*
 * Two static setters that write a socket handler and an event bus into a
 * PaperTradeModifyExitFragment's fields; each is independent of the other.
 */
package in.melvivan.one.ui.fragment.paper_trade.bottom_sheet;

import in.melvivan.data.util.RxBus;
import in.melvivan.one.util.SocketHandler;

/**
 * Sets the modify/exit sheet's socket handler and event bus.
 */
public final class PaperTradeModifyExitFragmentInjector {
  public static void injectSocketHandler(PaperTradeModifyExitFragment instance, SocketHandler mSocketHandler) {
    instance.mSocketHandler = mSocketHandler;
  }

  public static void injectRxEventBus(PaperTradeModifyExitFragment instance, RxBus mRxEventBus) {
    instance.mRxEventBus = mRxEventBus;
  }
}
