/*
 * Shows one search result in the search overlay as a row with a name, a round icon and a join
 * button, and sends taps to an OverlayCommunityListener. The adapter builds the holder once with
 * its item view and listener, then calls bind for each result. bind stores the SearchData so that
 * onClick can pass the same item back with the current adapter position. The icon is loaded from
 * the source's image URL when there is one; otherwise it is a round letter drawable coloured from
 * the name. The join button is hidden, or shown with a check or plus icon, depending on the source
 * type, on shouldShowJoinButton and on the join status.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.imageview.ShapeableImageView;

import in.melvivan.data.api.model.SearchData;
import in.melvivan.data.api.model.SourceData;
import in.melvivan.data.util.NumberUtils;
import in.melvivan.one.R;
import in.melvivan.one.util.ImageLoader;
import com.amulyakhare.textdrawable.TextDrawable;
import palette.ColorPalette;

public class SearchOverlayInstrumentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Callbacks for this row. bind asks shouldShowJoinButton on every call, so the answer can
     * change from one bind to the next.
     */
    public interface OverlayCommunityListener {
        void onOverlayCommunityCardClick(SearchData searchData, int position);
        void onOverlayCommunityJoinClick(SearchData searchData, int position);
        boolean shouldShowJoinButton();
    }

    /**
     * bind calls shouldShowJoinButton on this without a null check, so a holder that gets bound
     * needs a non-null listener. onClick only skips its callbacks when the listener is null.
     */
    private final OverlayCommunityListener listener;

    /**
     * Item from the latest bind, which onClick passes back. It is null until bind first runs.
     */
    private SearchData searchData;

    @BindView(R.id.text_instrument_name)
    TextView mInstrumentNameTextView;
    @BindView(R.id.image_community_icon)
    ShapeableImageView mCommunityIconImageView;
    @BindView(R.id.button_add_community)
    ImageButton mJoinCommunityImageView;

    public SearchOverlayInstrumentViewHolder(View itemView, OverlayCommunityListener listener) {
        super(itemView);
        // Fills the three @BindView fields from itemView, so it has to run before the join button
        // gets its click listener below.
        ButterKnife.bind(this, itemView);

        this.listener = listener;

        // The join button and the whole row both go to onClick, which tells them apart by view id.
        mJoinCommunityImageView.setOnClickListener(this);
        itemView.setOnClickListener(this);
    }

    /**
     * Sets both the icon and the tint on every call, so a recycled holder shows the right state.
     * Members get the check icon in the active tint and others get the plus icon in the accent
     * colour.
     */
    private void updateJoinButton(boolean isMember) {
        if (isMember) {
            mJoinCommunityImageView.setImageResource(R.drawable.ic_circle_check_24dp);
            mJoinCommunityImageView.setColorFilter(ContextCompat.getColor(mJoinCommunityImageView.getContext(), R.color.color_tint_active));
        } else {
            mJoinCommunityImageView.setImageResource(R.drawable.ic_circle_plus_24dp);
            mJoinCommunityImageView.setColorFilter(ContextCompat.getColor(mJoinCommunityImageView.getContext(), R.color.color_accent));
        }
    }

    /**
     * Every path through this method sets the name text, the icon and the join button's
     * visibility, so nothing from a previous result is left behind when the holder is recycled.
     */
    public void bind(SearchData searchData){
        this.searchData = searchData;

        SourceData source = searchData.getSource();
        String name = source.getDisplayName();

        // An empty display name falls back to the title, and the title is used as it is.
        if (name.isEmpty()) {
            name = source.getTitle();
        }

        mInstrumentNameTextView.setText(name);

        // With an image URL, Glide loads it circle-cropped through a request manager for the
        // application context. The plain background colour shows while loading and if the load
        // fails.
        if (!TextUtils.isEmpty(source.getImgUrl())){
            ImageLoader.getRequestManagerFromContext(mCommunityIconImageView.getContext()
                    .getApplicationContext())
                    .load(source.getImgUrl())
                    .placeholder(R.color.color_img_bg_primary)
                    .circleCrop()
                    .error(R.color.color_img_bg_primary)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(mCommunityIconImageView);

        } else {

            // A null name is replaced with a fixed string before the letter drawable is built from
            // it.
            if (name == null) {
                name = "arthaandroidapp";
            }

            // Round placeholder showing the first letter of the name
            TextDrawable materialResourceDrawable = TextDrawable.builder()
                    .beginConfig()
                    .textColor(Color.WHITE)
                    .width(mCommunityIconImageView.getResources()
                            .getDimensionPixelSize(R.dimen.community_icon_size))
                    .height(mCommunityIconImageView.getResources()
                            .getDimensionPixelSize(R.dimen.community_icon_size))
                    .bold()
                    .useFont(Typeface.DEFAULT)
                    .toUpperCase()
                    .endConfig()
                    .buildRound(name.substring(0,1),
                            ColorPalette.Companion.getInstance().colorFor(name));

            // The drawable shows the first character in upper case on the ColorPalette colour for
            // the whole name, sized to community_icon_size on both sides. For example, "gold"
            // gives a round "G".
            mCommunityIconImageView.setImageDrawable(materialResourceDrawable);
        }

        // The button is hidden only when the listener declines and the type is 21. For any other
        // type it is shown whatever shouldShowJoinButton returns.
        if (!listener.shouldShowJoinButton() && searchData.getSource().getType() == 21) {
            mJoinCommunityImageView.setVisibility(View.GONE);

        } else {

            // Both branches map the join status the same way: 1 shows the check icon and any other
            // value shows the plus icon.
            if (searchData.getSource().getType() == 21) {
                updateJoinButton(searchData.getSource().getJoinStatus() == 1);

            } else {
                updateJoinButton(searchData.getSource().getJoinStatus() == 1);
            }

            // Visibility is set back to VISIBLE because an earlier bind of this recycled holder
            // may have hidden the button.
            mJoinCommunityImageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {

        if (listener != null) {

            // The button handles its own click, so a tap fires only one callback.
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) if the item has left the
            // adapter.
            if (v.getId() == R.id.button_add_community) {
                listener.onOverlayCommunityJoinClick(searchData,
                        getAdapterPosition());

            } else {
                listener.onOverlayCommunityCardClick(searchData,
                        getAdapterPosition());
            }
        }
    }
}
