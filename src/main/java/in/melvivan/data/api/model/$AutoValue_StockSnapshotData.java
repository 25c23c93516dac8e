/*
 * Converts a three-field snapshot to and from JSON. JSON "title" fills secondaryText, "content"
 * fills primaryText and "updated_at" fills updatedAt, and write uses the same mapping in that
 * order. The strings and the date go through Gson adapters that are fetched on first use and
 * cached for both directions.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

/**
 * Its constructor only forwards the three values in order to $$AutoValue_StockSnapshotData.
 */
@SuppressWarnings("unused")
abstract class $AutoValue_StockSnapshotData extends $$AutoValue_StockSnapshotData {

  $AutoValue_StockSnapshotData(
      String secondaryText,
      String primaryText,
      Date updatedAt) {
    // secondaryText and primaryText are both Strings, so swapping them here would compile and
    // silently exchange title and content.
    super(
        secondaryText,
        primaryText,
        updatedAt);
  }

  static final class StockSnapshotDataTypeAdapter extends TypeAdapter<StockSnapshotData> {
    private final Gson gson;
    /**
     * One String adapter serves both the title and the content keys.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Date> dateAdapter;
    StockSnapshotDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Returns null for a top-level JSON null; {} yields a snapshot whose three values are all
     * null.
     */
    @Override
    @SuppressWarnings("unchecked")
    public StockSnapshotData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String secondaryText = null;
      String primaryText = null;
      Date updatedAt = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and treated like a missing key, so the property keeps its null
        // default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          // The mapping does not follow the property names: "title" fills secondaryText.
          case "title": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            String secondaryTextRead = stringAdapter.read(jsonReader);
            secondaryText = secondaryTextRead;
            break;
          }
          // "content" fills primaryText.
          case "content": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            String primaryTextRead = stringAdapter.read(jsonReader);
            primaryText = primaryTextRead;
            break;
          }
          // The Date adapter from gson decides which "updated_at" formats are accepted.
          case "updated_at": {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
            }
            Date updatedAtRead = dateAdapter.read(jsonReader);
            updatedAt = updatedAtRead;
            break;
          }
          default:
            // Unknown keys are skipped as whole values, so extra fields in a response do not break
            // parsing.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_StockSnapshotData(
          secondaryText,
          primaryText,
          updatedAt);
    }

    /**
     * Always writes all three keys, with an explicit null for any missing value, so the output
     * shape is fixed.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, StockSnapshotData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("title");
      if (object.secondaryText() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.secondaryText());
      }
      jsonWriter.name("content");
      if (object.primaryText() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
        if (stringAdapter1 == null) {
          this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
        }
        stringAdapter1.write(jsonWriter, object.primaryText());
      }
      jsonWriter.name("updated_at");
      if (object.updatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
        }
        dateAdapter.write(jsonWriter, object.updatedAt());
      }
      jsonWriter.endObject();
    }

    /**
     * Returns the fixed label "TypeAdapter(StockSnapshotData)".
     */
    @Override
    public String toString() {
      return new StringBuilder()
          .append("TypeAdapter(")
          .append("StockSnapshotData")
          .append(")")
          .toString();
    }
  }
}
