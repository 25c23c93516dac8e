/*
 * Converts a down-vote reason to and from a JSON object with the keys "id", "title" and
 * "description", using the nested Gson type adapter. The constructor only passes the three fields
 * on to the superclass. read walks the object key by key, stores each value in a local and builds
 * an AutoValue_DownVoteReasonData at the end. write emits all three keys in a fixed order and
 * writes JSON null for a null field. Per-type adapters come from the Gson instance on first use
 * and are cached in volatile fields that read and write share.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_DownVoteReasonData extends $$AutoValue_DownVoteReasonData {

  $AutoValue_DownVoteReasonData(
      final Integer id,
      final String title,
      final String description) {
    super(id, title, description);
  }

  /**
   * Holds the Gson instance it was built with and asks it for the Integer and String adapters, so
   * how those types are encoded follows that instance's configuration.
   */
  static final class DownVoteReasonDataAdapter extends TypeAdapter<DownVoteReasonData> {
    private final Gson gson;

    /**
     * Stays null until the first id is read or written, then keeps the adapter from gson. It is
     * volatile so that a value one thread stores is visible to the others.
     */
    private volatile TypeAdapter<Integer> integerAdapter;

    private volatile TypeAdapter<String> stringAdapter;

    DownVoteReasonDataAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      // Printing the adapter shows its target type, as TypeAdapter(DownVoteReasonData).
      return "TypeAdapter(" + "DownVoteReasonData" + ")";
    }

    @Override
    @SuppressWarnings("unchecked")
    public DownVoteReasonData read(final JsonReader $jsonReader) throws IOException {
      // If the whole value is JSON null, the result is null. nextNull consumes the token, which
      // leaves the reader positioned correctly for whatever encloses this value.
      if ($jsonReader.peek() == JsonToken.NULL) {
        $jsonReader.nextNull();
        return null;
      }
      $jsonReader.beginObject();
      Integer id = null;
      String title = null;
      String description = null;
      while ($jsonReader.hasNext()) {
        final String $jsonKey = $jsonReader.nextName();
        // A key whose value is JSON null is consumed and skipped, so its field keeps the initial
        // null. If a key appears more than once, the last non-null value wins.
        if ($jsonReader.peek() == JsonToken.NULL) {
          $jsonReader.nextNull();
          continue;
        }
        switch ($jsonKey) {
          case "id":
            // The adapter is fetched from gson only on first use. The second assignment stores the
            // same value into the same field.
            if (integerAdapter == null) {
              integerAdapter = (TypeAdapter<Integer>) gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            id = integerAdapter.read($jsonReader);
            continue;
          case "title":
            if (stringAdapter == null) {
              stringAdapter = (TypeAdapter<String>) gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            title = stringAdapter.read($jsonReader);
            continue;
          case "description":
            if (stringAdapter == null) {
              stringAdapter = (TypeAdapter<String>) gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            description = stringAdapter.read($jsonReader);
            continue;
          default:
            // The value of an unrecognised key is skipped whole, including any nested object or
            // array, so extra fields in the input don't break parsing.
            $jsonReader.skipValue();
        }
      }
      $jsonReader.endObject();
      // A key absent from the input leaves its argument null. For example, {"id":3} gives id 3
      // with a null title and description.
      return new AutoValue_DownVoteReasonData(id, title, description);
    }

    @Override
    public void write(final JsonWriter $jsonWriter, final DownVoteReasonData value)
        throws IOException {
      if (value == null) {
        $jsonWriter.nullValue();
        return;
      }
      $jsonWriter.beginObject();
      $jsonWriter.name("id");
      // A null field is still written as its key with a JSON null rather than being left out.
      if (value.getId() == null) {
        $jsonWriter.nullValue();
      } else {
        if (integerAdapter == null) {
          integerAdapter = (TypeAdapter<Integer>) gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write($jsonWriter, value.getId());
      }
      $jsonWriter.name("title");
      if (value.getTitle() == null) {
        $jsonWriter.nullValue();
      } else {
        if (stringAdapter == null) {
          stringAdapter = (TypeAdapter<String>) gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write($jsonWriter, value.getTitle());
      }
      $jsonWriter.name("description");
      if (value.getDescription() == null) {
        $jsonWriter.nullValue();
      } else {
        if (stringAdapter == null) {
          stringAdapter = (TypeAdapter<String>) gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write($jsonWriter, value.getDescription());
      }
      $jsonWriter.endObject();
    }
  }
}
