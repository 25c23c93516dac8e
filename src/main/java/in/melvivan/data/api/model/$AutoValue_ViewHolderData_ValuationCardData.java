/*
 * Converts ViewHolderData.ValuationCardData to and from a JSON object holding "valuationsData" and
 * the boolean "isExpanded", through the nested ValuationCardDataTypeAdapter. The abstract class
 * forwards both values to its superclass, and read builds its result with
 * AutoValue_ViewHolderData_ValuationCardData. Adapters for StockDetailsData.ValuationsData and
 * Boolean come from the Gson instance on first use. They are cached in volatile fields that read
 * and write share.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

abstract class $AutoValue_ViewHolderData_ValuationCardData extends $$AutoValue_ViewHolderData_ValuationCardData {

    $AutoValue_ViewHolderData_ValuationCardData(
            final StockDetailsData.ValuationsData valuationsData,
            final boolean isExpanded) {
        super(valuationsData, isExpanded);
    }

    static final class ValuationCardDataTypeAdapter extends TypeAdapter<ViewHolderData.ValuationCardData> {

        private final Gson gson;
        private volatile TypeAdapter<StockDetailsData.ValuationsData> valuationsDataAdapter;
        /**
         * A boxed Boolean adapter, used for the primitive isExpanded through autoboxing in both
         * directions.
         */
        private volatile TypeAdapter<Boolean> isExpandedAdapter;

        ValuationCardDataTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public ViewHolderData.ValuationCardData read(com.google.gson.stream.JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            StockDetailsData.ValuationsData valuationsData = null;
            // Starts as false, so an absent or null "isExpanded" member reads as false rather than
            // failing.
            boolean isExpanded = false;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // Because nulls are skipped here, the Boolean adapter below is never handed a JSON
                // null token before its result is unboxed into isExpanded.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "valuationsData": {
                        TypeAdapter<StockDetailsData.ValuationsData> valuationsDataAdapter = this.valuationsDataAdapter;
                        if (valuationsDataAdapter == null) {
                            this.valuationsDataAdapter = valuationsDataAdapter = (TypeAdapter<StockDetailsData.ValuationsData>) gson.getAdapter(StockDetailsData.ValuationsData.class);
                        }
                        valuationsData = valuationsDataAdapter.read(reader);
                        continue;
                    }
                    case "isExpanded": {
                        TypeAdapter<Boolean> isExpandedAdapter = this.isExpandedAdapter;
                        if (isExpandedAdapter == null) {
                            this.isExpandedAdapter = isExpandedAdapter = (TypeAdapter<Boolean>) gson.getAdapter(Boolean.class);
                        }
                        // If "isExpanded" occurs more than once, the last occurrence decides.
                        isExpanded = isExpandedAdapter.read(reader);
                        continue;
                    }
                    default: {
                        // Unknown members are skipped with their whole value.
                        reader.skipValue();
                    }
                }
            }
            reader.endObject();
            return new AutoValue_ViewHolderData_ValuationCardData(valuationsData, isExpanded);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(com.google.gson.stream.JsonWriter writer, ViewHolderData.ValuationCardData value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("valuationsData");
            // Only the object member is null-checked. "isExpanded" below is written with no check,
            // and the constructor receives that property as a primitive boolean.
            if (value.getValuations() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<StockDetailsData.ValuationsData> valuationsDataAdapter = this.valuationsDataAdapter;
                if (valuationsDataAdapter == null) {
                    this.valuationsDataAdapter = valuationsDataAdapter = (TypeAdapter<StockDetailsData.ValuationsData>) gson.getAdapter(StockDetailsData.ValuationsData.class);
                }
                valuationsDataAdapter.write(writer, value.getValuations());
            }
            writer.name("isExpanded");
            TypeAdapter<Boolean> isExpandedAdapter = this.isExpandedAdapter;
            if (isExpandedAdapter == null) {
                this.isExpandedAdapter = isExpandedAdapter = (TypeAdapter<Boolean>) gson.getAdapter(Boolean.class);
            }
            isExpandedAdapter.write(writer, value.isExpanded());
            writer.endObject();
        }

        @Override
        public String toString() {
            // Yields "TypeAdapter(ViewHolderData.ValuationCardData)".
            return "TypeAdapter(" + "ViewHolderData.ValuationCardData" + ")";
        }
    }
}
