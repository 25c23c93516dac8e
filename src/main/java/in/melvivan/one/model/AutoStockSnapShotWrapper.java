/*
 * Pairs a StockSnapShotWrapper subclass with a nested Gson TypeAdapter for that type; the subclass
 * constructor only forwards summary and urls to its parent. Writing emits summary through a List
 * of StockSnapshotInfo adapter and urls through the String adapter, writing nulls as JSON null.
 * Reading collects both values into locals and constructs AutoStockSnapShotWrapper directly, so
 * absent keys become null arguments.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoStockSnapShotWrapper extends StockSnapShotWrapper {
    AutoStockSnapShotWrapper(List<StockSnapshotInfo> summary, String urls) {
        super(summary, urls);
    }
    
    /**
     * Gson adapter for StockSnapShotWrapper. summary is a JSON array of StockSnapshotInfo, while urls is a
     * single string, not an array.
     */
    static final class StockSnapShotWrapperAdapter extends TypeAdapter<StockSnapShotWrapper> {
        private final Gson gson;
        /**
         * Built from a parameterized TypeToken so that the elements are read as StockSnapshotInfo rather
         * than as untyped maps.
         */
        private volatile TypeAdapter<List<StockSnapshotInfo>> summaryAdapter;
        /**
         * Lazily cached like summaryAdapter: null until first use, then set from gson.getAdapter
         * and shared across threads through the volatile write.
         */
        private volatile TypeAdapter<String> stringAdapter;
        
        StockSnapShotWrapperAdapter(Gson gson) {
            this.gson = gson;
        }
        
        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override public void write(JsonWriter jsonWriter, StockSnapShotWrapper object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("summary");
            // A null summary is written as JSON null and an empty one as []. Reading gives back
            // null for the first and whatever the list adapter builds for the second.
            if (object.getSummary() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<StockSnapshotInfo>> summaryAdapter = this.summaryAdapter;
                if (summaryAdapter == null) {
                    // getAdapter with a runtime-built token returns a wildcard adapter, so the
                    // unchecked cast is needed to store it in the typed field.
                    this.summaryAdapter = summaryAdapter = (TypeAdapter<List<StockSnapshotInfo>>) gson.getAdapter(TypeToken.getParameterized(List.class, StockSnapshotInfo.class));
                }
                summaryAdapter.write(jsonWriter, object.getSummary());
            }
            jsonWriter.name("urls");
            if (object.getUrls() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getUrls());
            }
            jsonWriter.endObject();
        }
        
        @SuppressWarnings({"unchecked"})
        @Override public StockSnapShotWrapper read(JsonReader jsonReader) throws IOException {
            // JSON null gives null; beginObject throws IllegalStateException on any non-object
            // token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<StockSnapshotInfo> summary = null;
            String urls = null;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // Null values are consumed without assignment, so the local keeps its null.
                // {"summary":[],"urls":null} yields an empty summary and null urls.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (name) {
                    case "summary": {
                        TypeAdapter<List<StockSnapshotInfo>> summaryAdapter = this.summaryAdapter;
                        if (summaryAdapter == null) {
                            this.summaryAdapter = summaryAdapter = (TypeAdapter<List<StockSnapshotInfo>>) gson.getAdapter(TypeToken.getParameterized(List.class, StockSnapshotInfo.class));
                        }
                        summary = summaryAdapter.read(jsonReader);
                        // continue goes straight to the next name; a repeated key replaces the
                        // earlier value.
                        continue;
                    }
                    case "urls": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        urls = stringAdapter.read(jsonReader);
                        continue;
                    }
                    default:
                        // Unknown keys and their entire values are skipped.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Both arguments may be null here, when their keys were missing or held null.
            return new AutoStockSnapShotWrapper(summary, urls);
        }
        
        @Override public String toString() {
            return new StringBuilder().append("TypeAdapter(").append("StockSnapShotWrapper").append(")").toString();
        }
    }
}
