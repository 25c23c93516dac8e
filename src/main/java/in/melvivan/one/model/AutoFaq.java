/*
 * Converts FAQ JSON objects with id, question, answer and description keys into AutoFaq instances,
 * and writes any Faq back under the same four keys. The adapter keeps the Gson instance it was
 * built with and lazily looks up two adapters from it. One adapter handles the int id, and one
 * String adapter is shared by the three text fields. Both are cached in volatile fields used by
 * read and write alike. Missing or null keys leave their defaults, unknown keys are skipped, and
 * output keys come in one fixed order.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** FAQ instance */
final class AutoFaq extends AbstractFaq {

  AutoFaq(int id, String question, String answer, String description) {
    super(id, question, answer, description);
  }

  /** GSON serialization adapter for AutoFaq */
  @SuppressWarnings("rawtypes")
  static final class AutoFaqTypeAdapter extends TypeAdapter<Faq> {
    /**
     * Each starts null and is filled on first need by read or write. Concurrent first callers may
     * both fetch an adapter, and whichever assignment lands last is kept.
     */
    private volatile TypeAdapter<Integer> idAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    private final Gson gson;

    AutoFaqTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public Faq read(JsonReader reader) throws IOException {
      // A top-level JSON null gives a null Faq.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }

      reader.beginObject();
      // id defaults to 0, and the three strings default to null, when their keys are missing.
      int id = 0;
      String question = null;
      String answer = null;
      String description = null;

      while (reader.hasNext()) {
        String _name = reader.nextName();

        // Null values are skipped before the switch, which keeps the int id from being unboxed
        // from null. For example, {"id": null} leaves id at 0.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }

        switch (_name) {
          case "id":
            TypeAdapter<Integer> idAdapter = this.idAdapter;
            if (idAdapter == null) {
              this.idAdapter = idAdapter = gson.getAdapter(Integer.class);
            }
            id = idAdapter.read(reader);
            break;
          case "question":
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            question = stringAdapter.read(reader);
            break;
          case "answer":
            // This reuses the local declared in the question case. Switch cases share one scope,
            // so the local cannot be declared again here.
            stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            answer = stringAdapter.read(reader);
            break;
          case "description":
            stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            description = stringAdapter.read(reader);
            break;
          default:
            // Unrecognized keys are skipped along with their whole value.
            reader.skipValue();
        }
      }
      reader.endObject();
      // Example: {"id": 7, "question": "q", "extra": 1} becomes AutoFaq(7, "q", null, null). The
      // extra key is skipped, and answer and description keep their null defaults.
      return new AutoFaq(id, question, answer, description);
    }

    @Override
    public void write(JsonWriter writer, Faq object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("id");
      TypeAdapter<Integer> idAdapter = this.idAdapter;
      if (idAdapter == null) {
        this.idAdapter = idAdapter = gson.getAdapter(Integer.class);
      }
      // id is written with no null check, so it appears in every output object, even when it is 0.
      idAdapter.write(writer, object.getId());
      writer.name("question");
      // Each string getter is checked on its own, and a null result writes a JSON null as the
      // value for that key.
      if (object.getQuestion() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.getQuestion());
      }
      writer.name("answer");
      if (object.getAnswer() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.getAnswer());
      }
      writer.name("description");
      if (object.getDescription() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.getDescription());
      }
      writer.endObject();
    }

    @Override
    public String toString() {
      return new StringBuilder().append("TypeAdapter(").append("FAQ").append(")").toString();
    }
  }
}
