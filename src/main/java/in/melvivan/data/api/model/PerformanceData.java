/*
 * Immutable profit-and-loss summary holding net and past P&L plus charges as doubles under
 * snake_case JSON keys, built from a PerformanceSummary by fromModel.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.PerformanceSummary;

@AutoValue
public abstract class PerformanceData extends DataModel {

    @SerializedName("net_pnl")
    public abstract double getNetPnl();

    @SerializedName("past_pnl")
    public abstract double getPastPnl();

    @SerializedName("charges")
    public abstract double getCharges();

    public static PerformanceData fromModel(PerformanceSummary model) {
        // model must be non-null, and its three values are copied unchanged, with no rounding or
        // recomputation.
        return new AutoValue_PerformanceData(model.netPnl(), model.pastPnl(), model.charges());
    }

    public static TypeAdapter<PerformanceData> typeAdapter(Gson gson) {
        return new $AutoValue_PerformanceData.PerformanceDataTypeAdapter(gson);
    }
}
