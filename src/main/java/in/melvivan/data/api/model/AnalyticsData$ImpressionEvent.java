package in.melvivan.data.api.model;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class AnalyticsData$ImpressionEvent extends DataModel {

    /**
     * Position is a primitive, so it always has a value; only the bundle can be left null.
     */
    public static AnalyticsData$ImpressionEvent ofPosition(int position, Bundle bundle) {
        return new AutoValue_AnalyticsData_ImpressionEvent(position, bundle);
    }

    public abstract int getPosition();

    public abstract Bundle getBundle();

    /**
     * Returns the Gson type adapter for this type.
     */
    public static TypeAdapter<AnalyticsData$ImpressionEvent> typeAdapter(Gson gson) {
        return new $AutoValue_AnalyticsData_ImpressionEvent.ImpressionEventTypeAdapter(gson);
    }

}
