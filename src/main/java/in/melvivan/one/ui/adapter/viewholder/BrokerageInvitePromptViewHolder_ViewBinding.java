/*
 * Fills the view fields of a BrokerageInvitePromptViewHolder and clears them again. The
 * constructor looks up each of the four views by id in the source view and assigns it to the
 * holder. unbind sets the same fields back to null. The string passed with each lookup names the
 * field for ButterKnife's error message.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;

public class BrokerageInvitePromptViewHolder_ViewBinding implements Unbinder {
  private BrokerageInvitePromptViewHolder target;

  public BrokerageInvitePromptViewHolder_ViewBinding(BrokerageInvitePromptViewHolder target,
      View source) {
    this.target = target;

    target.mBrokerIntegrationContainer = Utils.findRequiredViewAsType(source, R.id.container_broker_integration, "field 'mBrokerIntegrationContainer'", LinearLayout.class);
    target.mPromptTitleText = Utils.findRequiredViewAsType(source, R.id.text_prompt_title, "field 'mPromptTitleText'", MaterialTextView.class);
    target.mPromptButton = Utils.findRequiredViewAsType(source, R.id.button_prompt, "field 'mPromptButton'", MaterialButton.class);
    target.mItemDividerView = Utils.findRequiredView(source, R.id.item_divider, "field 'mItemDividerView'");
  }

  @Override
  public void unbind() {
    BrokerageInvitePromptViewHolder target = this.target;
    // This can run only once per binding. target is nulled first, so a second call reaches the
    // IllegalStateException, and then the holder's view fields are set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBrokerIntegrationContainer = null;
    target.mPromptTitleText = null;
    target.mPromptButton = null;
    target.mItemDividerView = null;
  }
}
