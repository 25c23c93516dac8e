/*
 * ButterKnife binding for the search holder: the constructor finds its three annotated views by
 * id, casts them and stores them on the holder, throwing if any is missing or of another type.
 * unbind clears them and throws if called a second time.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import in.melvivan.one.R;

import butterknife.internal.Utils;

public class CommunitySearchViewHolder_ViewBinding implements Unbinder {
  private CommunitySearchViewHolder target;

  public CommunitySearchViewHolder_ViewBinding(CommunitySearchViewHolder target, View source) {
    this.target = target;

    target.mSearchViewLayout = Utils.findRequiredViewAsType(source, R.id.layout_search_view, "field 'mSearchViewLayout'", LinearLayout.class);
    target.mDelayedQuotesTextView = Utils.findRequiredViewAsType(source, R.id.text_delayed_quotes, "field 'mDelayedQuotesTextView'", TextView.class);
    target.mAutoCompleteEditTextView = Utils.findRequiredViewAsType(source, R.id.auto_complete_edit_text, "field 'mAutoCompleteEditTextView'", MaterialAutoCompleteTextView.class);
  }

  @Override
  public void unbind() {
    CommunitySearchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any repeat call hit the check above.
    this.target = null;

    target.mSearchViewLayout = null;
    target.mDelayedQuotesTextView = null;
    target.mAutoCompleteEditTextView = null;
  }
}
