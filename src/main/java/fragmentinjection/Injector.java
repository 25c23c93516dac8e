package fragmentinjection;

import app.viewholderscope.ViewHolderComponent;

/**
 * The fragment-scoped component: fills the fields of the adapters a fragment makes, and builds the
 * view-holder components of their rows.
 */
public interface Injector {

    // inject overloads
    void inject(in.melvivan.one.ui.adapter.FilterAdapter adapter);

    // end inject overloads

    ViewHolderComponent.Builder viewHolderComponentBuilder();

    default ViewHolderComponent.Builder builder() {
        return viewHolderComponentBuilder();
    }

    default ViewHolderComponent.Builder adapterComponentBuilder() {
        return viewHolderComponentBuilder();
    }

    /** Builds the component of one fragment from the module that carries it. */
    interface Builder {
        Builder fragmentBinder(FragmentBinder fragmentBinder);

        Injector build();
    }
}
