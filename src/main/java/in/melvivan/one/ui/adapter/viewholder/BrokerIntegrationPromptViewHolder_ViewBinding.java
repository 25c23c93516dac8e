/*
 * Looks up the prompt card's image, title, section action button and prompt button by id in the
 * root view, stores them in the holder, and unbind clears them.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import in.melvivan.one.R;

public class BrokerIntegrationPromptViewHolder_ViewBinding implements Unbinder {
  private BrokerIntegrationPromptViewHolder target;

  public BrokerIntegrationPromptViewHolder_ViewBinding(BrokerIntegrationPromptViewHolder target,
      View source) {
    this.target = target;

    target.mPromptImageView = Utils.findRequiredViewAsType(source, R.id.image_prompt, "field 'mPromptImageView'", ImageView.class);
    target.mPromptTitleText = Utils.findRequiredViewAsType(source, R.id.text_prompt_title, "field 'mPromptTitleText'", TextView.class);
    // Each lookup is required and checked against the field type, so a missing view, or a layout
    // that uses another class for one of these ids, throws with the field named.
    target.mSectionActionImageButton = Utils.findRequiredViewAsType(source, R.id.button_section_action, "field 'mSectionActionImageButton'", ImageButton.class);
    target.mPromptButton = Utils.findRequiredViewAsType(source, R.id.button_prompt, "field 'mPromptButton'", MaterialButton.class);
  }

  @Override
  public void unbind() {
    BrokerIntegrationPromptViewHolder target = this.target;
    // Unbind is single-use; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPromptImageView = null;
    target.mPromptTitleText = null;
    target.mSectionActionImageButton = null;
    target.mPromptButton = null;
  }
}
