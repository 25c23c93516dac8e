/*
 * Converts a disclaimer holding one String to and from a JSON object with the single key
 * svc_disclaimer. The constructor passes the text to the parent class. The nested adapter uses
 * Gson's String adapter, which is fetched on first use and cached for both write and read.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Passes the disclaimer to the value class and holds its Gson adapter (key svc_disclaimer).
 */
abstract class $AutoValue_DisclaimerData extends $$AutoValue_DisclaimerData {

  $AutoValue_DisclaimerData(String svcDisclaimer) {
    super(svcDisclaimer);
  }

  static final class GsonTypeAdapter extends TypeAdapter<DisclaimerData> {
    private final Gson gson;
    /**
     * Cached String adapter. Copying it into a local before each use keeps the null test and the
     * call on the same reference.
     */
    private volatile TypeAdapter<String> adapter0;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, DisclaimerData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("svc_disclaimer");
      // A null disclaimer is written as "svc_disclaimer": null, so the key always appears.
      if (object.getSvcDisclaimer() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter0 = this.adapter0;
        if (adapter0 == null) {
          this.adapter0 = adapter0 = gson.getAdapter(String.class);
        }
        adapter0.write(jsonWriter, object.getSvcDisclaimer());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public DisclaimerData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String svcDisclaimer = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null member is consumed and skipped, which leaves svcDisclaimer null, as for a
        // missing key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "svc_disclaimer": {
            TypeAdapter<String> adapter0 = this.adapter0;
            if (adapter0 == null) {
              this.adapter0 = adapter0 = gson.getAdapter(String.class);
            }
            svcDisclaimer = adapter0.read(jsonReader);
            break;
          }
          default: {
            // Any other member is skipped whole, so extra fields in the object do not break
            // reading.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Returns a value whose text may be null if the key was absent or null.
      return new AutoValue_DisclaimerData(svcDisclaimer);
    }

    @Override
    public String toString() {
      return "TypeAdapter(DisclaimerData)";
    }
  }
}
