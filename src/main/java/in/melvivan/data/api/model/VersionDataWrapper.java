/*
 * Immutable AutoValue list of VersionData, built by converting AppVersion entries one by one or
 * read through its Gson adapter.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import in.melvivan.one.model.AppVersion;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class VersionDataWrapper extends DataModel {
    public abstract List<VersionData> getVersions();

    /**
     * Keeps the input order and presizes the list to the input size. An empty input gives an empty
     * list, and a null input throws.
     */
    public static VersionDataWrapper fromResponses(List<AppVersion> appVersions) {
        List<VersionData> versionData = new ArrayList<>(appVersions.size());
        for(AppVersion appVersion : appVersions) {
            versionData.add(VersionData.fromResponse(appVersion));
        }
        return new AutoValue_VersionDataWrapper(versionData);
    }

    public static TypeAdapter<VersionDataWrapper> typeAdapter(Gson gson) {
        return new $AutoValue_VersionDataWrapper.VersionDataWrapperTypeAdapter(gson);
    }
}
