/*
 * Shows a fixed leaderboard header for each LeaderHeaderCard. The card is matched by type and
 * inflated from partial_leader_board_header_view into a SimpleViewHolder that receives only the
 * view, with no listener or component.
 */
package app.ui.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.ViewHolderData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.SimpleViewHolder;

import java.util.List;

import app.ui.adapter.base.AdapterDelegate;
import fragmentinjection.Injector;

public class LeaderBoardHeaderDelegate extends AdapterDelegate<ViewHolderData.LeaderHeaderCard, DataModel, SimpleViewHolder> {

    private LayoutInflater inflater;
    private Injector component;

    public LeaderBoardHeaderDelegate(Context context, Injector component) {
        this.inflater = LayoutInflater.from(context);
        this.component = component;
    }

    @Override
    protected boolean isForItem(DataModel model, List<DataModel> items, int position) {
        return items.get(position) instanceof ViewHolderData.LeaderHeaderCard;
    }

    /**
     * Binding does nothing: no field of the card is read, so a recycled holder needs no reset.
     */
    @Override
    protected void bindViewHolder(ViewHolderData.LeaderHeaderCard model, SimpleViewHolder viewHolder, List<Object> payloads) {

    }

    @Override
    protected SimpleViewHolder createViewHolder(ViewGroup parent) {
        return new SimpleViewHolder(inflater.inflate(R.layout.partial_leader_board_header_view, parent, false));
    }
}
