package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.viewholderscope.ViewHolderComponent;
import app.viewholderscope.ViewHolderModule;

import fragmentinjection.Injector;

import feed.DelegateListener;

import java.util.Date;

/**
 * Serves as a {@link RecyclerView.Adapter} base class that supplies default {@link DelegateListener} values.
 */
public abstract class BaseFeedAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH>
        implements DelegateListener {

    /**
     * Kept to build a component for each view holder in createAdapterComponent.
     */
    private Injector host;
    /**
     * Constructor to share {@link fragmentinjection.Injector} and thus provide dependencies to the Adapter.
     *
     * @param sharedInjector shared Injector that provides the dependencies.
     */
    public BaseFeedAdapter(Injector sharedInjector) {
        this.host = sharedInjector;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getViewType() {
        // Neutral defaults for DelegateListener. Subclasses override only what their delegates
        // need.
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getUserId() {
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getUnreadOffset() {
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getCurrentUserId() {
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean showComments() {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Date getNextMessageTime(int position) {
        // No next message by default. ChatAdapter supplies real dates.
        return null;
    }

    @Override
    public int getPubCategory() {
        return 0;
    }

    @Override
    public String getPubLabel() {
        return "";
    }

    /**
     * Builds a new component with a fresh ViewHolderModule on every call, so each holder created
     * this way gets its own component.
     */
    public ViewHolderComponent createAdapterComponent() {
        return host.viewHolderComponentBuilder()
                .viewHolderModule(new ViewHolderModule())
                .build();
    }
}
