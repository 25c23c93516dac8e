/*
 * Immutable holder for an ArrayList of PackageData, built through newBuilder or parsed by the Gson
 * adapter from typeAdapter.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.ArrayList;

@AutoValue
public abstract class PackageDataWrapper extends DataModel {

    public abstract ArrayList<PackageData> getPackages();

    public static Builder newBuilder() {
        // Starts with a fresh empty ArrayList, so a wrapper built without setPackages has an empty
        // list rather than none.
        return new $$AutoValue_PackageDataWrapper.Builder()
                .setPackages(new ArrayList<>());
    }

    public static TypeAdapter<PackageDataWrapper> typeAdapter(Gson gson) {
        return new $AutoValue_PackageDataWrapper.PackageDataWrapperTypeAdapter(gson);
    }

    public interface Builder {
        Builder setPackages(ArrayList<PackageData> entry);

        PackageDataWrapper build();
    }
}
