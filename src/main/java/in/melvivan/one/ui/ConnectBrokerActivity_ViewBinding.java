/*
 * Connects ConnectBrokerActivity's view fields to the inflated layout. The constructor lets the
 * base class bind its part, then looks up each of the seven views by id and stores it on the
 * activity. unbind nulls the same fields before the base class unbinds its own.
 */
package in.melvivan.one.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

import in.melvivan.one.R;

import butterknife.internal.Utils;

/**
 * Binds the broker screen's toolbar, containers and texts. unbind() clears them and throws if
 * called a second time.
 */
public class ConnectBrokerActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private ConnectBrokerActivity target;

  @UiThread
  public ConnectBrokerActivity_ViewBinding(ConnectBrokerActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws when the id is missing or the view is of another type; the quoted field
    // name goes into that error message.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", MaterialToolbar.class);
    target.mBrokerLoginContainer = Utils.findRequiredViewAsType(source, R.id.broker_login_container, "field 'mBrokerLoginContainer'", LinearLayout.class);
    target.mSwipeRefreshContainer = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_container, "field 'mSwipeRefreshContainer'", SwipeRefreshLayout.class);
    target.mBrokerIntegrationContainer = Utils.findRequiredViewAsType(source, R.id.container_broker_integration, "field 'mBrokerIntegrationContainer'", LinearLayout.class);
    target.mBrokerSignUpContainer = Utils.findRequiredViewAsType(source, R.id.broker_sign_up_container, "field 'mBrokerSignUpContainer'", LinearLayout.class);
    target.mSelectBrokerTextView = Utils.findRequiredViewAsType(source, R.id.select_broker_text_view, "field 'mSelectBrokerTextView'", TextView.class);
    target.mNewBrokerTextView = Utils.findRequiredViewAsType(source, R.id.new_broker_text_view, "field 'mNewBrokerTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is cleared before the views, so a repeated call hits the null check and throws.
    ConnectBrokerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mBrokerLoginContainer = null;
    target.mSwipeRefreshContainer = null;
    target.mBrokerIntegrationContainer = null;
    target.mBrokerSignUpContainer = null;
    target.mSelectBrokerTextView = null;
    target.mNewBrokerTextView = null;

    super.unbind();
  }
}
