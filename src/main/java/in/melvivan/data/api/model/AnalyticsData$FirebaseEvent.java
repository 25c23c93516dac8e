package in.melvivan.data.api.model;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class AnalyticsData$FirebaseEvent extends DataModel {

    /**
     * Creates an event without a bundle, so getBundle returns null.
     */
    public static AnalyticsData$FirebaseEvent ofName(String name) {
        return new AutoValue_AnalyticsData_FirebaseEvent(name, null);
    }

    /**
     * Passing a null bundle gives the same event as ofName.
     */
    public static AnalyticsData$FirebaseEvent ofNameAndBundle(String name, Bundle bundle) {
        return new AutoValue_AnalyticsData_FirebaseEvent(name, bundle);
    }

    public abstract String getName();

    public abstract Bundle getBundle();

    /**
     * Returns the Gson type adapter for this type.
     */
    public static TypeAdapter<AnalyticsData$FirebaseEvent> typeAdapter(Gson gson) {
        return new $AutoValue_AnalyticsData_FirebaseEvent.FirebaseEventTypeAdapter(gson);
    }
}
