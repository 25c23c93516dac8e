/*
 * Shows one comment in a list: the author's name and avatar, the text, a time stamp, and a like
 * button with its count. bind stores the PostData and fills the views, choosing either rich
 * rendering into a container or a plain text view with highlighted links. onClick later routes
 * taps from the like button, the avatar, the name and every other clickable view to four listener
 * methods. Each method receives the stored post and the adapter position. The Gson built in the
 * constructor lasts as long as the holder and is reused on every bind.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import in.melvivan.data.api.model.PostData;
import in.melvivan.data.util.MyGsonTypeAdapterFactory;
import in.melvivan.data.util.NumberUtils;
import in.melvivan.one.AutoValueTypeAdapterFactory;
import in.melvivan.one.R;
import in.melvivan.one.util.DateFormatUtil;
import in.melvivan.one.util.DraftUtils;
import in.melvivan.one.util.ImageLoader;
import in.melvivan.one.util.ViewHelper;

import java.text.SimpleDateFormat;
import java.util.Locale;

import com.klinker.android.link_builder.LinkBuilder;
import palette.ColorPalette;
import com.amulyakhare.textdrawable.TextDrawable;

public class CommentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @BindView(R.id.text_user_name)
    TextView mUserNameTextView;
    @BindView(R.id.text_time_stamp)
    TextView mTimeStampTextView;
    @BindView(R.id.edit_text_message)
    TextView mMessageTextView;
    @BindView(R.id.image_user_thumb)
    ImageView mAuthorImageView;
    @BindView(R.id.image_like)
    ImageButton mLikeImageView;

    @BindView(R.id.text_num_likes)
    TextView mNumLikesTextView;
    @BindView(R.id.text_reply)
    TextView mReplyTextView;
    @BindView(R.id.container_draft_post)
    LinearLayout mDraftPostContainer;
    @BindView(R.id.container_ripple)
    LinearLayout mRippleContainer;

    private CommentActionListener listener;
    /**
     * Post from the latest bind; null until the first bind, so a click before then hands null to
     * the listener.
     */
    private PostData postData;
    private Gson gson;
    private SimpleDateFormat dateFormat;

    public CommentViewHolder(View itemView, CommentActionListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
        // Several child views share this one listener, and onClick tells them apart by view ID.
        mAuthorImageView.setOnClickListener(this);
        mUserNameTextView.setOnClickListener(this);
        mDraftPostContainer.setOnClickListener(this);
        mReplyTextView.setOnClickListener(this);
        mLikeImageView.setOnClickListener(this);
        itemView.setOnClickListener(this);
        dateFormat = new SimpleDateFormat("h:mm a", Locale.getDefault());
        // Built once per holder with both type adapter factories, then passed to
        // DraftUtils.renderPost on every bind.
        gson = new GsonBuilder()
                .registerTypeAdapterFactory(AutoValueTypeAdapterFactory.create())
                .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAutoValueFactory())
                .create();
    }

    public void bind(PostData postData, int currentUserId) {
        this.postData = postData;
        // Hidden first so that, whichever branch runs, only one of the rich container and the
        // plain text view ends up visible.
        mMessageTextView.setVisibility(View.GONE);

        // The body takes precedence over the preview. When both are null or empty, the
        // plain message is shown instead.
        String text =
                !TextUtils.isEmpty(postData.body()) ? postData.body() : postData.preview();
        if (!TextUtils.isEmpty(text)) {
            // Holders are reused, so views rendered for an earlier post are removed before this
            // post is drawn into the same container.
            mDraftPostContainer.removeAllViews();
            DraftUtils.renderPost(mDraftPostContainer.getContext(), postData, text,
                    1, gson, mDraftPostContainer, mRippleContainer);
            mDraftPostContainer.setVisibility(View.VISIBLE);
        } else {
            mDraftPostContainer.setVisibility(View.GONE);
            mMessageTextView.setVisibility(View.VISIBLE);
            // The text must be set before LinkBuilder runs, since the links are applied to the
            // text the view already holds.
            mMessageTextView.setText(this.postData.bodyPlain());
            // Highlight web links in the plain message
            LinkBuilder.on(mMessageTextView)
                    .addLink(ViewHelper.linkify(mMessageTextView.getContext(), null,
                            "(https?:\\/\\/(?:www\\.|(?!www))[a-zA-Z0-9][a-zA-Z0-9-]+[a-zA-Z0-9]\\.[^\\s]{2,}|www\\.[a-zA-Z0-9][a-zA-Z0-9-]+[a-zA-Z0-9]\\.[^\\s]{2,}|https?:\\/\\/(?:www\\.|(?!www))[a-zA-Z0-9]+\\.[^\\s]{2,}|www\\.[a-zA-Z0-9]+\\.[^\\s]{2,})",
                            R.style.TextAppearance_Body_Accent))
                    .build();
        }
        // When the author ID equals currentUserId, the self label is shown instead of the author's
        // name.
        mUserNameTextView.setText(currentUserId == postData.authorId() ?
                mUserNameTextView.getResources().getString(R.string.label_self_user) : postData.authorName());

        if (!TextUtils.isEmpty(postData.authorImage())) {
            // A non-empty URL is loaded as a circle. A flat color shows while it loads, and the
            // round avatar drawable replaces it if loading fails.
            ImageLoader.getRequestManagerFromContext(mAuthorImageView.getContext().getApplicationContext())
                    .load(postData.authorImage())
                    .placeholder(R.color.color_img_bg_primary)
                    .circleCrop()
                    .error(R.drawable.ic_avatar_profile_round)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(mAuthorImageView);
        } else {
            // With no image URL, a round 42 by 42 dp badge shows the first character of the author
            // name in upper case, on a color that ColorPalette picks from the full name. For
            // example, "alpha" gives "A". authorName must therefore be non-null and at least one
            // character long.
            TextDrawable placeholder = TextDrawable.builder().beginConfig()
                    .textColor(Color.WHITE)
                    .width(NumberUtils.systemDpToPx(42))
                    .height(NumberUtils.systemDpToPx(42))
                    .bold()
                    .useFont(Typeface.DEFAULT).toUpperCase().endConfig()
                    .buildRound(postData.authorName().substring(0, 1),
                            ColorPalette.Companion.getInstance().colorFor(postData.authorName()));

            mAuthorImageView.setImageDrawable(placeholder);
        }
        mTimeStampTextView.setText(DateFormatUtil
                .formatTodayOrDate(postData.time().getTime(),
                        System.currentTimeMillis()));

        // Only a liked value of exactly 1 shows the filled icon and the accent count color. A
        // value of 0, or any other value, gets the outline icon, the neutral tint and the
        // secondary text color.
        if (postData.liked() == 1) {
            mLikeImageView.setImageDrawable(ContextCompat.getDrawable(mLikeImageView.getContext(),
                    R.drawable.ic_new_like_fill_20dp));
            mLikeImageView.setColorFilter(ContextCompat.getColor(mLikeImageView.getContext(), R.color.color_accent),
                    PorterDuff.Mode.SRC_IN);

            mNumLikesTextView.setTextColor(ContextCompat.getColor(mNumLikesTextView.getContext(),
                    R.color.color_accent));
        } else {
            mLikeImageView.setImageDrawable(ContextCompat.getDrawable(mLikeImageView.getContext(),
                    R.drawable.ic_new_like_20dp));
            mLikeImageView.setColorFilter(ContextCompat.getColor(mLikeImageView.getContext(), R.color.color_tint_icon),
                    PorterDuff.Mode.SRC_IN);

            mNumLikesTextView.setTextColor(ContextCompat.getColor(mNumLikesTextView.getContext(),
                    R.color.color_text_secondary));
        }
        // The like count both picks the plural form and fills in the number, so 1 and 12 may read
        // differently.
        mNumLikesTextView.setText(mNumLikesTextView.getResources()
                .getQuantityString(R.plurals.num_likes_count, postData.likes(), postData.likes()));
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            // Dispatches by the clicked view's ID. The like button, avatar and name each have
            // their own callback, while the rich container, the reply text and the row itself all
            // fall through to onMessageItemClick.
            int id = view.getId();
            if (id == R.id.image_like) {
                listener.onChannelPostLikeClick(postData, getAdapterPosition());
            } else if (id == R.id.image_user_thumb) {
                listener.onUserThumbnailClick(postData, getAdapterPosition());
            } else if (id == R.id.text_user_name) {
                listener.onUserNameClick(postData, getAdapterPosition());
            } else {
                listener.onMessageItemClick(postData, getAdapterPosition());
            }
        }
    }

    public interface CommentActionListener {
        void onUserThumbnailClick(PostData postMessageUI, int position);

        void onUserNameClick(PostData postMessageUI, int position);

        void onChannelPostLikeClick(PostData postMessageUI, int position);

        void onMessageItemClick(PostData postMessageUI, int position);
    }
}
