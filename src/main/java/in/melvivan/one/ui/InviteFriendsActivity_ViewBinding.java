/*
 * Binds InviteFriendsActivity's toolbar and broker-status container fields, and routes clicks on
 * button_invite_friends to onInviteFriendsButtonClick. The button view is held in a field so
 * unbind can detach its listener before clearing the reference. unbind also nulls the activity's
 * fields, calls up to BaseActivity_ViewBinding, and throws IllegalStateException if called twice.
 */
package in.melvivan.one.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.MaterialToolbar;

import in.melvivan.one.R;

public class InviteFriendsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InviteFriendsActivity target;

  private View buttonInviteFriendsView;

  public InviteFriendsActivity_ViewBinding(final InviteFriendsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", MaterialToolbar.class);
    target.mBrokerConnectStatusContainer = Utils.findRequiredViewAsType(source, R.id.container_broker_connect_status, "field 'mBrokerConnectStatusContainer'", LinearLayout.class);
    // The message names the handler method, so a layout without the button reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.button_invite_friends, "method 'onInviteFriendsButtonClick'");
    buttonInviteFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onInviteFriendsButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    InviteFriendsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mBrokerConnectStatusContainer = null;

    buttonInviteFriendsView.setOnClickListener(null);
    buttonInviteFriendsView = null;

    super.unbind();
  }
}
