/*
 * Renders pinned post cards. It claims items that are PinPostCardData, inflates the pin post
 * layout with the action listener, and binds each card with its post and channel plus the current
 * view type and user id read from the DelegateListener at bind time.
 */
package app.ui.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import feed.DelegateListener;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.ViewHolderData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.PinPostCardHolder;

import java.util.List;

public class PinPostDelegate  extends AbsListItemAdapterDelegate<ViewHolderData.PinPostCardData, DataModel, PinPostCardHolder> {

    private PinPostCardHolder.PostActionListener listener;

    private DelegateListener pubInfo;

    public PinPostDelegate(PinPostCardHolder.PostActionListener listener, DelegateListener pubInfo) {

        this.pubInfo = pubInfo;

        this.listener = listener;

    }


    @Override
    protected void onBindViewHolder(ViewHolderData.PinPostCardData data, PinPostCardHolder vh, List<Object> payloads) {

        // View type and user id are fetched on every bind, not stored at construction.
        vh.bind(data.getPost(), data.getChannel(), pubInfo.getViewType(), pubInfo.getCurrentUserId());

    }

    @Override
    protected boolean isForViewType(DataModel dataModel, List<DataModel> items, int position) {

        // Unlike the other list-item delegates here, this tests the dataModel argument directly
        // instead of looking up items.get(position).
        return dataModel instanceof ViewHolderData.PinPostCardData;

    }

    @Override
    protected PinPostCardHolder onCreateViewHolder(ViewGroup parent) {

        return new PinPostCardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.partial_pin_post_view, parent, false), listener);

    }


}
