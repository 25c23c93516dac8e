/*
 * Fills PurchasesFragment's view fields by looking up each id in the inflated layout, and clears
 * them again on unbind. The constructor runs when ButterKnife.bind is called in onCreateView and
 * throws if any id is missing or has another type. unbind, called from onDestroyView, nulls every
 * field so the fragment holds no views once its layout is gone, and it can run only once per
 * binding.
 */
package in.melvivan.one.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

import in.melvivan.one.R;

public class PurchasesFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding already cleared.
   */
  private PurchasesFragment target;

  public PurchasesFragment_ViewBinding(PurchasesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class,
    // and the quoted field name appears in that error.
    target.mParentLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'mParentLayout'", FrameLayout.class);
    target.mFragmentRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler_view_fragment, "field 'mFragmentRecyclerView'", RecyclerView.class);
    target.mItemInfoFrame = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.frame_item_info, "field 'mItemInfoFrame'", FrameLayout.class);
    target.mItemInfoImageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image_item_info, "field 'mItemInfoImageView'", ImageView.class);
    target.mEmptyTitleTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_empty_title, "field 'mEmptyTitleTextView'", TextView.class);
    target.mEmptyDescTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_empty_desc, "field 'mEmptyDescTextView'", TextView.class);
    target.mEmptyViewActionButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.empty_button_action, "field 'mEmptyViewActionButton'", MaterialButton.class);
    target.mProgressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mSwipeRefreshContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.swipe_refresh_container, "field 'mSwipeRefreshContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PurchasesFragment target = this.target;
    // A second unbind on the same binding throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so this binding keeps no reference to
    // the fragment afterwards.
    this.target = null;

    // Each bound field is nulled, which is why the fragment null-checks its views in late
    // callbacks.
    target.mParentLayout = null;
    target.mFragmentRecyclerView = null;
    target.mItemInfoFrame = null;
    target.mItemInfoImageView = null;
    target.mEmptyTitleTextView = null;
    target.mEmptyDescTextView = null;
    target.mEmptyViewActionButton = null;
    target.mProgressBar = null;
    target.mSwipeRefreshContainer = null;
  }
}
