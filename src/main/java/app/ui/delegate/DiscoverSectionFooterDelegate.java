/*
 * Draws the footer of a discover section for each SectionFooterCard, matched by type only. The
 * holder is inflated from partial_discover_section_footer_view with a fresh component and the
 * see-all listener. Binding passes the card's subtitle and title resource ids plus its isFirst
 * flag.
 */
package app.ui.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.ViewHolderData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.DiscoverSectionFooterViewHolder;

import java.util.List;

import app.ui.adapter.base.AdapterDelegate;
import app.viewholderscope.ViewHolderComponent;
import app.viewholderscope.ViewHolderModule;
import fragmentinjection.Injector;

public class DiscoverSectionFooterDelegate extends AdapterDelegate<ViewHolderData.SectionFooterCard, DataModel, DiscoverSectionFooterViewHolder> {

    private Injector component;
    private DiscoverSectionFooterViewHolder.SeeAllClickListener listener;

    public DiscoverSectionFooterDelegate(Injector component, DiscoverSectionFooterViewHolder.SeeAllClickListener listener) {
        this.component = component;
        this.listener = listener;
    }

    @Override
    protected boolean isForItem(DataModel model, List<DataModel> items, int position) {
        return items.get(position) instanceof ViewHolderData.SectionFooterCard;
    }

    @Override
    protected void bindViewHolder(ViewHolderData.SectionFooterCard model, DiscoverSectionFooterViewHolder viewHolder, List<Object> payloads) {
        // Arguments go subtitle first, then title, then isFirst, the same order
        // DiscoverSectionHeaderDelegate uses. Payloads are ignored, so every bind passes all three
        // again.
        viewHolder.bind(model.getSubtitleRes(), model.getTitleRes(), model.isFirst());
    }

    @Override
    protected DiscoverSectionFooterViewHolder createViewHolder(ViewGroup parent) {
        // The inflater is taken from the parent's context on each call rather than stored, so the
        // view is inflated with that context.
        return new DiscoverSectionFooterViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.partial_discover_section_footer_view, parent, false), buildComponent(), listener);
    }

    /**
     * A new component and module are built per call, so every footer holder gets its own component
     * instance.
     */
    public ViewHolderComponent buildComponent() {
        return component.viewHolderComponentBuilder()
                .viewHolderModule(new ViewHolderModule())
                .build();
    }
}
