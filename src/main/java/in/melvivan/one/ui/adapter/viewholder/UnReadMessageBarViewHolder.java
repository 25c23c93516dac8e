package in.melvivan.one.ui.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.presenter.PositionUpdater;
import app.viewholderscope.ViewHolderComponent;
import butterknife.BindView;
import butterknife.ButterKnife;
import in.melvivan.one.R;

/**
 * The bar that marks where the unread messages of a feed begin.
 */
public class UnReadMessageBarViewHolder extends RecyclerView.ViewHolder implements PositionUpdater.PositionListener {

    @BindView(R.id.image_chevron_indicator) ImageView mChevronIndicatorImageView;
    @BindView(R.id.text_unread_count_indicator) TextView mUnReadCountIndicatorTextView;
    @BindView(R.id.item_divider) View mItemDivider;

    Context context;
    PositionUpdater positionUpdater;

    public UnReadMessageBarViewHolder(View itemView, ViewHolderComponent component) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        component.inject(this);
        positionUpdater.setListener(this);
    }

    /**
     * The bar shows the unread count that its delegate hands on with the view type.
     */
    @Override
    public void onPositionChanged(int viewType, int unreadCount) {
        mUnReadCountIndicatorTextView.setText(String.valueOf(unreadCount));
    }

    public PositionUpdater getPositionUpdater() {
        return positionUpdater;
    }
}
