/*
 * Serializes ViewHolderData.FundamentalChartCardData as a JSON object with an integer chartType
 * and a tickData array, and parses that shape back. For the array, the nested adapter builds a
 * parameterized List<StockDetailsData.FundamentalTickData> type token and asks Gson for its
 * adapter. That adapter then encodes and decodes each element with the element type's adapter. The
 * Integer and list adapters are each fetched once and kept in volatile fields that write and read
 * share.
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

abstract class $AutoValue_ViewHolderData_FundamentalChartCardData extends $$AutoValue_ViewHolderData_FundamentalChartCardData {

    $AutoValue_ViewHolderData_FundamentalChartCardData(
            int chartType,
            List<StockDetailsData.FundamentalTickData> tickData) {
        super(chartType, tickData);
    }

    static final class FundamentalChartCardDataTypeAdapter extends TypeAdapter<ViewHolderData.FundamentalChartCardData> {
        private final Gson gson;
        private volatile TypeAdapter<Integer> integerAdapter;
        /**
         * Holds the adapter for the whole list, not for a single tick.
         */
        private volatile TypeAdapter<List<StockDetailsData.FundamentalTickData>> tickDataListAdapter;

        FundamentalChartCardDataTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, ViewHolderData.FundamentalChartCardData object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("chartType");
            TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
            if (integerTypeAdapter == null) {
                integerTypeAdapter = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerTypeAdapter;
            }
            // getChartType() is an int, boxed for the Integer adapter and never null, so chartType
            // is always present in the output.
            integerTypeAdapter.write(jsonWriter, Integer.valueOf(object.getChartType()));
            jsonWriter.name("tickData");
            // A null getTicks() is written as JSON null, while an empty list is written as [].
            if (object.getTicks() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<StockDetailsData.FundamentalTickData>> typeAdapter = this.tickDataListAdapter;
                if (typeAdapter == null) {
                    // getParameterized keeps the element type at run time, which a plain
                    // List.class lookup would lose. The unchecked cast gives back the generic type
                    // that getAdapter's wildcard result does not carry.
                    typeAdapter = (TypeAdapter<List<StockDetailsData.FundamentalTickData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, StockDetailsData.FundamentalTickData.class));
                    this.tickDataListAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.getTicks());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "ViewHolderData.FundamentalChartCardData" + ")";
        }

        @Override
        public ViewHolderData.FundamentalChartCardData read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // tickData stays null when its key is missing or null. An empty array reads as an
            // empty list, so the two cases stay distinct.
            List<StockDetailsData.FundamentalTickData> tickData = null;
            // chartType defaults to 0 under the same conditions.
            int chartType = 0;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // JSON null values are consumed and leave the field at its default, which also
                // keeps intValue() from unboxing a null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    nextName.hashCode();
                    if ("chartType".equals(nextName)) {
                        TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
                        if (integerTypeAdapter == null) {
                            integerTypeAdapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerTypeAdapter;
                        }
                        chartType = integerTypeAdapter.read(jsonReader).intValue();
                    } else if ("tickData".equals(nextName)) {
                        TypeAdapter<List<StockDetailsData.FundamentalTickData>> typeAdapter = this.tickDataListAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = (TypeAdapter<List<StockDetailsData.FundamentalTickData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, StockDetailsData.FundamentalTickData.class));
                            this.tickDataListAdapter = typeAdapter;
                        }
                        // Reads the full array through the list adapter. The concrete List class
                        // returned is the one Gson chooses.
                        tickData = typeAdapter.read(jsonReader);
                    } else {
                        // Any other key is skipped with its whole value.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Builds the card with chartType first and the tick list second, matching the
            // constructor.
            return new AutoValue_ViewHolderData_FundamentalChartCardData(chartType, tickData);
        }
    }
}
