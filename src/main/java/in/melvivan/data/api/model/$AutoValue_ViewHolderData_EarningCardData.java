/*
 * Supplies the EarningCardData constructor, which passes the earning ratios and the expanded flag
 * to the parent class, and a Gson adapter for both. Nested ratio data is read and written by
 * whatever adapter Gson holds for StockDetailsData.EarningRatiosData, so that adapter, not this
 * one, defines its JSON shape. Read starts from defaults, overwrites them from the keys it knows,
 * and builds an AutoValue_ViewHolderData_EarningCardData. Write emits both keys for any non-null
 * card, ratios first.
 */
package in.melvivan.data.api.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

@SuppressWarnings("unchecked")
abstract class $AutoValue_ViewHolderData_EarningCardData extends $$AutoValue_ViewHolderData_EarningCardData {

    $AutoValue_ViewHolderData_EarningCardData(
            StockDetailsData.EarningRatiosData earningRatios,
            boolean isExpanded) {
        super(
                earningRatios,
                isExpanded);
    }

    /**
     * This Gson adapter maps ViewHolderData.EarningCardData to the keys "earningRatiosData" and
     * "isExpanded".
     */
    static final class EarningCardDataTypeAdapter extends TypeAdapter<ViewHolderData.EarningCardData> {

        /**
         * Source of both nested adapters; none is fetched when this adapter is built.
         */
        private final com.google.gson.Gson gson;
        /**
         * The nested adapter is fetched from gson on first use and cached. This means whatever
         * adapter gson holds for StockDetailsData.EarningRatiosData is the one that is used. A
         * race only repeats the lookup.
         */
        private volatile TypeAdapter<StockDetailsData.EarningRatiosData> earningRatiosDataAdapter;
        /**
         * Boolean adapter for isExpanded, cached in the same lazy way as the ratios adapter.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;

        EarningCardDataTypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }


        @Override
        public ViewHolderData.EarningCardData read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
            // A JSON null in place of the card is consumed and returned as null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Defaults for missing or null keys; for example, {"isExpanded":true} on its own reads
            // as a card with null ratios that is expanded.
            StockDetailsData.EarningRatiosData tmpEarningRatios = null;
            boolean tmpIsExpanded = false;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Nulls are consumed here, so the nested adapters below never start on a null
                // value.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }

                switch (_name) {
                    case "earningRatiosData": {
                        TypeAdapter<StockDetailsData.EarningRatiosData> adapter = this.earningRatiosDataAdapter;
                        if (adapter == null) {
                            this.earningRatiosDataAdapter = adapter = gson.getAdapter(StockDetailsData.EarningRatiosData.class);
                        }
                        // The nested adapter consumes the whole ratios object, leaving the reader
                        // at the next key.
                        tmpEarningRatios = adapter.read(jsonReader);
                        continue;
                    }
                    case "isExpanded": {
                        TypeAdapter<Boolean> adapter = this.booleanAdapter;
                        if (adapter == null) {
                            this.booleanAdapter = adapter = gson.getAdapter(Boolean.class);
                        }
                        tmpIsExpanded = adapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Unrecognised keys are skipped, nested values included.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_ViewHolderData_EarningCardData(
                    tmpEarningRatios,
                    tmpIsExpanded);
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter jsonWriter, ViewHolderData.EarningCardData object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("earningRatiosData");
            // Null ratios are written as an explicit JSON null, which read turns back into null.
            if (object.getEarningRatios() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<StockDetailsData.EarningRatiosData> adapter = this.earningRatiosDataAdapter;
                if (adapter == null) {
                    this.earningRatiosDataAdapter = adapter = gson.getAdapter(StockDetailsData.EarningRatiosData.class);
                }
                adapter.write(jsonWriter, object.getEarningRatios());
            }
            jsonWriter.name("isExpanded");
            TypeAdapter<Boolean> adapter = this.booleanAdapter;
            if (adapter == null) {
                this.booleanAdapter = adapter = gson.getAdapter(Boolean.class);
            }
            // The flag is always written, so a collapsed card carries "isExpanded":false.
            adapter.write(jsonWriter, object.isExpanded());
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return ("TypeAdapter(" + "ViewHolderData.EarningCardData" + ")");
        }
    }
}
