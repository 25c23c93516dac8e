/*
 * Shows one conversation in a chat list: the other person's name and avatar, a verified icon, a
 * preview of the last message, its time stamp and an unread badge. bind stores the ChatData it
 * receives. onClick later hands that same object, along with the current adapter position, to a
 * listener, so the holder must be bound before a click carries data.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.imageview.ShapeableImageView;

import in.melvivan.data.api.model.ChatData;
import in.melvivan.one.R;
import in.melvivan.one.util.AvatarImageLoader;
import in.melvivan.one.util.DateFormatUtil;

public class ChatUserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @BindView(R.id.image_chatter_thumb)
    ShapeableImageView mChatterThumbImageView;
    @BindView(R.id.text_chatter_name)
    TextView mChatterNameTextView;
    @BindView(R.id.text_last_chat_meta)
    TextView mLastChatMetaTextView;
    @BindView(R.id.text_time_stamp)
    TextView mTimeStampTextView;
    @BindView(R.id.text_unread_count)
    TextView mUnReadCountTextView;
    @BindView(R.id.image_user_qualification)
    AppCompatImageView mImageUserQualification;

    /**
     * Item from the latest bind; null until the first bind.
     */
    private ChatData chatData;
    private ChatItemListener listener;

    public ChatUserViewHolder(View itemView, ChatItemListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
        itemView.setOnClickListener(this);
    }

    public void bind(ChatData chatData) {
        this.chatData = chatData;
        mChatterNameTextView.setText(chatData.getChatterName());
        // A null or empty message falls back to the media label. Otherwise the message is shown
        // with surrounding whitespace trimmed.
        mLastChatMetaTextView.setText(!TextUtils.isEmpty(this.chatData.getMessageText()) ?
                this.chatData.getMessageText().trim() :
                mLastChatMetaTextView.getResources().getString(R.string.label_chat_media));
        // getTimestamp() must not be null here, since getTime() is called on it. Its millis are
        // passed along with the current time in millis.
        mTimeStampTextView.setText(DateFormatUtil
                .formatTodayOrDate(this.chatData.getTimestamp()
                        .getTime(), System.currentTimeMillis()));
        AvatarImageLoader.loadAvatar(mChatterThumbImageView, this.chatData.getChatterThumbUrl(),
                this.chatData.getChatterName(),
                mChatterThumbImageView.getResources().getDimensionPixelSize(R.dimen.home_nav_avatar_size));
        AvatarImageLoader.setVerifiedIcon(mImageUserQualification, chatData.getChatterQualified());

        // The badge appears only for a count above zero. Zero or a negative count sets GONE, which
        // removes the badge from layout entirely.
        if (this.chatData.getUnreadCount() > 0) {
            mUnReadCountTextView.setText(String.valueOf(this.chatData.getUnreadCount()));
            mUnReadCountTextView.setVisibility(View.VISIBLE);
        } else {
            mUnReadCountTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            // getAdapterPosition can return RecyclerView.NO_POSITION when the holder is not tied
            // to a position, so the listener may receive -1.
            listener.onChatItemClick(chatData, getAdapterPosition());
        }
    }

    public interface ChatItemListener {
        void onChatItemClick(ChatData chatData, int position);
    }
}
