/*
 * Converts ViewHolderData.HorizontalListData to and from a JSON object whose single member,
 * dataModels, is an array of DataModel. On first use, the nested adapter gets Gson's adapter for
 * List<DataModel> through a parameterized type token and keeps it in a volatile field. It
 * delegates the array to that adapter in both write and read.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_ViewHolderData_HorizontalListData extends $$AutoValue_ViewHolderData_HorizontalListData {

    $AutoValue_ViewHolderData_HorizontalListData(
            List<DataModel> dataModels) {
        super(dataModels);
    }

    static final class HorizontalListDataTypeAdapter extends TypeAdapter<ViewHolderData.HorizontalListData> {
        private final Gson gson;
        /**
         * Caches the list adapter shared by write and read. A racing first use only repeats the
         * lookup.
         */
        private volatile TypeAdapter<List<DataModel>> dataModelListAdapter;

        HorizontalListDataTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, ViewHolderData.HorizontalListData object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("dataModels");
            // A null getItems() is written as JSON null under dataModels, and an empty list as [].
            if (object.getItems() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<DataModel>> typeAdapter = this.dataModelListAdapter;
                if (typeAdapter == null) {
                    // The parameterized token makes Gson use the DataModel adapter for each
                    // element, so the element encoding is whatever that adapter produces.
                    typeAdapter = (TypeAdapter<List<DataModel>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, DataModel.class));
                    this.dataModelListAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.getItems());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "ViewHolderData.HorizontalListData" + ")";
        }

        @Override
        public ViewHolderData.HorizontalListData read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null reads as a null value, not a card with an empty list.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Stays null unless a non-null dataModels array is read, so {} and {"dataModels":null}
            // both give a card with null items.
            List<DataModel> dataModels = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else if ("dataModels".equals(nextName)) {
                    TypeAdapter<List<DataModel>> typeAdapter = this.dataModelListAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = (TypeAdapter<List<DataModel>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, DataModel.class));
                        this.dataModelListAdapter = typeAdapter;
                    }
                    // The whole array is read by the list adapter, and a malformed element makes
                    // it throw out of this read.
                    dataModels = typeAdapter.read(jsonReader);
                } else {
                    // Any other key is skipped with its whole value.
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // The card is built from the list read, or from null when no array was found.
            return new AutoValue_ViewHolderData_HorizontalListData(dataModels);
        }
    }
}
