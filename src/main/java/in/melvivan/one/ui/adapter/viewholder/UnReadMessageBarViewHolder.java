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
public class UnReadMessageBarViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image_chevron_indicator) ImageView mChevronIndicatorImageView;
    @BindView(R.id.text_unread_count_indicator) TextView mUnReadCountIndicatorTextView;
    @BindView(R.id.item_divider) View mItemDivider;

    Context context;
    PositionUpdater tracker;

    public UnReadMessageBarViewHolder(View itemView, ViewHolderComponent component) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        component.inject(this);
    }

    public PositionUpdater getTracker() {
        return tracker;
    }
}
