/*
 * Looks up eight views by id inside a source view and stores them in fields of an
 * ExoPlayerActivity, then clears those fields on unbind. The constructor lets the base class bind
 * its own views first. Unbind clears this class's fields before handing over to the base class, so
 * the two levels bind and release in mirror order.
 */
package in.melvivan.one.ui.util.exoplayer;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.exoplayer2.ui.PlayerView;

import in.melvivan.one.R;
import in.melvivan.one.ui.BaseActivity_ViewBinding;

import butterknife.internal.Utils;

public class ExoPlayerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ExoPlayerActivity target;

  public ExoPlayerActivity_ViewBinding(ExoPlayerActivity target, View source) {
    // The base class binding runs first, so its fields are already set when the lookups below run.
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from the source view or the
    // view is not of the given class. The quoted string names the field in that error.
    target.mParentView = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'mParentView'", FrameLayout.class);
    target.mCardViewActionBar = Utils.findRequiredViewAsType(source, R.id.card_view_action_bar, "field 'mCardViewActionBar'", CardView.class);
    target.mDebugControlsContainer = Utils.findRequiredViewAsType(source, R.id.container_debug_root, "field 'mDebugControlsContainer'", LinearLayout.class);
    target.mDebugTextView = Utils.findRequiredViewAsType(source, R.id.debug_text_view, "field 'mDebugTextView'", TextView.class);
    target.mScreenNameTextView = Utils.findRequiredViewAsType(source, R.id.text_view_screen_name, "field 'mScreenNameTextView'", TextView.class);
    target.mExoPlayerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'mExoPlayerView'", PlayerView.class);
    target.mBackNavigationImageButton = Utils.findRequiredViewAsType(source, R.id.image_button_back_navigation, "field 'mBackNavigationImageButton'", ImageButton.class);
    target.mSettingsImageButton = Utils.findRequiredViewAsType(source, R.id.image_button_settings, "field 'mSettingsImageButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    ExoPlayerActivity target = this.target;
    // Unbind works once per binding: the first call sets target to null, and any later call hits
    // this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared. If a clear below fails, a repeat
    // call is still caught by the check above.
    this.target = null;

    target.mParentView = null;
    target.mCardViewActionBar = null;
    target.mDebugControlsContainer = null;
    target.mDebugTextView = null;
    target.mScreenNameTextView = null;
    target.mExoPlayerView = null;
    target.mBackNavigationImageButton = null;
    target.mSettingsImageButton = null;

    // The base class releases its own fields last, after this subclass is done with the target.
    super.unbind();
  }
}
