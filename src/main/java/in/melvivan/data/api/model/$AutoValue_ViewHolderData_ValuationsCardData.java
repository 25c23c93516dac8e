/*
 * Converts ViewHolderData.ValuationsCardData to and from a JSON object with the int member
 * "valuationType" and the list "tickData", through the nested ValuationsCardDataTypeAdapter. The
 * abstract class forwards both values to its superclass, and read builds its result with
 * AutoValue_ViewHolderData_ValuationsCardData. An Integer adapter and a List<StockTickData>
 * adapter are taken from Gson the first time read or write needs them. Both are cached in volatile
 * fields.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_ViewHolderData_ValuationsCardData extends $$AutoValue_ViewHolderData_ValuationsCardData {

    $AutoValue_ViewHolderData_ValuationsCardData(
            final int valuationType,
            final List<StockTickData> tickData) {
        super(valuationType, tickData);
    }

    static final class ValuationsCardDataTypeAdapter extends TypeAdapter<ViewHolderData.ValuationsCardData> {

        private final Gson gson;
        /**
         * A boxed Integer adapter, used for the primitive int valuationType through autoboxing.
         */
        private volatile TypeAdapter<Integer> valuationTypeAdapter;
        private volatile TypeAdapter<List<StockTickData>> tickDataAdapter;

        ValuationsCardDataTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public ViewHolderData.ValuationsCardData read(com.google.gson.stream.JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // Defaults to 0, so an absent or null "valuationType" reads as 0. Example:
            // {"tickData":[]} gives valuationType 0 and an empty tick list.
            int valuationType = 0;
            List<StockTickData> tickData = null;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // Skipping null values here keeps the Integer adapter below from being handed a
                // JSON null token before its result is unboxed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "valuationType": {
                        TypeAdapter<Integer> valuationTypeAdapter = this.valuationTypeAdapter;
                        if (valuationTypeAdapter == null) {
                            this.valuationTypeAdapter = valuationTypeAdapter = (TypeAdapter<Integer>) gson.getAdapter(Integer.class);
                        }
                        valuationType = valuationTypeAdapter.read(reader);
                        continue;
                    }
                    case "tickData": {
                        TypeAdapter<List<StockTickData>> tickDataAdapter = this.tickDataAdapter;
                        if (tickDataAdapter == null) {
                            // The parameterized token keeps StockTickData as the list's element
                            // type.
                            this.tickDataAdapter = tickDataAdapter = (TypeAdapter<List<StockTickData>>) gson.getAdapter(TypeToken.getParameterized(List.class, StockTickData.class));
                        }
                        tickData = tickDataAdapter.read(reader);
                        continue;
                    }
                    default: {
                        // Unknown members are skipped, and a repeated known member keeps its last
                        // value.
                        reader.skipValue();
                    }
                }
            }
            reader.endObject();
            return new AutoValue_ViewHolderData_ValuationsCardData(valuationType, tickData);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(com.google.gson.stream.JsonWriter writer, ViewHolderData.ValuationsCardData value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            // "valuationType" is always written from getCount() with no null check. "tickData"
            // gets an explicit null when getTicks() returns null.
            writer.name("valuationType");
            TypeAdapter<Integer> valuationTypeAdapter = this.valuationTypeAdapter;
            if (valuationTypeAdapter == null) {
                this.valuationTypeAdapter = valuationTypeAdapter = (TypeAdapter<Integer>) gson.getAdapter(Integer.class);
            }
            valuationTypeAdapter.write(writer, value.getCount());
            writer.name("tickData");
            if (value.getTicks() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<StockTickData>> tickDataAdapter = this.tickDataAdapter;
                if (tickDataAdapter == null) {
                    this.tickDataAdapter = tickDataAdapter = (TypeAdapter<List<StockTickData>>) gson.getAdapter(TypeToken.getParameterized(List.class, StockTickData.class));
                }
                tickDataAdapter.write(writer, value.getTicks());
            }
            writer.endObject();
        }

        @Override
        public String toString() {
            // Yields "TypeAdapter(ViewHolderData.ValuationsCardData)".
            return "TypeAdapter(" + "ViewHolderData.ValuationsCardData" + ")";
        }
    }
}
