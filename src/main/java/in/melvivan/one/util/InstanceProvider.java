package in.melvivan.one.util;

import javax.inject.Provider;

/**
 * get() returns a new ViewHelper each time. Only this provider is a singleton.
 */
public final class InstanceProvider implements Provider<ViewHelper> {
    public static ViewHelper newInstance() {
        return new ViewHelper();
    }

    public static InstanceProvider getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public ViewHelper get() {
        return newInstance();
    }

    /**
     * The holder class creates the instance on first use, and class initialisation makes that
     * thread-safe.
     */
    private static final class InstanceHolder {
        private static final InstanceProvider instance = new InstanceProvider();

        static InstanceProvider getInstance() {
            return instance;
        }
    }
}
