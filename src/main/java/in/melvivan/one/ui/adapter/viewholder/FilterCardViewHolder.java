/*
 * Renders a filter card with a left filter, a right filter that shows text, an icon or both, and a
 * community-trades container, and picks which of these are visible from the card's id. bind sets
 * the left label and then runs one switch branch that shows or hides containers. Several branches
 * hand the right side to updateRightFilter, which shows the card's icon or nothing. Clicks on the
 * three containers reach onFilterClick, which reduces them to two listener callbacks, left and
 * right.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.melvivan.data.api.model.ViewHolderData;
import in.melvivan.one.R;
import in.melvivan.one.util.ViewHelper;

public class FilterCardViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.text_left_filter) TextView mLeftFilterTextView;
    @BindView(R.id.image_left_filter) ImageView mLeftFilterImageView;
    @BindView(R.id.text_right_filter) TextView mRightFilterTextView;
    @BindView(R.id.image_right_filter) ImageView mRightFilterImageView;
    @BindView(R.id.container_right_feed) LinearLayout mRightFilterContainer;
    @BindView(R.id.container_left_filter) LinearLayout mLeftFilterContainer;
    @BindView(R.id.container_community_trades_filter) LinearLayout mCommunityTradesFilterContainer;
    @BindView(R.id.container_card) LinearLayout mCardContainer;

    /**
     * Must be non-null, because onFilterClick calls it without a check.
     */
    private final FilterClickListener listener;

    public FilterCardViewHolder(View itemView, FilterClickListener listener) {
        super(itemView);

        ButterKnife.bind(this, itemView);

        this.listener = listener;
    }

    /**
     * Holders are recycled, so each branch must set every view an earlier card may have changed.
     * Any view a branch leaves untouched keeps the state from the previous bind.
     */
    public void bind (ViewHolderData.FeedFilterCard card) {

        mLeftFilterTextView.setText(card.getLabel());

        // The card id decides which of the filter views are shown
        switch (card.getId()) {
            // For id 50, a sort order of 5 replaces both filters with the community-trades
            // container. Any other sort order gets the icon-only right filter.
            case 50:
                if (card.getSortOrder() == 5) {
                    ViewHelper.hideViews(mRightFilterContainer, mLeftFilterContainer,
                            mRightFilterImageView);
                    mCommunityTradesFilterContainer.setVisibility(View.VISIBLE);
                } else {
                    updateRightFilter(card);
                }
                break;
            // Both sides are visible, with the subtitle as the right text and no right icon.
            case 54:
            case 58:
                mRightFilterTextView.setText(card.getSubtitle());
                ViewHelper.showViews(mLeftFilterContainer, mRightFilterContainer, mRightFilterTextView);
                ViewHelper.hideViews(mCommunityTradesFilterContainer, mRightFilterImageView);
                break;
            // The left container is made INVISIBLE rather than GONE, so it still takes its space
            // in the row and the right filter stays in its usual position.
            case 59:
            case 63:
            case 65:
                mRightFilterTextView.setText(card.getSubtitle());
                ViewHelper.showViews(mRightFilterContainer, mRightFilterTextView);
                ViewHelper.hideViews(mCommunityTradesFilterContainer, mRightFilterImageView);
                mLeftFilterContainer.setVisibility(View.INVISIBLE);
                break;
            // The left filter is shown, and the right side depends on whether the card has an
            // icon.
            case 57:
            case 150:
                mLeftFilterContainer.setVisibility(View.VISIBLE);
                updateRightFilter(card);
                break;
            // Only the left filter remains; the right container and community trades are hidden.
            case 60:
            case 159:
                mLeftFilterContainer.setVisibility(View.VISIBLE);
                ViewHelper.hideViews(mRightFilterContainer, mCommunityTradesFilterContainer,
                        mRightFilterImageView);
                break;
            // The right image is not touched here because the whole right container is hidden.
            case 61:
                ViewHelper.showViews(mLeftFilterContainer);
                ViewHelper.hideViews(mCommunityTradesFilterContainer, mRightFilterContainer);
                break;
            case 62:
                mRightFilterTextView.setText(card.getSubtitle());
                ViewHelper.showViews(mRightFilterContainer, mLeftFilterContainer, mRightFilterTextView);
                ViewHelper.hideViews(mCommunityTradesFilterContainer, mRightFilterImageView);
                break;
            // GONE removes the left filter from the layout, so the icon-only right filter takes
            // its place.
            case 70:
            case 71:
            case 800:
            case 801:
                mLeftFilterContainer.setVisibility(View.GONE);
                updateRightFilter(card);
                break;
            // The right side shows both the subtitle and a fixed filter icon, the left side is
            // hidden, and the card background is cleared.
            case 400:
            case 405:
                mRightFilterTextView.setText(card.getSubtitle());
                mRightFilterImageView.setBackgroundResource(R.drawable.ic_filter_new_20dp);
                ViewHelper.showViews(mRightFilterContainer, mRightFilterImageView, mRightFilterTextView);
                ViewHelper.hideViews(mCommunityTradesFilterContainer, mLeftFilterContainer);
                mCardContainer.setBackground(null);
                break;
            case 803:
                ViewHelper.showViews(mLeftFilterContainer);
                updateRightFilter(card);
                break;
            // Unknown ids show both containers and hide community trades, without touching the
            // right text or icon.
            default:
                ViewHelper.showViews(mRightFilterContainer, mLeftFilterContainer);
                mCommunityTradesFilterContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the card's icon when getIconRes is positive and removes the image otherwise. The right
     * text and the community container are hidden either way. For example, an iconRes of 0 leaves
     * the right container with neither text nor icon visible.
     */
    private void updateRightFilter(ViewHolderData.FeedFilterCard card) {
        if (card.getIconRes() > 0) {
            mRightFilterImageView.setVisibility(View.VISIBLE);
            mRightFilterImageView.setBackgroundResource(card.getIconRes());
        } else {
            mRightFilterImageView.setVisibility(View.GONE);
        }
        ViewHelper.hideViews(mRightFilterTextView, mCommunityTradesFilterContainer);
    }

    /**
     * Hooked up by the binding class, which wraps each listed container in a debouncing click
     * listener.
     */
    @OnClick({R.id.container_left_filter,
            R.id.container_right_feed,
            R.id.container_community_trades_filter})
    public void onFilterClick(View v) {
        // A tap on community trades counts as a left click, so only the right container reaches
        // onRightFilterClick.
        if (v.getId() == R.id.container_left_filter
                || v.getId() == R.id.container_community_trades_filter) {
            listener.onLeftFilterClick();
        } else {
            listener.onRightFilterClick();
        }
    }

    public interface FilterClickListener {
        void onLeftFilterClick();
        void onRightFilterClick();
    }
}
