/*
 * Holds two base URL strings, a version code and one shared default NoOpContextCallback instance.
 */
package in.melvivan.data;

public final class AppConstants {

    public static final String[] BASE_URLS = new String[]{
            "https://alpha.example",
            "https://beta.example"
    };

    public static final Integer VERSION_CODE = 265;

    public static final in.melvivan.data.util.ContextCallback DEFAULT_CONVERTER = new in.melvivan.data.util.NoOpContextCallback();

}
