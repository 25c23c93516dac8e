/*
 * Connects a SearchOverlayInstrumentViewHolder to its layout. The constructor finds the name text,
 * the icon and the join button by id and writes them into the holder's fields, and unbind sets
 * those fields back to null.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.imageview.ShapeableImageView;

import in.melvivan.one.R;

public class SearchOverlayInstrumentViewHolder_ViewBinding implements Unbinder {
    private SearchOverlayInstrumentViewHolder target;

    /**
     * Each lookup needs a view of the stated type under that id and fails straight away otherwise,
     * putting the quoted field name in the error.
     */
    public SearchOverlayInstrumentViewHolder_ViewBinding(SearchOverlayInstrumentViewHolder target, View source) {
        this.target = target;

        target.mInstrumentNameTextView = Utils.findRequiredViewAsType(source, R.id.text_instrument_name, "field 'mInstrumentNameTextView'", TextView.class);
        target.mCommunityIconImageView = Utils.findRequiredViewAsType(source, R.id.image_community_icon, "field 'mCommunityIconImageView'", ShapeableImageView.class);
        target.mJoinCommunityImageView = Utils.findRequiredViewAsType(source, R.id.button_add_community, "field 'mJoinCommunityImageView'", ImageButton.class);
    }

    @Override
    public void unbind() {
        SearchOverlayInstrumentViewHolder target = this.target;
        // A second unbind throws, because the first call sets target to null before it clears the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mInstrumentNameTextView = null;
        target.mCommunityIconImageView = null;
        target.mJoinCommunityImageView = null;
    }
}
