package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Map;

/**
 * Model {@link AnalyticsData$AnalyticsEvent} holds the data of an analytics event.
 */
public abstract class AnalyticsData$AnalyticsEvent extends DataModel {

    public abstract String getCategory();

    public abstract String getAction();

    public abstract String getLabel();

    /**
     * Integer rather than int so an event can carry no value; factories that take no value leave
     * it null.
     */
    public abstract Integer getValue();

    public abstract Map<String, String> getProperties();

    public abstract boolean isNonInteraction();

    /**
     * Label, value and properties stay null, and the event counts as an interaction because
     * nonInteraction is false.
     */
    public static AnalyticsData$AnalyticsEvent ofCategoryAndAction(String category,
                                                     String action) {
        return new AutoValue_AnalyticsData_AnalyticsEvent(category, action, null, null,null,false);
    }

    public static AnalyticsData$AnalyticsEvent ofCategoryActionLabel(String category,
                                                       String action,
                                                       String label) {
        return new AutoValue_AnalyticsData_AnalyticsEvent(category, action, label, null,null,false);
    }

    /**
     * Value is boxed, so a null value is accepted and means the event carries no value.
     */
    public static AnalyticsData$AnalyticsEvent ofCategoryActionLabelValue(String category,
                                                            String action,
                                                            String label,
                                                            Integer value) {
        return new AutoValue_AnalyticsData_AnalyticsEvent(category, action, label, value,null,false);
    }

    /**
     * The only factory that sets both value and properties; nonInteraction is still always false
     * here.
     */
    public static AnalyticsData$AnalyticsEvent ofAllProperties(String category,
                                                 String action,
                                                 String label,
                                                 Integer value,
                                                 Map<String, String> properties) {
        return new AutoValue_AnalyticsData_AnalyticsEvent(category, action, label, value,properties,false);
    }

    /**
     * Same as ofAllProperties, but with the value left null.
     */
    public static AnalyticsData$AnalyticsEvent ofLabelAndProperties(String category,
                                                      String action,
                                                      String label,
                                                      Map<String, String> properties) {
        return new AutoValue_AnalyticsData_AnalyticsEvent(category, action, label, null,properties,false);
    }

    /**
     * The only factory that can mark an event as non-interaction; value and properties stay null.
     */
    public static AnalyticsData$AnalyticsEvent ofNonInteraction(String category,
                                                  String action,
                                                  String label,
                                                  boolean nonInteraction) {
        return new AutoValue_AnalyticsData_AnalyticsEvent(category, action, label, null, null, nonInteraction);
    }

    /**
     * Returns the Gson type adapter for this type.
     */
    public static TypeAdapter<AnalyticsData$AnalyticsEvent> typeAdapter(Gson gson) {
        return new $AutoValue_AnalyticsData_AnalyticsEvent.AnalyticsEventTypeAdapter(gson);
    }

}
