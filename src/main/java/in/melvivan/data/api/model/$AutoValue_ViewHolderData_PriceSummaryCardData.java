/*
 * Holds a price summary and an expanded flag for a card and converts that pair to and from a JSON
 * object through a nested Gson TypeAdapter. The constructor passes both values unchanged to its
 * superclass. When writing, the adapter reads them back through getPriceSummary and isExpanded.
 * When reading, it collects the "priceSummaryData" and "isExpanded" keys into locals and then
 * builds an AutoValue_ViewHolderData_PriceSummaryCardData. The adapter keeps the Gson instance it
 * was built with and fetches the nested adapters from it on first use, caching them in volatile
 * fields that write and read share.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ViewHolderData_PriceSummaryCardData extends $$AutoValue_ViewHolderData_PriceSummaryCardData {

    $AutoValue_ViewHolderData_PriceSummaryCardData(
            final StockDetailsData.PriceSummaryData priceSummary,
            final boolean isExpanded) {
        super(priceSummary, isExpanded);
    }

    static final class PriceSummaryCardTypeAdapter extends TypeAdapter<ViewHolderData.PriceSummaryCardData> {
        private final Gson gson;
        /**
         * Filled lazily by whichever of write or read runs first. Volatile makes the stored
         * reference visible across threads; two racing threads can at worst both call getAdapter
         * and keep the last result.
         */
        private volatile TypeAdapter<StockDetailsData.PriceSummaryData> priceSummaryDataAdapter;
        private volatile TypeAdapter<Boolean> isExpandedAdapter;

        PriceSummaryCardTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter writer, final ViewHolderData.PriceSummaryCardData instance) throws IOException {
            // A null card becomes a JSON null rather than an empty object, and read turns that
            // null back into a null result.
            if (instance == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("priceSummaryData");
            // A missing price summary is still written under its key as an explicit null; read
            // skips null values, so it comes back as null.
            if (instance.getPriceSummary() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<StockDetailsData.PriceSummaryData> priceSummaryDataAdapter = this.priceSummaryDataAdapter;
                if (priceSummaryDataAdapter == null) {
                    priceSummaryDataAdapter = this.gson.getAdapter(StockDetailsData.PriceSummaryData.class);
                    this.priceSummaryDataAdapter = priceSummaryDataAdapter;
                }
                priceSummaryDataAdapter.write(writer, instance.getPriceSummary());
            }
            writer.name("isExpanded");
            TypeAdapter<Boolean> isExpandedAdapter = this.isExpandedAdapter;
            if (isExpandedAdapter == null) {
                isExpandedAdapter = this.gson.getAdapter(Boolean.class);
                this.isExpandedAdapter = isExpandedAdapter;
            }
            // The primitive flag is boxed for the Boolean adapter, so this key never holds null,
            // e.g. {"priceSummaryData":null,"isExpanded":true}.
            isExpandedAdapter.write(writer, instance.isExpanded());
            writer.endObject();
        }

        @Override
        public ViewHolderData.PriceSummaryCardData read(final JsonReader reader) throws IOException {
            // Consumes a top-level null token so the reader is positioned after it when the caller
            // continues.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // These are the values used when a key is absent or null: no price summary, and
            // collapsed.
            StockDetailsData.PriceSummaryData priceSummary = null;
            boolean isExpanded = false;
            while (reader.hasNext()) {
                final String _name = reader.nextName();
                // The null token is consumed and the value skipped, so it never overwrites a
                // default. When a key appears twice with non-null values, the later assignment
                // wins.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "priceSummaryData": {
                        TypeAdapter<StockDetailsData.PriceSummaryData> priceSummaryDataAdapter = this.priceSummaryDataAdapter;
                        if (priceSummaryDataAdapter == null) {
                            priceSummaryDataAdapter = this.gson.getAdapter(StockDetailsData.PriceSummaryData.class);
                            this.priceSummaryDataAdapter = priceSummaryDataAdapter;
                        }
                        priceSummary = priceSummaryDataAdapter.read(reader);
                        continue;
                    }
                    case "isExpanded": {
                        TypeAdapter<Boolean> isExpandedAdapter = this.isExpandedAdapter;
                        if (isExpandedAdapter == null) {
                            isExpandedAdapter = this.gson.getAdapter(Boolean.class);
                            this.isExpandedAdapter = isExpandedAdapter;
                        }
                        isExpanded = isExpandedAdapter.read(reader);
                        continue;
                    }
                    default: {
                        // Unknown keys are skipped together with their whole value, nested objects
                        // included, so extra fields in the input don't stop parsing.
                        reader.skipValue();
                        continue;
                    }
                }
            }
            reader.endObject();
            // Keys may arrive in any order; e.g. {"extra":1,"isExpanded":true} gives a card with a
            // null summary and the flag true.
            return new AutoValue_ViewHolderData_PriceSummaryCardData(priceSummary, isExpanded);
        }

        @Override
        public String toString() {
            // Produces the text TypeAdapter(ViewHolderData.PriceSummaryCardData).
            return "TypeAdapter(" + "ViewHolderData.PriceSummaryCardData" + ")";
        }
    }

}
