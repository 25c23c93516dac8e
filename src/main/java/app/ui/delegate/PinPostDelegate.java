package app.ui.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import feed.DelegateListener;
import ma.a_2;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.ViewHolderData$PinPostCardData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.PinPostCardHolder;

import java.util.List;

/**
 * Shows a pinned post card. The view type and current user id are read from pubInfo on every bind,
 * not at construction.
 */
public class PinPostDelegate  extends a_2<ViewHolderData$PinPostCardData, DataModel, PinPostCardHolder> {

    private PinPostCardHolder.PostActionListener listener;

    private DelegateListener pubInfo;

    public PinPostDelegate(PinPostCardHolder.PostActionListener listener, DelegateListener pubInfo) {

        this.pubInfo = pubInfo;

        this.listener = listener;

    }


    @Override
    protected void h(ViewHolderData$PinPostCardData data, PinPostCardHolder vh, List<Object> payloads) {

        vh.bind(data.getPost(), data.getChannel(), pubInfo.getViewType(), pubInfo.getCurrentUserId());

    }

    @Override
    protected boolean f(DataModel dataModel, List<DataModel> items, int position) {

        return dataModel instanceof ViewHolderData$PinPostCardData;

    }

    @Override
    protected PinPostCardHolder c(ViewGroup parent) {

        return new PinPostCardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.partial_pin_post_view, parent, false), listener);

    }


}
