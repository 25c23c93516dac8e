/*
 * Converts a FAQ entry to and from JSON through a Gson type adapter, with two fields renamed.
 * position is stored under the JSON key "id" and section under "description", while question and
 * answer keep their names. read collects the four values into locals, skipping null and unknown
 * entries, and builds AutoValue_FAQData. write emits id, question, answer and description in that
 * order. The Integer and String adapters are looked up from gson on first use and cached in
 * volatile fields that read and write share.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_FAQData extends $$AutoValue_FAQData {

  $AutoValue_FAQData(
      final int position,
      final String question,
      final String answer,
      final String section) {
    super(position, question, answer, section);
  }

  static final class FAQDataAdapter extends TypeAdapter<FAQData> {
    private final Gson gson;

    /**
     * Used only for position. It is null until that field is first read or written.
     */
    private volatile TypeAdapter<Integer> integerAdapter;

    /**
     * Shared by question, answer and section.
     */
    private volatile TypeAdapter<String> stringAdapter;

    FAQDataAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "FAQData" + ")";
    }

    @Override
    @SuppressWarnings("unchecked")
    public FAQData read(final JsonReader $jsonReader) throws IOException {
      if ($jsonReader.peek() == JsonToken.NULL) {
        $jsonReader.nextNull();
        return null;
      }
      $jsonReader.beginObject();
      // position is a primitive, so it stays 0 when "id" is absent or null.
      int position = 0;
      String question = null;
      String answer = null;
      String section = null;
      while ($jsonReader.hasNext()) {
        final String $jsonKey = $jsonReader.nextName();
        // Skipping a JSON null before the switch keeps a null Integer from being unboxed into
        // position.
        if ($jsonReader.peek() == JsonToken.NULL) {
          $jsonReader.nextNull();
          continue;
        }
        switch ($jsonKey) {
          // "id" fills position. For example, {"id":5,"question":"q"} gives position 5, question
          // "q", and a null answer and section.
          case "id":
            if (integerAdapter == null) {
              integerAdapter = (TypeAdapter<Integer>) gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            position = integerAdapter.read($jsonReader);
            continue;
          case "question":
            if (stringAdapter == null) {
              stringAdapter = (TypeAdapter<String>) gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            question = stringAdapter.read($jsonReader);
            continue;
          case "answer":
            if (stringAdapter == null) {
              stringAdapter = (TypeAdapter<String>) gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            answer = stringAdapter.read($jsonReader);
            continue;
          // "description" fills section, which matches the key that write uses for getSection.
          case "description":
            if (stringAdapter == null) {
              stringAdapter = (TypeAdapter<String>) gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            section = stringAdapter.read($jsonReader);
            continue;
          default:
            // The value of an unrecognised key is skipped whole so parsing can go on.
            $jsonReader.skipValue();
        }
      }
      $jsonReader.endObject();
      // Missing string keys leave null arguments. The four arguments follow the constructor order
      // position, question, answer, section.
      return new AutoValue_FAQData(position, question, answer, section);
    }

    @Override
    public void write(final JsonWriter $jsonWriter, final FAQData value)
        throws IOException {
      if (value == null) {
        $jsonWriter.nullValue();
        return;
      }
      $jsonWriter.beginObject();
      $jsonWriter.name("id");
      // position is written on every call, 0 included, since an int has no null case.
      if (integerAdapter == null) {
        integerAdapter = (TypeAdapter<Integer>) gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter;
      }
      integerAdapter.write($jsonWriter, value.getPosition());
      $jsonWriter.name("question");
      if (value.getQuestion() == null) {
        $jsonWriter.nullValue();
      } else {
        if (stringAdapter == null) {
          stringAdapter = (TypeAdapter<String>) gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write($jsonWriter, value.getQuestion());
      }
      $jsonWriter.name("answer");
      if (value.getAnswer() == null) {
        $jsonWriter.nullValue();
      } else {
        if (stringAdapter == null) {
          stringAdapter = (TypeAdapter<String>) gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write($jsonWriter, value.getAnswer());
      }
      $jsonWriter.name("description");
      // A null section is written as an explicit JSON null under "description".
      if (value.getSection() == null) {
        $jsonWriter.nullValue();
      } else {
        if (stringAdapter == null) {
          stringAdapter = (TypeAdapter<String>) gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write($jsonWriter, value.getSection());
      }
      $jsonWriter.endObject();
    }
  }
}
