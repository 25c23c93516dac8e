/*
 * Converts an AnalyticsEvent to and from a JSON object with the keys eventCategory, eventAction,
 * eventLabel, eventValue, extrasMap and isNonInteraction, using a Gson TypeAdapter. The outer
 * class only forwards the six values to its parent. write emits all six keys for a non-null event,
 * putting explicit nulls where an object value is missing. read fills six locals from whatever
 * keys are present, then builds an AutoValue_AnalyticsData_AnalyticsEvent. The four delegate
 * adapters are fetched lazily from the shared Gson and cached in fields used by both methods.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

abstract class $AutoValue_AnalyticsData_AnalyticsEvent extends $$AutoValue_AnalyticsData_AnalyticsEvent {

  $AutoValue_AnalyticsData_AnalyticsEvent(
      String category,
      String action,
      String label,
      Integer value,
      Map<String, String> properties,
      boolean isNonInteraction) {
    super(category, action, label, value, properties, isNonInteraction);
  }

  static final class AnalyticsEventTypeAdapter extends TypeAdapter<AnalyticsData.AnalyticsEvent> {

    AnalyticsEventTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * All three String keys, category, action and label, share this one cached adapter.
     */
    private volatile TypeAdapter<String> stringAdapter;

    private volatile TypeAdapter<Integer> integerAdapter;

    /**
     * The adapter is built from a parameterized TypeToken, because Map.class alone would not tell
     * Gson that keys and values are both String.
     */
    private volatile TypeAdapter<Map<String, String>> mapAdapter;

    private volatile TypeAdapter<Boolean> booleanAdapter;

    private final Gson gson;

    @Override
    public void write(JsonWriter jsonWriter, AnalyticsData.AnalyticsEvent object) throws IOException {
      // A null event is written as a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("eventCategory");
      // Each nullable property is written as an explicit null when absent, so every non-null event
      // produces all six keys.
      if (object.getCategory() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getCategory());
      }
      jsonWriter.name("eventAction");
      if (object.getAction() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getAction());
      }
      jsonWriter.name("eventLabel");
      if (object.getLabel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getLabel());
      }
      jsonWriter.name("eventValue");
      // Because value is a boxed Integer, a missing value is written as null rather than 0.
      if (object.getValue() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getValue());
      }
      jsonWriter.name("extrasMap");
      if (object.getProperties() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Map<String, String>> mapAdapter = this.mapAdapter;
        if (mapAdapter == null) {
          // The cast is needed because getAdapter on a TypeToken built at runtime returns
          // TypeAdapter<?>, which the type system cannot narrow to Map<String, String> by itself.
          mapAdapter = this.mapAdapter = (TypeAdapter<Map<String, String>>) gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, String.class));
        }
        mapAdapter.write(jsonWriter, object.getProperties());
      }
      jsonWriter.name("isNonInteraction");
      // isNonInteraction is a primitive boolean, so it has no null branch; it is boxed to Boolean
      // for the adapter and is always written.
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        booleanAdapter = this.booleanAdapter = gson.getAdapter(Boolean.class);
      }
      booleanAdapter.write(jsonWriter, object.isNonInteraction());
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return new StringBuilder("TypeAdapter(").append("AnalyticsData.AnalyticsEvent").append(")").toString();
    }

    @Override
    public AnalyticsData.AnalyticsEvent read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null gives back null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String category = null;
      String action = null;
      String label = null;
      Integer value = null;
      Map<String, String> properties = null;
      // This defaults to false when isNonInteraction is missing or null.
      boolean isNonInteraction = false;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // Null values are skipped: {"eventValue": null} leaves value null, and
        // {"isNonInteraction": null} leaves the flag false.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "eventCategory": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            category = stringAdapter.read(jsonReader);
            break;
          }
          case "eventAction": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            action = stringAdapter.read(jsonReader);
            break;
          }
          case "eventLabel": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            label = stringAdapter.read(jsonReader);
            break;
          }
          case "eventValue": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
            }
            value = integerAdapter.read(jsonReader);
            break;
          }
          case "extrasMap": {
            TypeAdapter<Map<String, String>> mapAdapter = this.mapAdapter;
            if (mapAdapter == null) {
              mapAdapter = this.mapAdapter = (TypeAdapter<Map<String, String>>) gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, String.class));
            }
            properties = mapAdapter.read(jsonReader);
            break;
          }
          case "isNonInteraction": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = this.booleanAdapter = gson.getAdapter(Boolean.class);
            }
            // The Boolean read here is unboxed; the NULL check above keeps a JSON null from
            // reaching this line.
            isNonInteraction = booleanAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are consumed whole, so the reader is left on the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // For example, {"eventAction":"tap","eventCategory":"home"} gives category home, action tap,
      // label, value and properties null, and isNonInteraction false.
      return new AutoValue_AnalyticsData_AnalyticsEvent(
          category,
          action,
          label,
          value,
          properties,
          isNonInteraction);
    }
  }
}
