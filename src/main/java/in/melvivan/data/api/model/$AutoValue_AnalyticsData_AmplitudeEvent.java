/*
 * Converts an AmplitudeEvent to and from a JSON object with the keys eventName and bundle, using a
 * Gson TypeAdapter. The outer class only forwards name and bundle to its parent. The nested
 * adapter looks up String and Bundle adapters from its Gson instance the first time each is needed
 * and caches them for both read and write. This class registers no Bundle adapter itself, so
 * Bundle handling depends on what the supplied Gson returns for that type.
 */
package in.melvivan.data.api.model;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_AnalyticsData_AmplitudeEvent extends $$AutoValue_AnalyticsData_AmplitudeEvent {

  $AutoValue_AnalyticsData_AmplitudeEvent(
      String name,
      Bundle bundle) {
    super(name, bundle);
  }

  static final class AmplitudeEventTypeAdapter extends TypeAdapter<AnalyticsData.AmplitudeEvent> {

    AmplitudeEventTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Lazily filled from gson on first use and then reused; volatile so a value stored by one
     * thread is seen by others.
     */
    private volatile TypeAdapter<String> stringAdapter;

    /**
     * Cached like stringAdapter; its content comes from whatever the supplied Gson resolves for
     * Bundle.
     */
    private volatile TypeAdapter<Bundle> bundleAdapter;

    private final Gson gson;

    @Override
    public void write(JsonWriter jsonWriter, AnalyticsData.AmplitudeEvent object) throws IOException {
      // A null event is written as a JSON null instead of an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The name property goes under eventName, the same key read maps back to name, so written
      // output reads back into the same fields.
      jsonWriter.name("eventName");
      if (object.getName() == null) {
        jsonWriter.nullValue();
      } else {       TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getName());
      }
      jsonWriter.name("bundle");
      // A missing bundle is written as an explicit null, so both keys appear in every non-null
      // object.
      if (object.getBundle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Bundle> bundleAdapter = this.bundleAdapter;
        if (bundleAdapter == null) {
          bundleAdapter = this.bundleAdapter = gson.getAdapter(Bundle.class);
        }
        bundleAdapter.write(jsonWriter, object.getBundle());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return new StringBuilder("TypeAdapter(").append("AnalyticsData.AmplitudeEvent").append(")").toString();
    }

    @Override
    public AnalyticsData.AmplitudeEvent read(JsonReader jsonReader) throws IOException {
      JsonToken peek = jsonReader.peek();
      // A top-level JSON null gives back null, not an event with null fields.
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String name = null;
      Bundle bundle = null;
      while (jsonReader.hasNext()) {
        // This variable is called name_ because name already holds the event-name value being
        // built.
        String name_ = jsonReader.nextName();
        // Null values are skipped, leaving the matching local at null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name_) {
          case "eventName": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            name = stringAdapter.read(jsonReader);
            break;
          }
          case "bundle": {
            TypeAdapter<Bundle> bundleAdapter = this.bundleAdapter;
            if (bundleAdapter == null) {
              bundleAdapter = this.bundleAdapter = gson.getAdapter(Bundle.class);
            }
            bundle = bundleAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unrecognised keys are consumed whole, so the loop stays aligned on the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Keys can come in any order, and missing ones stay null; for example, {"eventName":"open"}
      // gives name "open" and bundle null.
      return new AutoValue_AnalyticsData_AmplitudeEvent(name, bundle);
    }
  }
}
