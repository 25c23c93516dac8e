package in.melvivan.one.util;

import android.content.Context;

import javax.inject.Provider;

/**
 * A new ShareHelper is built on every get(). Nothing is cached.
 */
public final class ShareHelperFactory implements Provider<ShareHelper> {
    private final Provider<ToastHelper> toastHelperProvider;

    private final Provider<ImageUtilsV2> imageUtilsProvider;

    private final Provider<Context> contextProvider;

    public ShareHelperFactory(Provider<Context> provider, Provider<ToastHelper> provider2, Provider<ImageUtilsV2> provider3) {
        contextProvider = provider;
        toastHelperProvider = provider2;
        imageUtilsProvider = provider3;
    }

    @Override
    public ShareHelper get() {
        // The fields are injected after construction, so ShareHelper's constructor cannot rely on
        // the toaster or image utils being set.
        ShareHelper shareHelper = createShareHelper(contextProvider.get());
        ShareHelperMembersInjector.setToaster(shareHelper, toastHelperProvider.get());
        ShareHelperMembersInjector.setImageUtils(shareHelper, imageUtilsProvider.get());
        return shareHelper;
    }

    public static ShareHelperFactory create(Provider<Context> provider, Provider<ToastHelper> provider2, Provider<ImageUtilsV2> provider3) {
         return new ShareHelperFactory(provider, provider2, provider3);
    }

    public static ShareHelper createShareHelper(Context context) {
        return new ShareHelper(context);
    }
}
