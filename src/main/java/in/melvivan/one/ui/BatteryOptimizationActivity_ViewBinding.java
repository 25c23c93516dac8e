/*
 * Connects the activity's layout to its fields and click handlers. The constructor finds each view
 * by id, checks its type and assigns it to the activity. Each of the five buttons gets a
 * debouncing listener that forwards to the matching activity method. All lookups are required, so
 * a missing or wrongly typed view fails the constructor instead of leaving a null field.
 */
package in.melvivan.one.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import in.melvivan.one.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Fills the activity's view fields and click listeners. unbind() undoes both and may run only once.
 */
public class BatteryOptimizationActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from the constructor until unbind, which uses null to detect a second call.
   */
  private BatteryOptimizationActivity target;

  private View feedbackButtonView;

  private View noPromptButtonView;

  private View noOptimizeButtonView;

  private View openSettingsButtonView;

  private View autoStartAppButtonView;

  @UiThread
  public BatteryOptimizationActivity_ViewBinding(final BatteryOptimizationActivity target,
      View source) {
    // The base binding runs first, so views shared with the base activity are bound before this
    // class assigns its own.
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a MaterialToolbar. The quoted text names the
    // field in that error message.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", MaterialToolbar.class);
    target.mBatteryOptimizationMessageTextView = Utils.findRequiredViewAsType(source, R.id.text_battery_optimization_message, "field 'mBatteryOptimizationMessageTextView'", TextView.class);
    target.mAboutBatteryOptimizationTextView = Utils.findRequiredViewAsType(source, R.id.text_about_battery_optimization, "field 'mAboutBatteryOptimizationTextView'", TextView.class);
    target.mSettingsTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_settings_title, "field 'mSettingsTitleTextView'", TextView.class);
    target.mSettingsMessageTextView = Utils.findRequiredViewAsType(source, R.id.text_settings_message, "field 'mSettingsMessageTextView'", TextView.class);
    target.mAutoStartAppContainer = Utils.findRequiredViewAsType(source, R.id.container_auto_start_app, "field 'mAutoStartAppContainer'", CardView.class);
    target.mBatteryOptimizeContainer = Utils.findRequiredViewAsType(source, R.id.container_battery_optimize, "field 'mBatteryOptimizeContainer'", CardView.class);
    target.mDoNotShowPromptContainer = Utils.findRequiredViewAsType(source, R.id.container_no_prompt_again, "field 'mDoNotShowPromptContainer'", CardView.class);
    // The auto-start button is both a field and a click target. Its view is also kept in
    // autoStartAppButtonView so unbind() can remove the listener.
    view = Utils.findRequiredView(source, R.id.button_auto_start_app, "field 'mAutoStartAppButton' and method 'onAutoStartButtonClick'");
    // castView checks the view already found against MaterialButton instead of looking it up a
    // second time.
    target.mAutoStartAppButton = Utils.castView(view, R.id.button_auto_start_app, "field 'mAutoStartAppButton'", MaterialButton.class);
    autoStartAppButtonView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAutoStartButtonClick();
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    // This button and the three after it have no activity field. Their views are stored only so
    // unbind() can remove their listeners.
    view = Utils.findRequiredView(source, R.id.button_no_optimize, "method 'onDoNotOptimizeButtonClick'");
    noOptimizeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDoNotOptimizeButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_feedback, "method 'onFeedbackButtonClick'");
    feedbackButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFeedbackButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_open_settings, "method 'onOpenSettingsButtonClick'");
    openSettingsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOpenSettingsButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_no_prompt, "method 'onDoNotShowPromptButtonClick'");
    noPromptButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDoNotShowPromptButtonClick();
      }
    });
  }

  /**
   * Sets target to null first, so a second call throws. It then clears the activity's view fields
   * and removes every listener so the views no longer call into the activity. super.unbind() runs last.
   */
  @Override
  public void unbind() {
    // A local copy is needed because the field is set to null on the next lines, before the
    // activity's fields are cleared.
    BatteryOptimizationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mBatteryOptimizationMessageTextView = null;
    target.mAboutBatteryOptimizationTextView = null;
    target.mSettingsTitleTextView = null;
    target.mSettingsMessageTextView = null;
    target.mAutoStartAppContainer = null;
    target.mBatteryOptimizeContainer = null;
    target.mDoNotShowPromptContainer = null;
    target.mAutoStartAppButton = null;
    target.mProgressBar = null;

    // Removing the listeners drops the anonymous classes, which hold a reference to the activity,
    // from the views.
    autoStartAppButtonView.setOnClickListener(null);
    autoStartAppButtonView = null;
    noOptimizeButtonView.setOnClickListener(null);
    noOptimizeButtonView = null;
    feedbackButtonView.setOnClickListener(null);
    feedbackButtonView = null;
    openSettingsButtonView.setOnClickListener(null);
    openSettingsButtonView = null;
    noPromptButtonView.setOnClickListener(null);
    noPromptButtonView = null;

    // Runs last, so the base class clears its bindings after this subclass has cleared its own.
    super.unbind();
  }
}
