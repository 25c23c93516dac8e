/*
 * Fills the five view fields of a PaperTradesPromptViewHolder by id and type, and nulls them on
 * unbind. Only fields are assigned here; the holder's own constructor sets the click listeners
 * after binding, so unbind has nothing to clear beyond the references.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

import in.melvivan.one.R;

import butterknife.internal.Utils;

public class PaperTradesPromptViewHolder_ViewBinding implements Unbinder {
  private PaperTradesPromptViewHolder target;

  public PaperTradesPromptViewHolder_ViewBinding(PaperTradesPromptViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class stops the lookup with an exception that names the
    // field.
    target.mSectionActionImageButton = Utils
        .findRequiredViewAsType(source, R.id.button_section_action, "field 'mSectionActionImageButton'", ImageButton.class);
    target.mLearnMoreButton = Utils
        .findRequiredViewAsType(source, R.id.button_learn_more, "field 'mLearnMoreButton'", MaterialButton.class);
    target.mInviteFriendsButton = Utils
        .findRequiredViewAsType(source, R.id.button_invite_firends, "field 'mInviteFriendsButton'", MaterialButton.class);
    target.mPromptTitleTextView = Utils
        .findRequiredViewAsType(source, R.id.text_prompt_title, "field 'mPromptTitleTextView'", TextView.class);
    target.mTopDividerView = Utils
        .findRequiredViewAsType(source, R.id.view_divider_top, "field 'mTopDividerView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PaperTradesPromptViewHolder target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSectionActionImageButton = null;
    target.mLearnMoreButton = null;
    target.mInviteFriendsButton = null;
    target.mPromptTitleTextView = null;
    target.mTopDividerView = null;
  }
}
