/*
 * Gson model for three double amounts, "charges", "net_pnl" and "past_pnl". JSON conversion is
 * delegated to Performance.PerformanceAdapter, which typeAdapter() creates anew on each call with
 * the given Gson.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class PerformanceSummary {
    @com.google.gson.annotations.SerializedName("charges")
    public abstract double charges();

    @com.google.gson.annotations.SerializedName("net_pnl")
    public abstract double netPnl();

    @com.google.gson.annotations.SerializedName("past_pnl")
    public abstract double pastPnl();

    public static TypeAdapter<PerformanceSummary> typeAdapter(Gson gson) {
        return new Performance.PerformanceAdapter(gson);
    }
}
