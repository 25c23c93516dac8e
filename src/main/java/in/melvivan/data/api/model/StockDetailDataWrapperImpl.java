/*
 * Concrete stock detail wrapper and its Gson adapter. Writing emits {"details": ...} using a
 * StockDetailData adapter that is fetched from Gson on first use and then cached. Reading takes
 * the "details" key, ignores JSON nulls and all other keys, and hands the result to the
 * constructor.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class StockDetailDataWrapperImpl extends StockDetailDataWrapperBase {
    StockDetailDataWrapperImpl(
            StockDetailsData.StockDetailData details) {
        super(details);
    }

    static final class StockDetailDataWrapperTypeAdapter extends TypeAdapter<StockDetailDataWrapper> {
        private final Gson gson;

        /**
         * Volatile, so an adapter fetched lazily by one thread is seen by other threads; it stays
         * null until the first write or read.
         */
        private volatile TypeAdapter<StockDetailsData.StockDetailData> detailsAdapter;

        StockDetailDataWrapperTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, StockDetailDataWrapper detailDataWrapper) throws IOException {
            // A null wrapper is written as JSON null, which read turns back into null.
            if (detailDataWrapper == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("details");
            if (detailDataWrapper.getDetails() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<StockDetailsData.StockDetailData> adapter = this.detailsAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(StockDetailsData.StockDetailData.class);
                    this.detailsAdapter = adapter;
                }
                adapter.write(jsonWriter, detailDataWrapper.getDetails());
            }
            jsonWriter.endObject();
        }

        @Override
        public StockDetailDataWrapper read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            StockDetailsData.StockDetailData detailData = null;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // An explicit null value is consumed and treated like a missing key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                if ("details".equals(name)) {
                    TypeAdapter<StockDetailsData.StockDetailData> adapter = this.detailsAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(StockDetailsData.StockDetailData.class);
                        this.detailsAdapter = adapter;
                    }
                    detailData = adapter.read(jsonReader);
                    continue;
                }
                // The value of any other key is skipped whole, nested content included.
                jsonReader.skipValue();
            }
            jsonReader.endObject();
            // When "details" was absent or null, detailData is still null and the constructor
            // throws NullPointerException with "Null details".
            return new StockDetailDataWrapperImpl(detailData);
        }

        public String toString() {
            return "TypeAdapter(" + "StockDetailsData.StockDetailDataWrapper" + ")";
        }
    }
}
