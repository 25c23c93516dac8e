/*
 * Shows PostData as a popular-charts card. isForItem tests the model argument itself rather than
 * reading the list. createViewHolder inflates popular_charts_card with the chart listener, and
 * bindViewHolder hands over the whole post.
 */
package app.ui.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.PostData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.PopularChartsCardViewHolder;

import java.util.List;

import app.ui.adapter.base.AdapterDelegate;

public class PopularChartsCardDelegate extends AdapterDelegate<PostData, DataModel, PopularChartsCardViewHolder> {

    private final LayoutInflater inflater;
    private final PopularChartsCardViewHolder.ChartActionListener listener;

    public PopularChartsCardDelegate(Context context, PopularChartsCardViewHolder.ChartActionListener listener) {
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    protected PopularChartsCardViewHolder createViewHolder(ViewGroup parent) {
        return new PopularChartsCardViewHolder(inflater.inflate(R.layout.popular_charts_card, parent, false), listener);
    }

    @Override
    protected boolean isForItem(DataModel model, List<DataModel> items, int position) {
        // There is no filter on post type or view type, so every PostData passed in matches,
        // unlike ChannelFeedDelegate's narrower check.
        return model instanceof PostData;
    }

    @Override
    protected void bindViewHolder(PostData model, PopularChartsCardViewHolder viewHolder, List<Object> payloads) {
        viewHolder.bind(model);
    }
}
