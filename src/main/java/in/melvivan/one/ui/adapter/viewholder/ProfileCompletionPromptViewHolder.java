package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import in.melvivan.one.R;

/**
 * Card that asks the user to complete the profile: shows the progress so far, and reports the
 * prompt's type when its action is tapped. A card that can't be dismissed hides its close button.
 */
public class ProfileCompletionPromptViewHolder extends RecyclerView.ViewHolder {

    private final ProgressBar mProgressBar;
    private final View mDismissView;
    private int promptType;

    public ProfileCompletionPromptViewHolder(View itemView, PromptActionListener listener) {
        super(itemView);
        mProgressBar = itemView.findViewById(R.id.progress_profile_completion);
        mDismissView = itemView.findViewById(R.id.image_close);
        itemView.findViewById(R.id.button_prompt_action).setOnClickListener(v -> listener.onPromptActionClick(promptType));
    }

    public void setPromptType(int progress, boolean dismissible) {
        promptType = progress;
        mProgressBar.setProgress(progress);
        mDismissView.setVisibility(dismissible ? View.VISIBLE : View.GONE);
    }

    public interface PromptActionListener {
        void onPromptActionClick(int type);
    }
}
