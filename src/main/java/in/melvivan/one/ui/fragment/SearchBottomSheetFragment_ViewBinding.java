/*
 * Looks up SearchBottomSheetFragment's frame and search field by id when ButterKnife.bind runs in
 * onCreateView, throwing if either is missing or of another type. unbind, called from
 * onDestroyView, nulls both fields and throws IllegalStateException if called a second time.
 */
package in.melvivan.one.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import in.melvivan.one.R;
import in.melvivan.one.ui.util.ClearableAutoCompleteTextView;

public class SearchBottomSheetFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a repeated unbind is detected.
   */
  private SearchBottomSheetFragment target;

  public SearchBottomSheetFragment_ViewBinding(SearchBottomSheetFragment target, View source) {
    this.target = target;

    target.mFrameLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.frame_main, "field 'mFrameLayout'", FrameLayout.class);
    target.mSearchAutoCompleteTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_text_view, "field 'mSearchAutoCompleteTextView'", ClearableAutoCompleteTextView.class);
  }

  @Override
  public void unbind() {
    SearchBottomSheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these leaves the fragment with no views after its layout is gone.
    target.mFrameLayout = null;
    target.mSearchAutoCompleteTextView = null;
  }
}
