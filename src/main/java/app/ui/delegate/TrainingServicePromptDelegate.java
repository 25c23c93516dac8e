/*
 * Shows a training service prompt for each TrainingServicePromptCard. The layout id comes from the
 * holder's static layoutResId rather than from R. The inflater is made once from the constructor's
 * context, and the listener is passed to every holder.
 */
package app.ui.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.ViewHolderData;
import in.melvivan.one.ui.adapter.viewholder.TrainingServicePromptViewHolder;

import java.util.List;

import app.ui.adapter.base.AdapterDelegate;

public class TrainingServicePromptDelegate extends AdapterDelegate<ViewHolderData.TrainingServicePromptCard, DataModel, TrainingServicePromptViewHolder> {

    private LayoutInflater inflater;
    private TrainingServicePromptViewHolder.TrainingServicePromptListener listener;

    public TrainingServicePromptDelegate(Context context, TrainingServicePromptViewHolder.TrainingServicePromptListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    protected TrainingServicePromptViewHolder createViewHolder(ViewGroup parent) {
        return new TrainingServicePromptViewHolder(inflater.inflate(TrainingServicePromptViewHolder.layoutResId, parent, false), listener);
    }

    @Override
    protected boolean isForItem(DataModel model, List<DataModel> items, int position) {
        return items.get(position) instanceof ViewHolderData.TrainingServicePromptCard;
    }

    @Override
    protected void bindViewHolder(ViewHolderData.TrainingServicePromptCard model, TrainingServicePromptViewHolder viewHolder, List<Object> payloads) {
        // bind takes no argument, so no field of the card model is ever passed to the holder.
        viewHolder.bind();
    }
}
