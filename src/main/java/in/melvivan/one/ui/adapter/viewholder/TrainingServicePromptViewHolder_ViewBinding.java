/*
 * Binds a TrainingServicePromptViewHolder. The constructor finds the required button, stores it in
 * the holder, and routes its clicks to onSeeTrainingServiceClick. unbind clears the field and
 * removes that click handler.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import in.melvivan.one.R;

/**
 * Fills the holder's button field and gives the button the holder's @OnClick.
 */
public class TrainingServicePromptViewHolder_ViewBinding implements Unbinder {
  private TrainingServicePromptViewHolder target;

  /**
   * Kept apart from the holder's field so that unbind can still reach the button after nulling
   * that field.
   */
  private View sourceView;

  public TrainingServicePromptViewHolder_ViewBinding(final TrainingServicePromptViewHolder target,
      View source) {
    this.target = target;

    target.mTrainingServiceButton = Utils.findRequiredViewAsType(source, R.id.training_service_button, "field 'mTrainingServiceButton'", MaterialButton.class);
    sourceView = target.mTrainingServiceButton;
    // Butterknife's debouncing listener drops further clicks until the next main-thread frame, so
    // a quick double tap calls the holder once.
    sourceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSeeTrainingServiceClick();
      }
    });
  }

  @Override
  public void unbind() {
    TrainingServicePromptViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTrainingServiceButton = null;

    // Removing the handler drops the listener's hold on the holder.
    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
