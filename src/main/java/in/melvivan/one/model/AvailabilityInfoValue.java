/*
 * Converts AvailabilityInfo to and from a one-key JSON object with Gson. The nested adapter gets
 * the Integer adapter from Gson on first use and caches it in a volatile field that write and read
 * share. Read fills AvailabilityInfo's builder and skips unknown keys and JSON nulls. The outer
 * class only passes its int to the superclass.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AvailabilityInfoValue extends AutoValue_AvailabilityInfo {
  AvailabilityInfoValue(
       int availability
      ) {
    super(
        availability);
  }

  static final class AvailabilityInfoTypeAdapter extends TypeAdapter<AvailabilityInfo> {

    private final Gson gson;
    private volatile TypeAdapter<Integer> availabilityAdapter;

    AvailabilityInfoTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AvailabilityInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("availability");
      // The volatile field is read once into a local. If two threads race, each may fetch an
      // Integer adapter and either one may stay cached.
      TypeAdapter<Integer> availabilityAdapter = this.availabilityAdapter;
      if (availabilityAdapter == null) {
        this.availabilityAdapter = availabilityAdapter = gson.getAdapter(Integer.class);
      }
      availabilityAdapter.write(jsonWriter, object.availability());
      jsonWriter.endObject();
    }

    @Override
    public AvailabilityInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      AvailabilityInfo.Builder builder = AvailabilityInfo.builder();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String nextName = jsonReader.nextName();
        // A JSON null is consumed and ignored for any key. For {"availability": null},
        // setAvailability is never called before build.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (nextName) {
          case "availability": {
            TypeAdapter<Integer> availabilityAdapter = this.availabilityAdapter;
            if (availabilityAdapter  == null) {
              this.availabilityAdapter = availabilityAdapter = gson.getAdapter(Integer.class);
            }
            builder.setAvailability(availabilityAdapter.read(jsonReader));
            break;
          }
          default: {
            // Unknown keys are skipped whole, nested values included, so extra fields do not break
            // parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "AvailabilityInfo" + ")";
    }
  }
}
