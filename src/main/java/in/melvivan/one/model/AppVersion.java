/*
 * Abstract app-version record that is read and written through Gson. typeAdapter hands the Gson
 * instance to VersionImpl.VersionTypeAdapter, which does the actual serialization.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public abstract  class AppVersion {
    @SerializedName("version_code")
    abstract public String getVersionCode();

    abstract public String getVersionName();

    @SerializedName("build_num")
    abstract public Integer getBuildNum();

    abstract public Integer getMinSdk();
    abstract public Integer getMaxSdk();

    abstract public Date getReleaseDate();

    /**
     * Builds a new adapter on each call, bound to the given Gson instance.
     */
    public static TypeAdapter<AppVersion> typeAdapter(Gson gson) {
        return  new VersionImpl.VersionTypeAdapter(gson);
    }
}
