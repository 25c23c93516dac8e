/*
 * A single static setter that stores a ViewHelper in CommunitySearchViewHolder's keyboard field,
 * unchecked.
 */
package in.melvivan.one.ui.adapter.viewholder;

import in.melvivan.one.util.ViewHelper;

// Static setter for CommunitySearchViewHolder's dependency.
public final class CommunitySearchViewHolderInjector {
  public static void setKeyboard(CommunitySearchViewHolder instance, ViewHelper keyboard) {
    instance.keyboard = keyboard;
  }
}
