/*
 * Gives an OptionChainFragment its SocketHandler through one static setter that writes
 * mSocketHandler directly.
 */
package in.melvivan.one.ui.fragment;

import in.melvivan.one.util.SocketHandler;

public final class OptionChainFragmentInjector {
  public static void injectSocketHandler(OptionChainFragment instance,
      SocketHandler mSocketHandler) {
    instance.mSocketHandler = mSocketHandler;
  }
}
