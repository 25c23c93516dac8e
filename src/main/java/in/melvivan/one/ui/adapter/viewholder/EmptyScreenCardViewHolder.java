package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.melvivan.one.R;

/**
 * Empty-state card: an icon and a label, taking the whole list's height when full screen. The card
 * data carries no action, so the listener is only kept for the screens that hand it in.
 */
public class EmptyScreenCardViewHolder extends RecyclerView.ViewHolder {

    private final ImageView mIconImageView;
    private final TextView mLabelTextView;
    final EmptyScreenActionListener listener;

    public EmptyScreenCardViewHolder(View itemView, EmptyScreenActionListener listener) {
        super(itemView);
        this.listener = listener;
        mIconImageView = itemView.findViewById(R.id.image_empty_icon);
        mLabelTextView = itemView.findViewById(R.id.text_empty_label);
    }

    public void bind(int iconRes, int labelRes, boolean fullScreen) {
        mIconImageView.setImageResource(iconRes);
        // The presenters hand the screen's view type in as labelRes (TradesPresenter 180 to 183).
        mLabelTextView.setText(labelRes >= 180 && labelRes <= 183 ? R.string.label_title_no_trades : R.string.label_title_no_community_posts);
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        params.height = fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        itemView.setLayoutParams(params);
    }

    public interface EmptyScreenActionListener {
        void onEmptyViewActionClick(int screenId, int targetId, int secondaryData);
    }
}
