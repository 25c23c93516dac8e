package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.viewholderscope.ViewHolderComponent;
import in.melvivan.data.api.model.UserData;
import in.melvivan.one.R;

/**
 * A suggested user on the discover screen: the name and a follow button, which the signed-in
 * user doesn't get on their own row.
 */
public class DiscoverUserSuggestionViewHolder extends RecyclerView.ViewHolder {

    private final TextView mUserNameTextView;
    private final TextView mFollowButton;
    private UserData user;

    public DiscoverUserSuggestionViewHolder(View itemView, ViewHolderComponent component, UserSuggestionListener listener) {
        super(itemView);
        component.inject(this);
        mUserNameTextView = itemView.findViewById(R.id.text_user_name);
        mFollowButton = itemView.findViewById(R.id.button_follow_user);
        itemView.setOnClickListener(v -> listener.onUserCardClick(user, getAdapterPosition()));
        mFollowButton.setOnClickListener(v -> listener.onFollowUserClick(user, getAdapterPosition()));
    }

    public void bind(UserData user, int currentUserId) {
        this.user = user;
        mUserNameTextView.setText(user.username());
        mFollowButton.setVisibility(user.userId() == currentUserId ? View.GONE : View.VISIBLE);
        // level 1: followed (the state DiscoverFragment reads to follow or unfollow on the next tap)
        mFollowButton.setText(user.level() == 1 ? R.string.label_button_following : R.string.label_button_follow);
    }

    public interface UserSuggestionListener {
        void onUserCardClick(UserData user, int position);

        void onFollowUserClick(UserData user, int position);
    }
}
