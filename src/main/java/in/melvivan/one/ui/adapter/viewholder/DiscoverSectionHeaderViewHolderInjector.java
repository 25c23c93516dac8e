/*
 * A single static setter that assigns a Context to DiscoverSectionHeaderViewHolder's context
 * field, unchecked.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.content.Context;

// Static setter for DiscoverSectionHeaderViewHolder's context.
public final class DiscoverSectionHeaderViewHolderInjector {
  public static void setContext(DiscoverSectionHeaderViewHolder instance, Context context) {
    instance.context = context;
  }
}
