/*
 * Looks up the optional debug label view in the given source view and assigns it to the activity's
 * field. unbind clears both that field and the stored target, and a second unbind throws
 * IllegalStateException.
 */
package in.melvivan.one.ui;

import android.view.View;

import butterknife.Unbinder;

import com.lid.lib.LabelTextView;

import in.melvivan.one.R;

import butterknife.internal.Utils;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    target.mDebugLabelView = Utils.findOptionalViewAsType(source, R.id.text_debug_label, "field 'mDebugLabelView'", LabelTextView.class);
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDebugLabelView = null;
  }
}
