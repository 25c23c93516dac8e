/*
 * Binds PersonalIdentityActivity's views and callbacks. The constructor looks up each required
 * view in the source hierarchy and stores it in the activity's field. It also attaches a debounced
 * click listener to the submit button and a text watcher to the display-name field. The views
 * carrying those listeners, and the watcher itself, are kept here so unbind can detach them later.
 * unbind may run once after construction: it clears the activity's fields, removes both listeners
 * and then lets the base binding clear its own views.
 */
package in.melvivan.one.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.github.jorgecastilloprz.FABProgressCircle;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.melvivan.one.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PersonalIdentityActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private PersonalIdentityActivity target;

  private View fabView;

  private TextWatcher textWatcher;

  private View displayNameView;

  public PersonalIdentityActivity_ViewBinding(PersonalIdentityActivity target, View source) {
    // The base binding runs first, so its views are bound before this class binds the rest.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, naming the quoted field
    // in the message, so a layout without one of these views fails here rather than later.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", MaterialToolbar.class);
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'mParentLayout'", CoordinatorLayout.class);
    target.mMainContainer = Utils.findRequiredViewAsType(source, R.id.container_main, "field 'mMainContainer'", LinearLayout.class);
    target.mFabProgressCircle = Utils.findRequiredViewAsType(source, R.id.fab_progress_circle, "field 'mFabProgressCircle'", FABProgressCircle.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.fab, "field 'mSubmitFab' and method 'onNextClick'");
    target.mSubmitFab = Utils.castView(view, R.id.fab, "field 'mSubmitFab'", FloatingActionButton.class);
    fabView = view;
    // Taps that arrive in quick succession are dropped, so a double tap does not run onNextClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClick();
      }
    });
    target.mImageIntroBg = Utils.findRequiredViewAsType(source, R.id.image_intro_bg, "field 'mImageIntroBg'", ImageView.class);
    target.mUserIdentityContainer = Utils.findRequiredViewAsType(source, R.id.container_user_identity, "field 'mUserIdentityContainer'", FrameLayout.class);
    target.mDisplayNameTextInput = Utils.findRequiredViewAsType(source, R.id.text_input_display_name, "field 'mDisplayNameTextInput'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_input_display_name, "field 'mDisplayNameEditText' and method 'onDisplayNameChange'");
    target.mDisplayNameEditText = Utils.castView(view, R.id.edit_input_display_name, "field 'mDisplayNameEditText'", TextInputEditText.class);
    displayNameView = view;
    // Only onTextChanged forwards to the activity, and it fires on every edit, including text set
    // from code.
    textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onDisplayNameChange();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(textWatcher);
    target.mUserNameTextInput = Utils.findRequiredViewAsType(source, R.id.text_input_user_name, "field 'mUserNameTextInput'", TextInputLayout.class);
    target.mUserNameEditText = Utils.findRequiredViewAsType(source, R.id.edit_input_user_name, "field 'mUserNameEditText'", TextInputEditText.class);
    target.mTradeInterestContainer = Utils.findRequiredViewAsType(source, R.id.container_trade_interest, "field 'mTradeInterestContainer'", FrameLayout.class);
    target.mUserNameContainer = Utils.findRequiredViewAsType(source, R.id.container_user_name, "field 'mUserNameContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PersonalIdentityActivity target = this.target;
    // A second unbind fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mParentLayout = null;
    target.mMainContainer = null;
    target.mFabProgressCircle = null;
    target.mSubmitFab = null;
    target.mImageIntroBg = null;
    target.mUserIdentityContainer = null;
    target.mDisplayNameTextInput = null;
    target.mDisplayNameEditText = null;
    target.mUserNameTextInput = null;
    target.mUserNameEditText = null;
    target.mTradeInterestContainer = null;
    target.mUserNameContainer = null;

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the unbound activity.
    fabView.setOnClickListener(null);
    fabView = null;
    ((TextView) displayNameView).removeTextChangedListener(textWatcher);
    textWatcher = null;
    displayNameView = null;

    // The base binding is cleared last, after this class has released its own fields.
    super.unbind();
  }
}
