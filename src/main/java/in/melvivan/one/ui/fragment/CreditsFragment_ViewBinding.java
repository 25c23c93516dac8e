/*
 * Connects CreditsFragment's annotated view fields to views looked up by id in a given layout and
 * sends clicks on the empty-state button to onEmptyScreenActionClick. The constructor does all
 * lookups and wiring at once; unbind, which may run only once, clears every field and removes the
 * click listener.
 */
package in.melvivan.one.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

import in.melvivan.one.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CreditsFragment_ViewBinding implements Unbinder {
  private CreditsFragment target;

  /**
   * The button is kept here so unbind can remove its listener after the fragment's field has been
   * cleared.
   */
  private View emptyButtonActionView;

  public CreditsFragment_ViewBinding(final CreditsFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups: an id missing from source, or a view of another type, throws instead of
    // leaving the field null.
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'mParentLayout'", FrameLayout.class);
    target.mFragmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_fragment, "field 'mFragmentRecyclerView'", RecyclerView.class);
    target.mItemInfoFrame = Utils.findRequiredViewAsType(source, R.id.frame_item_info, "field 'mItemInfoFrame'", FrameLayout.class);
    target.mItemInfoImageView = Utils.findRequiredViewAsType(source, R.id.image_item_info, "field 'mItemInfoImageView'", ImageView.class);
    target.mEmptyTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_empty_title, "field 'mEmptyTitleTextView'", TextView.class);
    target.mEmptyDescTextView = Utils.findRequiredViewAsType(source, R.id.text_empty_desc, "field 'mEmptyDescTextView'", TextView.class);
    // One lookup serves both the button field and its click handler; the view is then cast to
    // MaterialButton for the field.
    view = Utils.findRequiredView(source, R.id.empty_button_action, "field 'mEmptyViewActionButton' and method 'onEmptyScreenActionClick'");
    target.mEmptyViewActionButton = Utils.castView(view, R.id.empty_button_action, "field 'mEmptyViewActionButton'", MaterialButton.class);
    emptyButtonActionView = view;
    // The debouncing listener drops rapid repeat taps instead of starting the referral screen more
    // than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmptyScreenActionClick();
      }
    });
    target.mSwipeRefreshContainer = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_container, "field 'mSwipeRefreshContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CreditsFragment target = this.target;
    // Clearing target first makes a second unbind call fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null keeps the fragment from holding views of the old layout after it
    // is torn down.
    target.mParentLayout = null;
    target.mFragmentRecyclerView = null;
    target.mItemInfoFrame = null;
    target.mItemInfoImageView = null;
    target.mEmptyTitleTextView = null;
    target.mEmptyDescTextView = null;
    target.mEmptyViewActionButton = null;
    target.mSwipeRefreshContainer = null;

    // Removing the listener breaks the link from the button back to the fragment.
    emptyButtonActionView.setOnClickListener(null);
    emptyButtonActionView = null;
  }
}
