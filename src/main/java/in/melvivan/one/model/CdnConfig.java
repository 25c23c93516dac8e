/*
 * Abstract shape of a configuration value with a cookie string and an Integer version, built
 * through a Builder or handled by its Gson TypeAdapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Container for the cookie value
 */
public abstract class CdnConfig {
    @SerializedName("cdn_cookie")
    public abstract String getCdnCookie();

    public abstract Integer getVersion();

    public static Builder builder() {
        // Starts the Builder with version 0 and an empty cookie, so the caller may leave either
        // one unset.
        return new CdnCookie.CdnCookieBuilder().setVersion(0).setCdnCookie("");
    }


    public static TypeAdapter<CdnConfig> typeAdapter(Gson gson) {
        return new CdnConfigValue.GsonTypeAdapter(gson);
    }

    public interface Builder {
        Builder setVersion(Integer version);

        Builder setCdnCookie(String cookie);

        CdnConfig build();
    }
}
