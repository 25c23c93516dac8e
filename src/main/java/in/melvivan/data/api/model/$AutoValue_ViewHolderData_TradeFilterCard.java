/*
 * Converts a ViewHolderData.TradeFilterCard, whose single value is an android.os.Bundle, to and
 * from a JSON object with one key, "selectedFilterMap". The Bundle's own JSON form is delegated to
 * whatever adapter the Gson instance returns for Bundle.class, fetched on first use and cached.
 * Reading builds AutoValue_ViewHolderData_TradeFilterCard from that value, or from null when the
 * key is missing or null.
 */
package in.melvivan.data.api.model;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ViewHolderData_TradeFilterCard extends $$AutoValue_ViewHolderData_TradeFilterCard {

  /**
   * Hands the Bundle to the superclass; read calls the concrete subclass with the Bundle it
   * parsed.
   */
  $AutoValue_ViewHolderData_TradeFilterCard(
      final Bundle filters) {
    super(filters);
  }

  static final class TradeFilterCardTypeAdapter extends TypeAdapter<ViewHolderData.TradeFilterCard> {

    private final Gson gson;
    /**
     * Cached after the first lookup; volatile so other threads see the stored reference.
     */
    private volatile TypeAdapter<Bundle> bundleAdapter;

    TradeFilterCardTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter jsonWriter,
        final ViewHolderData.TradeFilterCard object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("selectedFilterMap");
      // A null Bundle is written as "selectedFilterMap": null instead of omitting the key.
      if (object.getFilters() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Bundle> bundleAdapter = this.bundleAdapter;
        if (bundleAdapter == null) {
          // What the Bundle turns into depends on the adapter Gson resolves for Bundle.class.
          this.bundleAdapter = bundleAdapter = gson.getAdapter(Bundle.class);
        }
        bundleAdapter.write(jsonWriter, object.getFilters());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ViewHolderData.TradeFilterCard read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Bundle filters = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null filter value is consumed and treated like an absent key, leaving filters null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "selectedFilterMap": {
            TypeAdapter<Bundle> bundleAdapter = this.bundleAdapter;
            if (bundleAdapter == null) {
              this.bundleAdapter = bundleAdapter = gson.getAdapter(Bundle.class);
            }
            filters = bundleAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // getFilters() on the result is null whenever the object lacked a non-null
      // "selectedFilterMap".
      return new AutoValue_ViewHolderData_TradeFilterCard(filters);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "ViewHolderData.TradeFilterCard" + ")";
    }
  }
}
