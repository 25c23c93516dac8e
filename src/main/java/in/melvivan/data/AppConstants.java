/*
 * Holds two base URL strings, a version code and one shared default NoOpContextCallback instance.
 */
package in.melvivan.data;

public final class AppConstants {

    public static final String[] BASE_URLS = new String[]{
            "https://alpha.example",
            "https://beta.example"
    };

    /**
     * The API's base URL: the system property "api.base.url" when set (the start command points it
     * at the local server), else the first example host.
     */
    public static final String BASE_URL = System.getProperty("api.base.url", BASE_URLS[0]);

    public static final Integer VERSION_CODE = 265;

    // The app's version as the server and links read it ("cv"), and the oldest saved version
    // that skips the splash.
    public static final Integer CURRENT_VERSION_CODE = VERSION_CODE;
    public static final int CLIENT_VERSION = VERSION_CODE;
    public static final int PLATFORM = VERSION_CODE;
    public static final int MIN_VERSION_CODE_SPLASH = VERSION_CODE;
    public static final int minVersionCode = MIN_VERSION_CODE_SPLASH;

    public static final in.melvivan.data.util.ContextCallback DEFAULT_CONVERTER = new in.melvivan.data.util.NoOpContextCallback();

}
