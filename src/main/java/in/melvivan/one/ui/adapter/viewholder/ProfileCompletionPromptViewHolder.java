package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.melvivan.one.R;

/**
 * Card that asks the user to complete the profile. Its action reports the prompt's type; a card
 * that can't be dismissed hides its close button.
 */
public class ProfileCompletionPromptViewHolder extends RecyclerView.ViewHolder {

    private final View mDismissView;
    private int promptType;

    public ProfileCompletionPromptViewHolder(View itemView, PromptActionListener listener) {
        super(itemView);
        mDismissView = itemView.findViewById(R.id.image_close);
        itemView.findViewById(R.id.button_prompt_action).setOnClickListener(v -> listener.onPromptActionClick(promptType));
    }

    public void setPromptType(int promptType, boolean dismissible) {
        this.promptType = promptType;
        mDismissView.setVisibility(dismissible ? View.VISIBLE : View.GONE);
    }

    public interface PromptActionListener {
        void onPromptActionClick(int type);
    }
}
