package in.melvivan.data.api.model;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;
import java.util.Map;

/**
 * Holds the analytics event models (Firebase, Amplitude, Google Analytics and impressions) that
 * callers hand to AnalyticsTracker.
 */
public final class AnalyticsData {

    public abstract static class AmplitudeEvent extends DataModel {

        /**
         * Creates an event without a bundle, so getBundle returns null.
         */
        public static AnalyticsData.AmplitudeEvent ofName(String name) {
            return new AutoValue_AnalyticsData_AmplitudeEvent(name, null);
        }

        /**
         * Passing a null bundle gives the same event as ofName.
         */
        public static AnalyticsData.AmplitudeEvent ofNameAndBundle(String name, Bundle bundle) {
            return new AutoValue_AnalyticsData_AmplitudeEvent(name, bundle);
        }

        public static AnalyticsData.AmplitudeEvent create(String name, Bundle bundle) {
            return ofNameAndBundle(name, bundle);
        }

        /**
         * A screen view event is named after the screen, as the screens name their own events.
         */
        public static AnalyticsData.AmplitudeEvent screenView(String screenName) {
            return ofName(screenName);
        }

        public abstract String getName();

        public abstract Bundle getBundle();

        /**
         * Returns the Gson type adapter for this type.
         */
        public static TypeAdapter<AnalyticsData.AmplitudeEvent> typeAdapter(Gson gson) {
            return new $AutoValue_AnalyticsData_AmplitudeEvent.AmplitudeEventTypeAdapter(gson);
        }
    }

    /**
     * Model {@link AnalyticsData.AnalyticsEvent} holds the data of an analytics event.
     */
    public abstract static class AnalyticsEvent extends DataModel {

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
        public static AnalyticsData.AnalyticsEvent ofCategoryAndAction(String category,
                                                         String action) {
            return new AutoValue_AnalyticsData_AnalyticsEvent(category, action, null, null,null,false);
        }

        public static AnalyticsData.AnalyticsEvent ofCategoryActionLabel(String category,
                                                           String action,
                                                           String label) {
            return new AutoValue_AnalyticsData_AnalyticsEvent(category, action, label, null,null,false);
        }

        /**
         * Value is boxed, so a null value is accepted and means the event carries no value.
         */
        public static AnalyticsData.AnalyticsEvent ofCategoryActionLabelValue(String category,
                                                                String action,
                                                                String label,
                                                                Integer value) {
            return new AutoValue_AnalyticsData_AnalyticsEvent(category, action, label, value,null,false);
        }

        /**
         * The only factory that sets both value and properties; nonInteraction is still always false
         * here.
         */
        public static AnalyticsData.AnalyticsEvent ofAllProperties(String category,
                                                     String action,
                                                     String label,
                                                     Integer value,
                                                     Map<String, String> properties) {
            return new AutoValue_AnalyticsData_AnalyticsEvent(category, action, label, value,properties,false);
        }

        /**
         * Same as ofAllProperties, but with the value left null.
         */
        public static AnalyticsData.AnalyticsEvent ofLabelAndProperties(String category,
                                                          String action,
                                                          String label,
                                                          Map<String, String> properties) {
            return new AutoValue_AnalyticsData_AnalyticsEvent(category, action, label, null,properties,false);
        }

        /**
         * The only factory that can mark an event as non-interaction; value and properties stay null.
         */
        public static AnalyticsData.AnalyticsEvent ofNonInteraction(String category,
                                                      String action,
                                                      String label,
                                                      boolean nonInteraction) {
            return new AutoValue_AnalyticsData_AnalyticsEvent(category, action, label, null, null, nonInteraction);
        }

        public static AnalyticsData.AnalyticsEvent create(String category, String action, String label) {
            return ofCategoryActionLabel(category, action, label);
        }

        public static AnalyticsData.AnalyticsEvent createWithLabel(String category, String action, String label) {
            return ofCategoryActionLabel(category, action, label);
        }

        public static AnalyticsData.AnalyticsEvent create(String category, String action, String label,
                                                          Map<String, String> properties) {
            return ofLabelAndProperties(category, action, label, properties);
        }

        /**
         * Returns the Gson type adapter for this type.
         */
        public static TypeAdapter<AnalyticsData.AnalyticsEvent> typeAdapter(Gson gson) {
            return new $AutoValue_AnalyticsData_AnalyticsEvent.AnalyticsEventTypeAdapter(gson);
        }

    }

    public abstract static class FirebaseEvent extends DataModel {

        /**
         * Creates an event without a bundle, so getBundle returns null.
         */
        public static AnalyticsData.FirebaseEvent ofName(String name) {
            return new AutoValue_AnalyticsData_FirebaseEvent(name, null);
        }

        /**
         * Passing a null bundle gives the same event as ofName.
         */
        public static AnalyticsData.FirebaseEvent ofNameAndBundle(String name, Bundle bundle) {
            return new AutoValue_AnalyticsData_FirebaseEvent(name, bundle);
        }

        public static AnalyticsData.FirebaseEvent create(String name, Bundle bundle) {
            return ofNameAndBundle(name, bundle);
        }

        /**
         * A screen view event is named after the screen, as the screens name their own events.
         */
        public static AnalyticsData.FirebaseEvent screenView(String screenName) {
            return ofName(screenName);
        }

        public abstract String getName();

        public abstract Bundle getBundle();

        /**
         * Returns the Gson type adapter for this type.
         */
        public static TypeAdapter<AnalyticsData.FirebaseEvent> typeAdapter(Gson gson) {
            return new $AutoValue_AnalyticsData_FirebaseEvent.FirebaseEventTypeAdapter(gson);
        }
    }

    public abstract static class ImpressionEvent extends DataModel {

        /**
         * Position is a primitive, so it always has a value; only the bundle can be left null.
         */
        public static AnalyticsData.ImpressionEvent ofPosition(int position, Bundle bundle) {
            return new AutoValue_AnalyticsData_ImpressionEvent(position, bundle);
        }

        public abstract int getPosition();

        public abstract Bundle getBundle();

        /**
         * Returns the Gson type adapter for this type.
         */
        public static TypeAdapter<AnalyticsData.ImpressionEvent> typeAdapter(Gson gson) {
            return new $AutoValue_AnalyticsData_ImpressionEvent.ImpressionEventTypeAdapter(gson);
        }

    }

    public abstract static class ImpressionEventWrapper extends DataModel {

        /**
         * Groups several impression events under one name with one shared bundle, so they travel
         * together as one model.
         */
        public static AnalyticsData.ImpressionEventWrapper ofEvents(String name, List<AnalyticsData.ImpressionEvent> event,
                                                      Bundle bundle) {
            return new AutoValue_AnalyticsData_ImpressionEventWrapper(name, event, bundle);
        }

        public abstract String getName();

        /**
         * The events are parcelled with writeList, so each one must be writable to a Parcel.
         */
        public abstract List<AnalyticsData.ImpressionEvent> getEvents();

        public abstract Bundle getBundle();

        /**
         * Returns the Gson type adapter for this type.
         */
        public static TypeAdapter<AnalyticsData.ImpressionEventWrapper> typeAdapter(Gson gson) {
            return new $AutoValue_AnalyticsData_ImpressionEventWrapper.ImpressionEventWrapperTypeAdapter(gson);
        }

    }
}
