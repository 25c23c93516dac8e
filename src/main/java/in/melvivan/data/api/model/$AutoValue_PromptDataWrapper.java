/*
 * Converts a PromptDataWrapper to and from a JSON object holding a single "prompt" key, using
 * Gson's streaming API. The nested adapter does not parse the inner object itself: on first use it
 * asks the Gson instance for the PromptData adapter, caches it, and hands both writing and reading
 * of the "prompt" value to it.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The constructor only passes the single PromptData through to the superclass.
 */
abstract class $AutoValue_PromptDataWrapper extends $$AutoValue_PromptDataWrapper {

  $AutoValue_PromptDataWrapper(
      final PromptData prompt) {
    super(prompt);
  }

  static final class PromptDataWrapperTypeAdapter extends TypeAdapter<PromptDataWrapper> {
    private final Gson gson;
    /**
     * Filled on first use. Fetching it through gson, rather than building a PromptData adapter
     * here, leaves the handling of the inner object to the Gson configuration.
     */
    private volatile TypeAdapter<PromptData> promptDataAdapter;

    PromptDataWrapperTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PromptDataWrapper object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("prompt");
      // A null inner PromptData writes JSON null under "prompt" without calling the delegate
      // adapter.
      if (object.getPromptData() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<PromptData> promptDataAdapter = this.promptDataAdapter;
        if (promptDataAdapter == null) {
          promptDataAdapter = gson.getAdapter(PromptData.class);
          this.promptDataAdapter = promptDataAdapter;
        }
        promptDataAdapter.write(jsonWriter, object.getPromptData());
      }
      jsonWriter.endObject();
    }

    @Override
    public PromptDataWrapper read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      PromptData prompt = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A "prompt": null and a missing key both leave prompt null, so {} and {"prompt":null}
        // give the same wrapper.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "prompt": {
            TypeAdapter<PromptData> promptDataAdapter = this.promptDataAdapter;
            if (promptDataAdapter == null) {
              promptDataAdapter = gson.getAdapter(PromptData.class);
              this.promptDataAdapter = promptDataAdapter;
            }
            prompt = promptDataAdapter.read(jsonReader);
            break;
          }
          default: {
            // Any key other than "prompt" has its whole value skipped.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PromptDataWrapper(
          prompt);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "PromptDataWrapper" + ")";
    }
  }
}
