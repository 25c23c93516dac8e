package app.viewholderscope;

import dagger.Module;

/** The view-holder component's module: its holders take everything from the parent components. */
@Module
public class ViewHolderModule {
}
