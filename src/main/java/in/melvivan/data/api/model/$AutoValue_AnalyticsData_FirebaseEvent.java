/*
 * Converts a FirebaseEvent to and from a JSON object keyed eventName and bundle, using a Gson
 * TypeAdapter. The outer class only passes name and bundle up to its parent. The nested adapter
 * gets String and Bundle adapters from its Gson on first need and caches them in fields shared by
 * read and write. Nothing here registers a Bundle adapter, so how a Bundle is serialized is
 * decided by the supplied Gson.
 */
package in.melvivan.data.api.model;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_AnalyticsData_FirebaseEvent extends $$AutoValue_AnalyticsData_FirebaseEvent {

  $AutoValue_AnalyticsData_FirebaseEvent(
      String name,
      Bundle bundle) {
    super(name, bundle);
  }

  static final class FirebaseEventTypeAdapter extends TypeAdapter<AnalyticsData.FirebaseEvent> {

    FirebaseEventTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Fetched from gson when first needed and reused after that; volatile so a store made on one
     * thread is visible on others.
     */
    private volatile TypeAdapter<String> stringAdapter;

    /**
     * Cached the same way; it holds whatever the supplied Gson resolves for the Bundle type.
     */
    private volatile TypeAdapter<Bundle> bundleAdapter;

    private final Gson gson;

    @Override
    public void write(JsonWriter jsonWriter, AnalyticsData.FirebaseEvent object) throws IOException {
      // A null event becomes a JSON null, not an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // name is stored under eventName, the same key read maps back, so output from write reads
      // back into the same fields.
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
      // An absent bundle is written as an explicit null, so a non-null event always produces both
      // keys.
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
      return new StringBuilder("TypeAdapter(").append("AnalyticsData.FirebaseEvent").append(")").toString();
    }

    @Override
    public AnalyticsData.FirebaseEvent read(JsonReader jsonReader) throws IOException {
      JsonToken peek = jsonReader.peek();
      // A top-level JSON null returns null instead of an event with empty fields.
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String name = null;
      Bundle bundle = null;
      while (jsonReader.hasNext()) {
        // The trailing underscore separates this key name from the name local, which holds the
        // event name.
        String name_ = jsonReader.nextName();
        // A null value is consumed and ignored, so its local stays null.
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
            // Keys not listed above are skipped with their whole value, keeping the reader in
            // step.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Missing keys leave their locals null; for example, {"bundle":{}} gives name null and
      // whatever bundle the adapter reads from {}.
      return new AutoValue_AnalyticsData_FirebaseEvent(name, bundle);
    }
  }
}
