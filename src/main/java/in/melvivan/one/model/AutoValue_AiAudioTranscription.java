/*
 * Reads and writes AiAudioTranscription as a JSON object with a single "transcription" string
 * member. The Gson adapter streams the object, keeps the last transcription value it reads,
 * ignores other keys and JSON null members, and then constructs the instance. Writing emits the
 * same key, and a null value is written as JSON null.
 */
package in.melvivan.one.model;

/**
 * Passes the raw transcription to the superclass, which refuses null.
 */
final class AutoValue_AiAudioTranscription extends AiAudioTranscription {
  AutoValue_AiAudioTranscription(
      String raw) {
    super(raw);
  }

  /**
   * Holds the Gson instance and caches the String adapter obtained from it on first need; read and
   * write share that cache.
   */
  static final class GsonTypeAdapter extends com.google.gson.TypeAdapter<AiAudioTranscription> {
    private final com.google.gson.Gson gson;

    // Created lazily on first use.
    private volatile com.google.gson.TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }

    @Override
    public AiAudioTranscription read(com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
      // A top-level JSON null maps to a null result instead of an object.
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String value = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null member values are consumed and skipped, leaving value unchanged, so
        // {"transcription": null} leaves value null.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "transcription": {
            // Copied to a local so the volatile field is read once. If two threads race, both may
            // fetch an adapter from Gson and the later write wins.
            com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            value = stringAdapter.read(jsonReader);
            break;
          }
          default: {
            // Members with other names are skipped whole, nested content included, so extra
            // members do not stop parsing.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // If the key never appeared, value is still null here and is passed to the constructor
      // unchanged.
      return new AutoValue_AiAudioTranscription(value);
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, AiAudioTranscription object) throws java.io.IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("transcription");
      if (object.getValue() == null) {
        jsonWriter.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getValue());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "AiAudioTranscription" + ")";
    }
  }
}
