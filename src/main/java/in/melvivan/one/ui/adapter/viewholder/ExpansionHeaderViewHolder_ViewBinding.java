package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;

import butterknife.Unbinder;

/**
 * The base binding of the folding stock-data cards: the header holder binds no views itself.
 */
public class ExpansionHeaderViewHolder_ViewBinding implements Unbinder {
  private ExpansionHeaderViewHolder target;

  public ExpansionHeaderViewHolder_ViewBinding(ExpansionHeaderViewHolder target, View source) {
    this.target = target;
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
