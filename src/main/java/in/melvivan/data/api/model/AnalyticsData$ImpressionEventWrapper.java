package in.melvivan.data.api.model;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class AnalyticsData$ImpressionEventWrapper extends DataModel {

    /**
     * Groups several impression events under one name with one shared bundle, so they travel
     * together as one model.
     */
    public static AnalyticsData$ImpressionEventWrapper ofEvents(String name, List<AnalyticsData$ImpressionEvent> event,
                                                  Bundle bundle) {
        return new AutoValue_AnalyticsData_ImpressionEventWrapper(name, event, bundle);
    }

    public abstract String getName();

    /**
     * The events are parcelled with writeList, so each one must be writable to a Parcel.
     */
    public abstract List<AnalyticsData$ImpressionEvent> getEvents();

    public abstract Bundle getBundle();

    /**
     * Returns the Gson type adapter for this type.
     */
    public static TypeAdapter<AnalyticsData$ImpressionEventWrapper> typeAdapter(Gson gson) {
        return new $AutoValue_AnalyticsData_ImpressionEventWrapper.ImpressionEventWrapperTypeAdapter(gson);
    }

}
