/*
 * Abstract model for a list of app versions. builder() presets an empty ArrayList before any
 * setItems call, and typeAdapter hands JSON reading and writing to the adapter of the concrete
 * class.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class AppVersionList {

    public abstract List<AppVersion> getItems();

    public static ListingBuilder builder() {
        return new VersionWrapperValue.VersionWrapperValueBuilder().setItems(new ArrayList<>());
    }

    public static TypeAdapter<AppVersionList> typeAdapter(Gson gson) {
        return new AutoValue_AppVersionList.VersionWrapperAdapter(gson);
    }

    public interface ListingBuilder{
        ListingBuilder setItems(List<AppVersion> items);
        AppVersionList build();
    }
}
