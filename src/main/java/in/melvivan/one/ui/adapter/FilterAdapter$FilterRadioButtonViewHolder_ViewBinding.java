/*
 * Connects a FilterAdapter radio-button row to its layout. The constructor looks up the required
 * radio button by id in the row view and stores it on the holder, and unbind clears that field
 * again.
 */
package in.melvivan.one.ui.adapter;

import android.view.View;

import butterknife.Unbinder;

import com.google.android.material.radiobutton.MaterialRadioButton;

import butterknife.internal.Utils;
import in.melvivan.one.R;

public class FilterAdapter$FilterRadioButtonViewHolder_ViewBinding implements Unbinder {
  private FilterAdapter.FilterRadioButtonViewHolder target;

  public FilterAdapter$FilterRadioButtonViewHolder_ViewBinding(
      FilterAdapter.FilterRadioButtonViewHolder target, View source) {
    this.target = target;

    target.mFilterRadioButton = Utils.findRequiredViewAsType(source, R.id.radio_button_filter, "field 'mFilterRadioButton'", MaterialRadioButton.class);
  }

  @Override
  public void unbind() {
    FilterAdapter.FilterRadioButtonViewHolder target = this.target;
    // Unbinding twice throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mFilterRadioButton = null;
  }
}
