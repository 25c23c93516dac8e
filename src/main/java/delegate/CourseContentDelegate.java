/*
 * Adapter delegate that claims the positions holding course content data, creates a course content
 * view holder with its own view-holder component and action listener, and binds each item with the
 * view type that the owning adapter reports through its DelegateListener.
 */
package delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.ViewHolderData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.CourseContentViewHolder;

import java.util.List;

import app.ui.adapter.base.PositionalAdapterDelegate;
import app.viewholderscope.ViewHolderComponent;
import app.viewholderscope.ViewHolderModule;
import feed.DelegateListener;
import fragmentinjection.Injector;

/**
 * Course content cards of a service (channel) feed, bound with the feed's view type.
 */
public class CourseContentDelegate extends PositionalAdapterDelegate<List<DataModel>> {

    private final Injector component;
    private final CourseContentViewHolder.ContentActionListener listener;
    private final DelegateListener userContext;

    public CourseContentDelegate(Injector component, CourseContentViewHolder.ContentActionListener listener, DelegateListener userContext) {
        this.component = component;
        this.listener = listener;
        this.userContext = userContext;
    }

    @Override
    protected boolean isForItem(List<DataModel> items, int position) {
        // Chosen by the item's runtime class; position must lie inside the list, or get throws.
        return items.get(position) instanceof ViewHolderData.CourseContentData;
    }

    /**
     * Payloads are ignored, so a partial update rebinds the whole card, and the view type is read
     * again on every bind.
     */
    @Override
    protected void bindViewHolder(List<DataModel> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        ((CourseContentViewHolder) holder).bind((ViewHolderData.CourseContentData) items.get(position), userContext.getViewType());
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        // Each new holder gets a fresh view-holder component built from the fragment's component;
        // the row is inflated without attaching, since RecyclerView adds it itself.
        return new CourseContentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.partial_course_content_card, parent, false),
                component.viewHolderComponentBuilder().viewHolderModule(new ViewHolderModule()).build(), listener);
    }
}
