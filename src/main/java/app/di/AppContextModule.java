/*
 * Holds the Context given at construction and returns it unchanged to ContextFactory.
 */
package app.di;

import android.content.Context;

public class AppContextModule {

    private final Context context;

    public AppContextModule(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

}
