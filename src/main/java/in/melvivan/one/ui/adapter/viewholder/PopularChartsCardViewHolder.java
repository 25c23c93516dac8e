/*
 * Shows a popular chart card: the chart's thumbnail or, without one, its description text, plus
 * the author's name and avatar. bind fills every view from one post and keeps that post. onClick
 * hands the post and the adapter position to the listener, and tells author taps apart from card
 * taps. Images load through a request manager taken from the application context, with a
 * placeholder colour, centre crop and an error drawable.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.imageview.ShapeableImageView;

import in.melvivan.data.api.model.PostData;
import in.melvivan.one.R;
import in.melvivan.one.util.ImageLoader;

public class PopularChartsCardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.image_chart)
    ShapeableImageView mChartImageView;
    @BindView(R.id.text_chart)
    TextView mChartTextView;
    @BindView(R.id.text_user_name)
    TextView mUserNameTextView;
    @BindView(R.id.image_author_thumb)
    ShapeableImageView mAuthorThumbImageView;
    @BindView(R.id.container_user_info)
    LinearLayout mUserInfoContainer;

    private final PopularChartsCardViewHolder.ChartActionListener listener;
    private PostData post;

    public PopularChartsCardViewHolder(View itemView, ChartActionListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
        itemView.setOnClickListener(this);
        // The user info row gets its own click handler so that onClick can route its taps to the
        // author callback instead of the card callback.
        mUserInfoContainer.setOnClickListener(this);
    }

    public void bind(PostData post) {
        this.post = post;
        mUserNameTextView.setText(post.authorName());
        String imgUrl = post.thumbUrl();
        // Both branches set the visibility of both the image and the text, so a recycled holder
        // never keeps another card's layout. With a URL the image shows and the text hides;
        // without one the description text shows.
        if (!TextUtils.isEmpty(imgUrl)) {
            ImageLoader.getRequestManagerFromContext(mChartImageView.getContext().getApplicationContext())
                    .load(imgUrl)
                    .placeholder(R.color.color_img_bg_primary)
                    .centerCrop()
                    .error(R.drawable.avatar_channel_broadcast_large)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(mChartImageView);
            mChartImageView.setVisibility(View.VISIBLE);
            mChartTextView.setVisibility(View.GONE);
        } else {
            mChartTextView.setText(post.description());
            mChartTextView.setVisibility(View.VISIBLE);
            mChartImageView.setVisibility(View.GONE);
        }

        String thumbUrl = post.authorImage();
        if (!TextUtils.isEmpty(thumbUrl)) {
            ImageLoader.getRequestManagerFromContext(mAuthorThumbImageView.getContext().getApplicationContext())
                    .load(thumbUrl)
                    .placeholder(R.color.color_img_bg_primary)
                    .centerCrop()
                    .error(R.drawable.ic_action_account_outline_24dp)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(mAuthorThumbImageView);
        } else {
            // Without an author image URL a letter tile replaces the photo: the name's first
            // character in upper case and bold, on a colour the generator derives from the whole
            // name, so one author gets the same colour each time.
            com.amulyakhare.textdrawable.TextDrawable drawable = com.amulyakhare.textdrawable.TextDrawable.builder()
                    .beginConfig()
                    .textColor(-1)
                    .bold()
                    .useFont(Typeface.DEFAULT)
                    .toUpperCase()
                    .endConfig()
                    .buildRect(post.authorName().substring(0, 1), com.amulyakhare.textdrawable.util.ColorGenerator.MATERIAL.getColor(post.authorName()));
            mAuthorThumbImageView.setImageDrawable(drawable);
        }
    }

    @Override
    public void onClick(View view) {
        // A null listener makes clicks do nothing. The comparison uses view identity, so only the
        // user info row itself triggers the author callback.
        if (listener != null) {
            if(view == mUserInfoContainer) {
                listener.onPopularChartsAuthorClick(post, getAdapterPosition());
            }else {
                listener.onPopularChartsCardClick(post, getAdapterPosition());
            }
        }
    }

    public interface ChartActionListener {

        void onPopularChartsAuthorClick(PostData post, int position);

        void onPopularChartsCardClick(PostData post, int position);
    }
}
