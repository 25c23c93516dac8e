/*
 * Connects a FilterAdapter check-box row to its layout. The constructor finds the required check
 * box by id in the row view and stores it on the holder, and unbind clears that field.
 */
package in.melvivan.one.ui.adapter;

import android.view.View;

import butterknife.Unbinder;

import com.google.android.material.checkbox.MaterialCheckBox;

import butterknife.internal.Utils;
import in.melvivan.one.R;

public class FilterAdapter$FilterCheckBoxViewHolder_ViewBinding implements Unbinder {
  private FilterAdapter.FilterCheckBoxViewHolder target;

  public FilterAdapter$FilterCheckBoxViewHolder_ViewBinding(
      FilterAdapter.FilterCheckBoxViewHolder target, View source) {
    this.target = target;

    target.mFilterCheckBox = Utils.findRequiredViewAsType(source, R.id.check_box_filter, "field 'mFilterCheckBox'", MaterialCheckBox.class);
  }

  @Override
  public void unbind() {
    FilterAdapter.FilterCheckBoxViewHolder target = this.target;
    // A second unbind finds no target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mFilterCheckBox = null;
  }
}
