/*
 * ButterKnife binding that assigns the hint card's search text view and filter icon by id and
 * nulls both on unbind. It throws if either view is missing or is of another class.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import in.melvivan.one.R;

public class SearchCommunityHintViewHolder_ViewBinding implements Unbinder {
    private SearchCommunityHintViewHolder target;

    public SearchCommunityHintViewHolder_ViewBinding(SearchCommunityHintViewHolder target, View source) {
        this.target = target;
        target.mSearchTextBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_search_bar, "field 'mSearchTextBar'", TextView.class);
        target.mImageFilter = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image_filter, "field 'mImageFilter'", ImageView.class);
    }

    @Override
    public void unbind() {
        SearchCommunityHintViewHolder target = this.target;
        // target is cleared before the fields, so a repeated unbind finds it already null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mSearchTextBar = null;
        target.mImageFilter = null;
    }
}
