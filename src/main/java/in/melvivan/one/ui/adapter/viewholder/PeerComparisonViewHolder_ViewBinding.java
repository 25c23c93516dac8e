/*
 * Binds the two views of a peer comparison row holder by id and clears them again on unbind. The
 * constructor throws, naming the field, if either view is missing or of another type. unbind may
 * run only once; a second call throws.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.TableLayout;

import butterknife.Unbinder;

import in.melvivan.one.R;
import in.melvivan.one.ui.component.ssLayout.SSlayout;
import butterknife.internal.Utils;

public class PeerComparisonViewHolder_ViewBinding implements Unbinder {
  private PeerComparisonViewHolder target;

  public PeerComparisonViewHolder_ViewBinding(PeerComparisonViewHolder target, View source) {
    this.target = target;

    target.mSSContainer = Utils.findRequiredViewAsType(source, R.id.ss_container, "field 'mSSContainer'", SSlayout.class);
    target.mPeersTable = Utils.findRequiredViewAsType(source, R.id.peer_table, "field 'mPeersTable'", TableLayout.class);
  }

  @Override
  public void unbind() {
    PeerComparisonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSSContainer = null;
    target.mPeersTable = null;
  }
}
