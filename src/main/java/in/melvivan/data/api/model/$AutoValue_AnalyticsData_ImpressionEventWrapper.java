/*
 * Gson TypeAdapter that writes an impression-event wrapper (a name, a list of impression events
 * and a Bundle) as one flat JSON object and reads it back. Writing emits the three keys in a fixed
 * order; reading accepts them in any order. The adapter for each property type is fetched from the
 * Gson instance on first use and cached in a volatile field. The outer class only forwards its
 * three constructor arguments to its parent.
 */
package in.melvivan.data.api.model;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_AnalyticsData_ImpressionEventWrapper extends $$AutoValue_AnalyticsData_ImpressionEventWrapper {

  $AutoValue_AnalyticsData_ImpressionEventWrapper(
      String name,
      List<AnalyticsData.ImpressionEvent> events,
      Bundle bundle) {
    super(name, events, bundle);
  }

  /**
   * Uses the JSON keys eventName, events and bundle, as the Firebase event adapter names its own.
   * Unknown keys are skipped when reading.
   */
  static final class ImpressionEventWrapperTypeAdapter extends TypeAdapter<AnalyticsData.ImpressionEventWrapper> {

    ImpressionEventWrapperTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Filled lazily by stringAdapter(). volatile makes a value written by one thread visible to
     * the others.
     */
    private volatile TypeAdapter<String> stringAdapter;

    private volatile TypeAdapter<List<AnalyticsData.ImpressionEvent>> listAdapter;

    private volatile TypeAdapter<Bundle> bundleAdapter;

    private final Gson gson;

    /**
     * The List<ImpressionEvent> type token is built at runtime because a generic class literal
     * cannot be written. The cast is unchecked because a token from getParameterized yields
     * TypeAdapter<?>.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<List<AnalyticsData.ImpressionEvent>> listAdapter() {
      // The field is read once into a local so the null check and the return use the same value.
      // If two threads race, both look the adapter up and the last write wins; either adapter
      // serves the same type.
      TypeAdapter<List<AnalyticsData.ImpressionEvent>> listAdapter = this.listAdapter;
      if (listAdapter == null) {
        listAdapter = this.listAdapter = (TypeAdapter<List<AnalyticsData.ImpressionEvent>>) gson.getAdapter(
            TypeToken.getParameterized(List.class, AnalyticsData.ImpressionEvent.class));
      }
      return listAdapter;
    }

    private TypeAdapter<String> stringAdapter() {
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
        stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
      }
      return stringAdapter;
    }

    private TypeAdapter<Bundle> bundleAdapter() {
      TypeAdapter<Bundle> bundleAdapter = this.bundleAdapter;
      if (bundleAdapter == null) {
        bundleAdapter = this.bundleAdapter = gson.getAdapter(Bundle.class);
      }
      return bundleAdapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, AnalyticsData.ImpressionEventWrapper object) throws IOException {
      // A null wrapper becomes a JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The getName property is written under the key eventName, and read maps that key back, so
      // the two places must change together.
      jsonWriter.name("eventName");
      stringAdapter().write(jsonWriter, object.getName());
      jsonWriter.name("events");
      listAdapter().write(jsonWriter, object.getEvents());
      jsonWriter.name("bundle");
      // A null property is handed to its adapter as null, so how it appears in the JSON depends on
      // that adapter and on the writer's settings.
      bundleAdapter().write(jsonWriter, object.getBundle());
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(AnalyticsData.ImpressionEventWrapper)";
    }

    @Override
    public AnalyticsData.ImpressionEventWrapper read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and yields a null wrapper, mirroring write.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start as null, so a key absent from the JSON leaves that property null in the
      // result; no property is required.
      String name = null;
      List<AnalyticsData.ImpressionEvent> events = null;
      Bundle bundle = null;
      while (jsonReader.hasNext()) {
        String key = jsonReader.nextName();
        // A key whose value is JSON null is consumed and skipped, so an explicit null acts like a
        // missing key. It also keeps an earlier value: "eventName":"a" followed by
        // "eventName":null leaves name as a.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A repeated key with a non-null value overwrites the earlier one, so
        // {"eventName":"a","eventName":"b"} yields name b.
        switch (key) {
          case "eventName":
            name = stringAdapter().read(jsonReader);
            break;
          case "events":
            events = listAdapter().read(jsonReader);
            break;
          case "bundle":
            bundle = bundleAdapter().read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      // endObject needs every member to have been consumed, which the loop ensures by reading or
      // skipping each value.
      jsonReader.endObject();
      // Builds the concrete AutoValue_AnalyticsData_ImpressionEventWrapper, passing possibly null
      // values straight through.
      return new AutoValue_AnalyticsData_ImpressionEventWrapper(name, events, bundle);
    }
  }
}
