/*
 * Connects the fields of a MarginsFragment to views inside an inflated layout: the constructor
 * finds five views by id and assigns them, and unbind clears them again. Bindings hold from
 * construction until one unbind call.
 */
package in.melvivan.one.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import in.melvivan.one.R;

import butterknife.internal.Utils;

public class MarginsFragment_ViewBinding implements Unbinder {
  private MarginsFragment target;

  public MarginsFragment_ViewBinding(MarginsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view has a different
    // type; the quoted field name appears in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshContainer = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_container, "field 'mSwipeRefreshContainer'", SwipeRefreshLayout.class);
    target.mItemInfoFrame = Utils.findRequiredViewAsType(source, R.id.frame_item_info, "field 'mItemInfoFrame'", FrameLayout.class);
    target.mEmptyTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_empty_title, "field 'mEmptyTitleTextView'", TextView.class);
    target.mEmptyDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.text_empty_desc, "field 'mEmptyDescriptionTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    MarginsFragment target = this.target;
    // The target is cleared before the fields, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshContainer = null;
    target.mItemInfoFrame = null;
    target.mEmptyTitleTextView = null;
    target.mEmptyDescriptionTextView = null;
  }
}
