/*
 * Wires PostAttachmentActivity's annotated fields and click handler to views in its layout, and
 * undoes that on unbind. The constructor finds each required view by id, casts it to the field's
 * type and assigns it. Each of the two clickable texts gets a debouncing listener that calls
 * onAttachmentClick. Those two views are kept in fields so unbind can clear their listeners after
 * nulling the activity's view fields. The superclass binding is set up first and released last.
 */
package in.melvivan.one.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PostAttachmentActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Becomes null once unbind runs, which is how a second unbind is detected.
   */
  private PostAttachmentActivity target;

  /**
   * Kept so unbind can detach this view's click listener.
   */
  private View attachmentClickListenerView;

  private View instrumentClickListenerView;

  @UiThread
  public PostAttachmentActivity_ViewBinding(final PostAttachmentActivity target, View source) {
    super(target, source);

    this.target = target;

    // Reused for the two views that need both a field assignment and a listener.
    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", MaterialToolbar.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mRadioTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_title_radio_group, "field 'mRadioTitleTextView'", TextView.class);
    // The description names both the field and the method, so the error for a missing view
    // mentions both uses.
    view = Utils.findRequiredView(source, R.id.text_attachment, "field 'mAttachmentTextView' and method 'onAttachmentClick'");
    target.mAttachmentTextView = Utils.castView(view, R.id.text_attachment, "field 'mAttachmentTextView'", MaterialTextView.class);
    attachmentClickListenerView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not open two
    // search sheets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAttachmentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_selected_instrument, "field 'mSelectedInstrumentTextView' and method 'onAttachmentClick'");
    target.mSelectedInstrumentTextView = Utils.castView(view, R.id.text_selected_instrument, "field 'mSelectedInstrumentTextView'", MaterialTextView.class);
    instrumentClickListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAttachmentClick();
      }
    });
    target.mCommunityIconImageView = Utils.findRequiredViewAsType(source, R.id.image_community_icon, "field 'mCommunityIconImageView'", ShapeableImageView.class);
    target.mSelectedInstrumentContainer = Utils.findRequiredViewAsType(source, R.id.container_selected_instrument, "field 'mSelectedInstrumentContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostAttachmentActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mProgressBar = null;
    target.mRadioGroup = null;
    target.mRadioTitleTextView = null;
    target.mAttachmentTextView = null;
    target.mSelectedInstrumentTextView = null;
    target.mCommunityIconImageView = null;
    target.mSelectedInstrumentContainer = null;

    attachmentClickListenerView.setOnClickListener(null);
    attachmentClickListenerView = null;
    instrumentClickListenerView.setOnClickListener(null);
    instrumentClickListenerView = null;

    super.unbind();
  }
}
