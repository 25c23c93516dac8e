/*
 * Stateless provider that returns a new ViewHelper on each get(); one shared factory instance is
 * held in a nested holder class.
 */
package in.melvivan.one.util;

import javax.inject.Provider;

public final class ViewHelperFactory implements Provider<ViewHelper> {
    public static ViewHelper newInstance() {
        return new ViewHelper();
    }

    public static ViewHelperFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public ViewHelper get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        /**
         * Created once, when the holder class is first initialized by getInstance.
         */
        private static final ViewHelperFactory instance = new ViewHelperFactory();

        static ViewHelperFactory getInstance() {
            return instance;
        }
    }
}
