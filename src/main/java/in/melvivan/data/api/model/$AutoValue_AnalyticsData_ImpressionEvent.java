/*
 * Converts an ImpressionEvent to and from a JSON object with the keys impressionType and params,
 * using a Gson TypeAdapter. The outer class only forwards type and bundle to its parent. write
 * takes the impressionType value from getPosition and the params value from getBundle. read puts
 * impressionType into the int type argument and params into bundle. Integer and Bundle adapters
 * are fetched from the shared Gson on first use and cached for both methods.
 */
package in.melvivan.data.api.model;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_AnalyticsData_ImpressionEvent extends $$AutoValue_AnalyticsData_ImpressionEvent {

  $AutoValue_AnalyticsData_ImpressionEvent(
      int type,
      Bundle bundle) {
    super(type, bundle);
  }

  static final class ImpressionEventTypeAdapter extends TypeAdapter<AnalyticsData.ImpressionEvent> {

    ImpressionEventTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Looked up from gson the first time an impressionType is written or read, then reused;
     * volatile so other threads see the stored value.
     */
    private volatile TypeAdapter<Integer> integerAdapter;

    private volatile TypeAdapter<Bundle> bundleAdapter;

    private final Gson gson;

    @Override
    public void write(JsonWriter jsonWriter, AnalyticsData.ImpressionEvent object) throws IOException {
      // A null event is written as a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("impressionType");
      // Unlike params, this value has no null branch: whatever getPosition returns is handed
      // straight to the Integer adapter.
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.getPosition());
      jsonWriter.name("params");
      // The bundle goes under the key params, not bundle, and read uses the same key.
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
      return new StringBuilder("TypeAdapter(").append("AnalyticsData.ImpressionEvent").append(")").toString();
    }

    @Override
    public AnalyticsData.ImpressionEvent read(JsonReader jsonReader) throws IOException {
      JsonToken peek = jsonReader.peek();
      // A top-level JSON null returns null.
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // type stays 0 when impressionType is missing or null.
      int type = 0;
      Bundle bundle = null;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // Null values are skipped, so {"impressionType": null} leaves type at 0 instead of failing
        // to unbox.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "impressionType": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
            }
            // The Integer read here is unboxed into the int; the NULL check above keeps a JSON
            // null from reaching this line.
            type = integerAdapter.read(jsonReader);
            break;
          }
          case "params": {
            TypeAdapter<Bundle> bundleAdapter = this.bundleAdapter;
            if (bundleAdapter == null) {
              bundleAdapter = this.bundleAdapter = gson.getAdapter(Bundle.class);
            }
            bundle = bundleAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are consumed whole, so the next nextName call lines up.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // For example, {"impressionType":3} gives type 3 and bundle null, and {} gives type 0 and
      // bundle null.
      return new AutoValue_AnalyticsData_ImpressionEvent(type, bundle);
    }
  }
}
