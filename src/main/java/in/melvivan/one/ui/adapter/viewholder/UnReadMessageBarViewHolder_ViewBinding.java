/*
 * Looks up the unread-bar holder's chevron image, unread-count text and divider views inside the
 * given item view and stores them in the holder's fields, then sets those fields back to null on
 * unbind. Each lookup fails if the layout has no view with that id, and the typed lookups also
 * fail if the view is of another class.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import in.melvivan.one.R;

public class UnReadMessageBarViewHolder_ViewBinding implements Unbinder {
    private UnReadMessageBarViewHolder target;

    public UnReadMessageBarViewHolder_ViewBinding(UnReadMessageBarViewHolder target, View source) {
        this.target = target;

        target.mChevronIndicatorImageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image_chevron_indicator, "field 'mChevronIndicatorImageView'", ImageView.class);
        target.mUnReadCountIndicatorTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_unread_count_indicator, "field 'mUnReadCountIndicatorTextView'", TextView.class);
        target.mItemDivider = butterknife.internal.Utils.findRequiredView(source, R.id.item_divider, "field 'mItemDivider'");
    }

    @Override
    public void unbind() {
        UnReadMessageBarViewHolder target = this.target;
        // A second unbind call throws, because the first call drops the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mChevronIndicatorImageView = null;
        target.mUnReadCountIndicatorTextView = null;
        target.mItemDivider = null;
    }
}
