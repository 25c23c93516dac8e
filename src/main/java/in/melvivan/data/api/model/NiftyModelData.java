/*
 * Immutable name-and-price pair read or written as JSON under the keys "name" and "price", built
 * from a NamedPrice by fromModel.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.NamedPrice;

@AutoValue
public abstract class NiftyModelData extends DataModel {


    @SerializedName("name")
    public abstract String getName();

    @SerializedName("price")
    public abstract double getPrice();

    public static NiftyModelData fromModel(NamedPrice namedPrice) {
        // namedPrice must be non-null, and the price is stored as a primitive double.
        return new AutoValue_NiftyModelData(namedPrice.getName(),namedPrice.getPrice());
    }

    public static TypeAdapter<NiftyModelData> typeAdapter(Gson gson) {
        return new $AutoValue_NiftyModelData.NiftyModelDataTypeAdapter(gson);
    }
}
