/*
 * Converts PortfolioListWrapperData to and from a JSON object with the keys "portfolios" and
 * "created_at", using a Gson TypeAdapter nested in this abstract class. write and read share two
 * adapter fields. Each is fetched from the injected Gson on first use and then reused, so the list
 * element format and the Date format come from however that Gson instance is configured. write
 * always emits both keys and uses JSON null for an absent value. read accepts missing, null and
 * unknown keys.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;
import java.util.List;

/**
 * Its constructor only forwards the portfolio list and creation date to the superclass, and the
 * JSON mapping lives in the nested adapter.
 */
abstract class $AutoValue_PortfolioListWrapperData extends $$AutoValue_PortfolioListWrapperData {


    $AutoValue_PortfolioListWrapperData(
            List<PortfolioData> portfolios,
            Date createdAt) {
        super(portfolios, createdAt);
    }

    /**
     * Keeps the Gson it was built with and resolves the nested List and Date adapters on first use
     * rather than in the constructor.
     */
    static final class PortfolioListWrapperDataAdapter extends TypeAdapter<PortfolioListWrapperData> {
        private final Gson gson;
        /**
         * Volatile so an adapter stored by one thread is visible to others; if two threads race on
         * first use, each fetches an adapter from gson and the later store wins.
         */
        private volatile TypeAdapter<List<PortfolioData>> listAdapter;
        private volatile TypeAdapter<Date> dateAdapter;

        PortfolioListWrapperDataAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, PortfolioListWrapperData object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("portfolios");
            if (object.getPortfolios() == null) {
                jsonWriter.nullValue();
            } else {
                // Copies the volatile field into a local once, so the null check and the write
                // call use the same reference.
                TypeAdapter<List<PortfolioData>> listAdapter = this.listAdapter;
                if (listAdapter == null) {
                    // TypeToken.getParameterized returns a wildcard token, which is why the result
                    // is cast back to the List<PortfolioData> adapter type.
                    this.listAdapter = listAdapter = (TypeAdapter<List<PortfolioData>>) gson.getAdapter(
                            TypeToken.getParameterized(List.class, PortfolioData.class));
                }
                listAdapter.write(jsonWriter, object.getPortfolios());
            }
            jsonWriter.name("created_at");
            if (object.getCreatedAt() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Date> dateAdapter = this.dateAdapter;
                if (dateAdapter == null) {
                    this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
                }
                dateAdapter.write(jsonWriter, object.getCreatedAt());
            }
            jsonWriter.endObject();
        }

        @Override
        public PortfolioListWrapperData read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and read as a null object, matching what write
            // emits for null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<PortfolioData> portfolios = null;
            Date createdAt = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit JSON null is consumed and skipped, so the local keeps its null
                // default: {"portfolios": null} reads the same as a missing key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // If a key appears twice, the later value overwrites the earlier one.
                switch (_name) {
                    case "portfolios": {
                        TypeAdapter<List<PortfolioData>> listAdapter = this.listAdapter;
                        if (listAdapter == null) {
                            this.listAdapter = listAdapter = (TypeAdapter<List<PortfolioData>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, PortfolioData.class));
                        }
                        portfolios = listAdapter.read(jsonReader);
                        continue;
                    }
                    case "created_at": {
                        TypeAdapter<Date> dateAdapter = this.dateAdapter;
                        if (dateAdapter == null) {
                            this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
                        }
                        createdAt = dateAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Skips the whole value of an unknown key, including any nested object or
                        // array, so extra fields do not break parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Either field may still be null here if its key was absent or null in the JSON.
            return new AutoValue_PortfolioListWrapperData(portfolios, createdAt);
        }

        @Override
        public String toString() {
            return new StringBuilder()
                    .append("TypeAdapter(")
                    .append("PortfolioListWrapperData")
                    .append(")")
                    .toString();
        }
    }
}
