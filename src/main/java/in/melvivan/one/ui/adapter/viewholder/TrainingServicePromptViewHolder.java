/*
 * Card holding a single button that, when tapped, reports the holder's adapter position to an
 * optional listener.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;

import in.melvivan.one.R;

public class TrainingServicePromptViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.training_service_button)
    MaterialButton mTrainingServiceButton;
    private TrainingServicePromptListener listener;
    /**
     * The layout this card is built from, exposed statically so it can be read before any holder
     * exists.
     */
    public static int layoutResId = R.layout.partial_training_service_prompt_card;


    public TrainingServicePromptViewHolder(View view, TrainingServicePromptListener listener) {
        super(view);
        this.listener = listener;
        ButterKnife.bind(this, view);
    }

    /**
     * The listener may be null, in which case the tap does nothing. The position can be
     * RecyclerView.NO_POSITION when the holder is not currently attached to an item.
     */
    @OnClick(R.id.training_service_button)
    public void onSeeTrainingServiceClick() {
        if (listener != null) {
            listener.onTrainingServicePromptClick(getAdapterPosition());
        }
    }

    /**
     * Does nothing because the card shows no item data.
     */
    public void bind() {
    }

    public interface TrainingServicePromptListener {
        void onTrainingServicePromptClick(int position);
    }
}
