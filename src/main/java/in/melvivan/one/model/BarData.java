/*
 * Read-only numeric model whose six double properties, including iid, are bound to short JSON keys
 * by @SerializedName; Gson gets its concrete adapter through typeAdapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class BarData {
    @SerializedName("bar_length")
    public abstract double getBarLength();
    @SerializedName("iid")
    public abstract double getIid();
    @SerializedName("oi")
    public abstract double getOi();
    @SerializedName("oi_dp")
    public abstract double getOiDp();
    @SerializedName("p")
    public abstract double getP();
    @SerializedName("dp")
    public abstract double getDp();

    /**
     * Each call returns a new adapter from CallPutChartValuesImpl, passing the Gson instance
     * along.
     */
    public static TypeAdapter<BarData> typeAdapter(Gson gson) {
        return new CallPutChartValuesImpl.CallPutChartValuesTypeAdapter(gson);
    }
}
