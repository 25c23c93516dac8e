/*
 * Connects the broker settings fragment to its inflated layout and undoes that link in unbind. The
 * constructor finds each required view by id, casts it to the field's type and stores it on the
 * fragment; a missing view or a wrong type throws at once. Clickable views are also kept here so
 * that unbind can remove their listeners. unbind can succeed once: it clears the target, nulls
 * every bound field and detaches both click listeners.
 */
package in.melvivan.one.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;

public class BrokerIntegrationSettingsFragment_ViewBinding implements Unbinder {
  private BrokerIntegrationSettingsFragment target;

  /**
   * Kept so that unbind can remove the click listener after the fragment's field has been set to
   * null.
   */
  private View promptButtonView;

  private View integrateBrokerView;

  public BrokerIntegrationSettingsFragment_ViewBinding(
      final BrokerIntegrationSettingsFragment target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshContainer = Utils.findRequiredViewAsType(source,
        R.id.swipe_refresh_container, "field 'mSwipeRefreshContainer'", SwipeRefreshLayout.class);
    target.mBrokersContainer = Utils.findRequiredViewAsType(source, R.id.container_brokers,
        "field 'mBrokersContainer'", LinearLayout.class);
    target.mBrokerAccountContainer = Utils.findRequiredViewAsType(source, R.id.container_broker_account,
        "field 'mBrokerAccountContainer'", LinearLayout.class);
    target.mBrokerIntegrationContainer = Utils.findRequiredViewAsType(source, R.id.container_broker_integration,
        "field 'mBrokerIntegrationContainer'", LinearLayout.class);
    target.mPromptTitleText = Utils.findRequiredViewAsType(source, R.id.text_prompt_title,
        "field 'mPromptTitleText'", MaterialTextView.class);
    // Finds the prompt button once and uses it for both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.button_prompt, "field 'mPromptButton' and method 'onPromptButtonClick'");
    target.mPromptButton = Utils.castView(view, R.id.button_prompt,
        "field 'mPromptButton'", MaterialButton.class);
    promptButtonView = view;
    // Debouncing listener, so quick repeated taps are filtered before they reach the fragment's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPromptButtonClick();
      }
    });
    // The integrate text has a click handler but no field on the fragment, so this binding holds
    // the only reference to it.
    view = Utils.findRequiredView(source, R.id.text_integrate_broker, "method 'onIntegrateBrokerClick'");
    integrateBrokerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIntegrateBrokerClick();
      }
    });
  }

  @Override
  public void unbind() {
    BrokerIntegrationSettingsFragment target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshContainer = null;
    target.mBrokersContainer = null;
    target.mBrokerAccountContainer = null;
    target.mBrokerIntegrationContainer = null;
    target.mPromptTitleText = null;
    target.mPromptButton = null;

    // Removing the listeners drops the anonymous classes' references to the fragment, so the views
    // no longer keep it reachable.
    promptButtonView.setOnClickListener(null);
    promptButtonView = null;
    integrateBrokerView.setOnClickListener(null);
    integrateBrokerView = null;
  }
}
