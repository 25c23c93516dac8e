/*
 * Immutable package entry holding a name, a count and an expiry date, read or written as JSON
 * through the Gson adapter from typeAdapter.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Date;

@AutoValue
public abstract class PackageData extends DataModel {


    public abstract String getName();

    public abstract int getCount();

    public abstract Date getExpiry();

    public static TypeAdapter<PackageData> typeAdapter(Gson gson) {
        return new $AutoValue_PackageData.PackageDataTypeAdapter(gson);
    }
}
