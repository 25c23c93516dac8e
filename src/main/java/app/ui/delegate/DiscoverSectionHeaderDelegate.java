/*
 * Draws a discover section header for each SectionHeaderCard, matched by type alone. The inflater
 * is made once from the constructor's context and used for partial_discover_section_header_view.
 * Each holder gets a new component and the section action listener. bindViewHolder forwards the
 * subtitle and title resource ids and the isFirst flag, in the same order as the footer delegate.
 */
package app.ui.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.ViewHolderData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.DiscoverSectionHeaderViewHolder;

import java.util.List;

import app.ui.adapter.base.AdapterDelegate;
import app.viewholderscope.ViewHolderComponent;
import app.viewholderscope.ViewHolderModule;
import fragmentinjection.Injector;

public class DiscoverSectionHeaderDelegate extends AdapterDelegate<ViewHolderData.SectionHeaderCard, DataModel, DiscoverSectionHeaderViewHolder> {

    private LayoutInflater inflater;
    private Injector component;
    private DiscoverSectionHeaderViewHolder.SectionActionListener listener;

    public DiscoverSectionHeaderDelegate(Context context, Injector component, DiscoverSectionHeaderViewHolder.SectionActionListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.component = component;
        this.listener = listener;
    }

    @Override
    protected boolean isForItem(DataModel model, List<DataModel> items, int position) {
        return items.get(position) instanceof ViewHolderData.SectionHeaderCard;
    }

    @Override
    protected void bindViewHolder(ViewHolderData.SectionHeaderCard model, DiscoverSectionHeaderViewHolder viewHolder, List<Object> payloads) {
        // Only the two resource ids and the flag reach the holder. Payloads are ignored, so a
        // partial update still redoes the full bind.
        viewHolder.bind( model.getSubtitleRes(), model.getTitleRes(), model.isFirst());
    }

    @Override
    protected DiscoverSectionHeaderViewHolder createViewHolder(ViewGroup parent) {
        return new DiscoverSectionHeaderViewHolder(inflater.inflate(R.layout.partial_discover_section_header_view, parent, false), buildComponent(), listener);
    }

    /**
     * Each call yields a separate component with its own ViewHolderModule, so holders never share
     * one.
     */
    public ViewHolderComponent buildComponent() {
        return component.viewHolderComponentBuilder()
                .viewHolderModule(new ViewHolderModule())
                .build();
    }
}
