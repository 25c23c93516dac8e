/*
 * Immutable AutoValue description of one app version. fromResponse copies an AppVersion into it,
 * and typeAdapter gives Gson an adapter that uses "version_code" and "build_num" for the two
 * annotated properties.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.AppVersion;

import java.util.Date;

@AutoValue
public abstract class VersionData extends DataModel {
    @SerializedName("version_code")
    public abstract String getVersionCode();

    @SerializedName("build_num")
    public abstract Integer getBuildNum();

    public abstract String getName();

    public abstract Integer getMajor();

    public abstract Integer getMinor();

    public abstract Date getReleaseDate();

    /**
     * Passes six AppVersion values positionally to the AutoValue constructor; appVersion must not
     * be null.
     */
    public static VersionData fromResponse(AppVersion appVersion) {
        return new AutoValue_VersionData(appVersion.getMinSdk(), appVersion.getMaxSdk(),
                appVersion.getVersionCode(), appVersion.getBuildNum(), appVersion.getVersionName(),
                appVersion.getReleaseDate());
    }

    public static TypeAdapter<VersionData> typeAdapter(Gson gson) {
        return new $AutoValue_VersionData.VersionDataTypeAdapter(gson);
    }
}
