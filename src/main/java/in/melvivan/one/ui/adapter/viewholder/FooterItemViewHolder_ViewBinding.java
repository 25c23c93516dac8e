/*
 * Assigns the footer holder's container and title fields from the row layout, failing with the
 * field name if either id is missing or has another type. unbind clears both fields and throws
 * IllegalStateException when called twice.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.flexbox.FlexboxLayout;

import in.melvivan.one.R;

public class FooterItemViewHolder_ViewBinding implements Unbinder {
    private FooterItemViewHolder target;

    public FooterItemViewHolder_ViewBinding(FooterItemViewHolder target, View source) {
        this.target = target;

        target.mServiceTagsContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.container_service_tags, "field 'mServiceTagsContainer'", FlexboxLayout.class);
        target.mTagsTitleTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_tags_title, "field 'mTagsTitleTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        FooterItemViewHolder target = this.target;

        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields makes any second unbind hit the check above.
        this.target = null;

        target.mServiceTagsContainer = null;
        target.mTagsTitleTextView = null;
    }
}
