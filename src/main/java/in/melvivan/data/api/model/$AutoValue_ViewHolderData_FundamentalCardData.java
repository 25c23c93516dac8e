/*
 * Reads and writes ViewHolderData.FundamentalCardData as a JSON object holding a nested
 * fundamentalData value and an isExpanded flag. The nested adapter hands the nested value to
 * Gson's adapter for StockDetailsData.FundamentalData and the flag to Gson's Boolean adapter. It
 * fetches each adapter from its Gson instance once and keeps it in a volatile field shared by
 * write and read. write emits both keys in a fixed order, while read takes them in any order and
 * passes over keys it does not recognize.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ViewHolderData_FundamentalCardData extends $$AutoValue_ViewHolderData_FundamentalCardData {

    /**
     * Passes the nested data and the flag to the superclass in the order read also uses when it
     * builds the card.
     */
    $AutoValue_ViewHolderData_FundamentalCardData(
            StockDetailsData.FundamentalData fundamentalData,
            boolean isExpanded) {
        super(fundamentalData, isExpanded);
    }

    static final class FundamentalCardDataTypeAdapter extends TypeAdapter<ViewHolderData.FundamentalCardData> {
        private final Gson gson;
        private volatile TypeAdapter<Boolean> booleanAdapter;
        /**
         * Caches the delegate for the nested object. A racing first use only repeats the lookup.
         */
        private volatile TypeAdapter<StockDetailsData.FundamentalData> fundamentalDataAdapter;

        FundamentalCardDataTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, ViewHolderData.FundamentalCardData object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("fundamentalData");
            // A null getFundamental() becomes JSON null under fundamentalData. With serializeNulls
            // off on the writer, the key is left out altogether.
            if (object.getFundamental() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<StockDetailsData.FundamentalData> fundamentalDataTypeAdapter = this.fundamentalDataAdapter;
                if (fundamentalDataTypeAdapter == null) {
                    fundamentalDataTypeAdapter = this.gson.getAdapter(StockDetailsData.FundamentalData.class);
                    this.fundamentalDataAdapter = fundamentalDataTypeAdapter;
                }
                fundamentalDataTypeAdapter.write(jsonWriter, object.getFundamental());
            }
            // isExpanded is a primitive, so it is always written as true or false.
            jsonWriter.name("isExpanded");
            TypeAdapter<Boolean> booleanTypeAdapter = this.booleanAdapter;
            if (booleanTypeAdapter == null) {
                booleanTypeAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanTypeAdapter;
            }
            // isExpanded() is boxed only so the Boolean adapter can take it.
            booleanTypeAdapter.write(jsonWriter, Boolean.valueOf(object.isExpanded()));
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "ViewHolderData.FundamentalCardData" + ")";
        }

        @Override
        public ViewHolderData.FundamentalCardData read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            StockDetailsData.FundamentalData fundamentalData = null;
            // Defaults to false, so a missing isExpanded, an "isExpanded":null, and an object
            // holding only fundamentalData all read with the flag false.
            boolean isExpanded = false;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // Consuming null values here means booleanValue() below never sees a null.
                // Unboxing a null there would throw.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    nextName.hashCode();
                    if ("fundamentalData".equals(nextName)) {
                        TypeAdapter<StockDetailsData.FundamentalData> fundamentalDataTypeAdapter = this.fundamentalDataAdapter;
                        if (fundamentalDataTypeAdapter == null) {
                            fundamentalDataTypeAdapter = this.gson.getAdapter(StockDetailsData.FundamentalData.class);
                            this.fundamentalDataAdapter = fundamentalDataTypeAdapter;
                        }
                        // The nested value is parsed entirely by the FundamentalData adapter, and
                        // its errors propagate from this read.
                        fundamentalData = fundamentalDataTypeAdapter.read(jsonReader);
                    } else if ("isExpanded".equals(nextName)) {
                        TypeAdapter<Boolean> booleanTypeAdapter = this.booleanAdapter;
                        if (booleanTypeAdapter == null) {
                            booleanTypeAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanTypeAdapter;
                        }
                        isExpanded = booleanTypeAdapter.read(jsonReader).booleanValue();
                    } else {
                        // Unrecognized keys are skipped with their whole value.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // The card is built even if fundamentalData never appeared, in which case it is null.
            return new AutoValue_ViewHolderData_FundamentalCardData(fundamentalData, isExpanded);
        }
    }
}
