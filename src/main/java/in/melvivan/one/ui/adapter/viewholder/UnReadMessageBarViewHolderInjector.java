package in.melvivan.one.ui.adapter.viewholder;

import android.content.Context;

import app.presenter.PositionUpdater;

// Static setters for UnReadMessageBarViewHolder's dependencies.
public final class UnReadMessageBarViewHolderInjector {
  /**
   * Stores the context directly with no null check.
   */
  public static void setContext(UnReadMessageBarViewHolder instance, Context context) {
    instance.context = context;
  }

  /**
   * Stores the PositionUpdater in the positionUpdater field.
   */
  public static void setPositionUpdater(UnReadMessageBarViewHolder instance, PositionUpdater positionUpdater) {
    instance.positionUpdater = positionUpdater;
  }
}
