/*
 * Shows one pinned post as a line of text with a remove-pin icon, and forwards taps on either to a
 * listener. bind stores the post and works out both the text and whether the icon is shown.
 * onClick then passes that stored post and the current adapter position to one of the two listener
 * callbacks, so bind must run before any click.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.melvivan.data.api.model.ChannelData;
import in.melvivan.data.api.model.PostData;
import in.melvivan.one.R;

public class PinPostCardHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.text_post_title)
    TextView mPostTitleTextView;
    @BindView(R.id.image_remove_pin)
    ImageView mRemovePinImageView;

    private PinPostCardHolder.PostActionListener listener;
    private PostData post;

    public PinPostCardHolder(View itemView, PostActionListener listener) {
        super(itemView);
        this.listener = listener;
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);
        mRemovePinImageView.setOnClickListener(this);
    }

    public void bind(PostData post, ChannelData channel, int viewType, int currentUserId) {
        this.post = post;
        // For view type 11 the text depends on the content type; every other view type shows the
        // description, or a fallback label when it is empty.
        if (viewType == 11) {
            String title = "";
            String description = "";
            int mediaType = post.contentType();
            if (mediaType == 1) {
                // With content type 1 the title stays empty, so only one text is shown: a quoted
                // post (id above 0) or an empty title gives the description, otherwise the title.
                if (post.quotedPostId() > 0) {
                    description = post.description();
                }else if(!TextUtils.isEmpty(post.title())){
                    description = post.title();
                } else {
                    description = post.description();
                }
            } else {
                title = post.title();
                if(!TextUtils.isEmpty(post.description())){
                    description = post.description();
                }else{
                    description = mPostTitleTextView.getResources().getString(R.string.label_image_or_video);
                }
            }

            // Example: title "Q3" and description "Results" are formatted through the
            // title-colon-description string; an empty title shows the description alone.
            if(!TextUtils.isEmpty(title)) {
                mPostTitleTextView.setText(mPostTitleTextView.getResources().getString(R.string.label_title_colon_description, title, description));
            }else{
                mPostTitleTextView.setText(description);
            }

        } else {
            String postTitleText = mPostTitleTextView.getResources().getString(R.string.label_image_or_video);
            if(!TextUtils.isEmpty(post.description())) {
                postTitleText = post.description();
            }
            mPostTitleTextView.setText(postTitleText);
        }

        boolean isEditable = false;
        // View types 800 and 801 show the icon when the channel ordinal is 3 or higher, and a null
        // channel hides it; all other view types show it only to the post's author.
        if(viewType == 800 || viewType == 801){
            if(channel != null && channel.getOrdinal()>=3){
                isEditable = true;
            }
        }else{
            if(post.authorId() == currentUserId){
                isEditable = true;
            }
        }

        mRemovePinImageView.setVisibility(isEditable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id == R.id.image_remove_pin){
            listener.onRemovePinClick(post, getAdapterPosition());
        }else{
            listener.onPinPostItemClick(post, getAdapterPosition());
        }
    }

    public interface PostActionListener {

        void onPinPostItemClick(PostData post, int position);

        void onRemovePinClick(PostData post, int position);
    }
}
