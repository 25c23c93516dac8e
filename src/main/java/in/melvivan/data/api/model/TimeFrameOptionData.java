/*
 * A timeframe choice with its type, date and label, read from JSON or built from a
 * TimeframeOption.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.TimeframeOption;

import java.util.Date;

@AutoValue
public abstract class TimeFrameOptionData extends DataModel {
    @SerializedName("timeframe_type")
    public abstract Integer timeFrameType();

    @SerializedName("timeframe")
    public abstract Date timeFrame();

    public abstract String label();


    public static TypeAdapter<TimeFrameOptionData> typeAdapter(Gson gson) {
        return new $AutoValue_TimeFrameOptionData.TimeFrameOptionDataTypeAdapter(gson);
    }

    /**
     * Copies type, time frame and label in declaration order. A null option throws at getType().
     */
    public static TimeFrameOptionData fromModel(TimeframeOption timeframeOption) {
        return new AutoValue_TimeFrameOptionData(timeframeOption.getType(), timeframeOption.getTimeFrame(), timeframeOption.getLabel());
    }
}
