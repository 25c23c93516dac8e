package in.melvivan.one.util;

import in.melvivan.data.util.CloudCdnCookieJar;

/**
 * Sets MyAppGlideModule's cookie jar; it stays null until this runs.
 */
public final class MyAppGlideModuleInjector {
    public static void injectCookieJar(MyAppGlideModule instance, CloudCdnCookieJar cookieJar) {
        instance.cookieJar = cookieJar;
    }
}
