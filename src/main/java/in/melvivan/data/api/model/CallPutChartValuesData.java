/*
 * Immutable Gson model holding six double values of one call or put side of a chain entry,
 * serialized under short keys such as "oi" and "p". from() copies them from a BarData.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.BarData;

@AutoValue
public abstract class CallPutChartValuesData extends DataModel {

    /**
     * All properties are primitive doubles, so the generated adapter writes a number for each one.
     */
    @SerializedName("oi") public abstract double getOi();
    @SerializedName("oi_dp") public abstract double getOiDp();
    @SerializedName("bar_length") public abstract double getBarLength();

    @SerializedName("iid") public abstract double getIid();
    @SerializedName("p") public abstract double getPrice();
    @SerializedName("dp") public abstract double getDp();

    /**
     * Copies the six BarData values positionally, with getP() feeding getPrice(). It dereferences
     * barData at once, so a null argument throws.
     */
    public static CallPutChartValuesData from(BarData barData) {
        return new AutoValue_CallPutChartValuesData(
                barData.getOi(),
                barData.getOiDp(),
                barData.getBarLength(),
                barData.getIid(),
                barData.getP(),
                barData.getDp());
    }

    /**
     * Supplies the generated Gson adapter for CallPutChartValuesData.
     */
    public static TypeAdapter<CallPutChartValuesData> typeAdapter(Gson gson) {
        return new $AutoValue_CallPutChartValuesData.CallPutChartValuesDataTypeAdapter(gson);
    }
}
