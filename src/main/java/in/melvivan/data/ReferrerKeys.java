/*
 * Lists twelve parameter names: the five standard utm_ keys first, then seven more. The array's
 * elements can still be overwritten despite final.
 */
package in.melvivan.data;

public class ReferrerKeys {
    public static final String[] UTM_KEYS = new String[]{
            "utm_source",
            "utm_medium",
            "utm_campaign",
            "utm_term",
            "utm_content",
            "t_code",
            "init_channel",
            "init_user",
            "cat",
            "url",
            "ref_user_id",
            "gclid"
    };

    public static final String[] KEYS = UTM_KEYS;
}
