/*
 * Renders StockSummaryCardData items as technical summary cards. It inflates the card layout with
 * an inflater built from the constructor's context and binds each card together with the pub label
 * read from sectionInfo.
 */
package app.ui.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import feed.DelegateListener;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.ViewHolderData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.EducationListener;
import in.melvivan.one.ui.adapter.viewholder.TechnicalSummaryViewHolder;

import java.util.List;

public class TechnicalSummaryDelegate extends AbsListItemAdapterDelegate<ViewHolderData.StockSummaryCardData, DataModel, TechnicalSummaryViewHolder> {

    private LayoutInflater inflater;

    private DelegateListener sectionInfo;

    /**
     * Handed to each holder at creation; the delegate itself never calls it.
     */
    private EducationListener summaryListener;


    public TechnicalSummaryDelegate(Context context,
                                    EducationListener summaryListener,
                                    DelegateListener sectionInfo) {

        this.inflater = LayoutInflater.from(context);

        this.summaryListener = summaryListener;

        this.sectionInfo = sectionInfo;

    }


    @Override
    protected boolean isForViewType(DataModel dataModel, List<DataModel> items, int position) {

        return items.get(position) instanceof ViewHolderData.StockSummaryCardData;

    }

    @Override
    protected void onBindViewHolder(ViewHolderData.StockSummaryCardData data, TechnicalSummaryViewHolder holder, List<Object> payloads) {

        // The label is fetched from sectionInfo on every bind rather than stored at construction;
        // payloads are ignored, so every bind is a full one.
        holder.bind(data, sectionInfo.getPubLabel());

    }

    @Override
    protected TechnicalSummaryViewHolder onCreateViewHolder(ViewGroup parent) {

        return new TechnicalSummaryViewHolder(inflater.inflate(R.layout.partial_technical_summary_card, parent, false), summaryListener);

    }


}
