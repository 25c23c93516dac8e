/*
 * Converts SubRelationWrapperData to and from a JSON object whose single "relation" key holds a
 * SubRelationData. The nested object is handed to whatever adapter the supplied Gson returns for
 * that type.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

abstract class $AutoValue_SubRelationWrapperData extends $$AutoValue_SubRelationWrapperData {

  $AutoValue_SubRelationWrapperData(SubRelationData relationData) {
    super(relationData);
  }

  static final class SubRelationWrapperDataTypeAdapter extends TypeAdapter<SubRelationWrapperData> {

    private final Gson gson;
    /**
     * Fetched from Gson on first use and cached; volatile so a value stored by one thread is
     * visible to others.
     */
    private volatile TypeAdapter<SubRelationData> subRelationDataAdapter;

    SubRelationWrapperDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, SubRelationWrapperData object)
        throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("relation");
      // A null relation is written as an explicit JSON null under "relation", and the nested
      // adapter is not called.
      if (object.relation() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<SubRelationData> subRelationDataAdapter = this.subRelationDataAdapter;
        if (subRelationDataAdapter == null) {
          this.subRelationDataAdapter = subRelationDataAdapter = this.gson.getAdapter(SubRelationData.class);
        }
        subRelationDataAdapter.write(jsonWriter, object.relation());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SubRelationWrapperData read(JsonReader jsonReader)
        throws IOException {
      JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Stays null when "relation" is missing or null; for example, {} gives a wrapper with a null
      // relation.
      SubRelationData relation = null;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "relation":
            TypeAdapter<SubRelationData> subRelationDataAdapter =
                this.subRelationDataAdapter;
            if (subRelationDataAdapter == null) {
              this.subRelationDataAdapter = subRelationDataAdapter = this.gson.getAdapter(SubRelationData.class);
            }
            // The nested adapter consumes the whole inner object, leaving the reader at the next
            // name of the outer object.
            relation = subRelationDataAdapter.read(jsonReader);
            break;
          default:
            // Other keys are skipped with their whole value.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_SubRelationWrapperData(relation);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "SubRelationWrapperData" + ")";
    }
  }
}
