package in.melvivan.data.util;

/**
 * <pre>level of logging</pre>
 */
public enum TimberLoggingInterceptor$Level {

    /**
     * Declaration order sets the ordinals: NONE 0, BASIC 1, ADVANCED 2.
     */
    NONE,

    BASIC,

    ADVANCED

}
