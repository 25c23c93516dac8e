/*
 * Supplies the FaqExpandableCardData constructor, which passes the FAQ data and the expanded flag
 * to the parent class, and a Gson adapter for both. The nested FAQData is read and written by
 * whatever adapter Gson holds for that type. That adapter is fetched and cached on first use,
 * alongside a Boolean adapter. Read builds an AutoValue_ViewHolderData_FaqExpandableCardData from
 * defaults overwritten by known keys, and write emits faqData then isExpanded.
 */
package in.melvivan.data.api.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

@SuppressWarnings("unchecked")
abstract class $AutoValue_ViewHolderData_FaqExpandableCardData extends $$AutoValue_ViewHolderData_FaqExpandableCardData {

    $AutoValue_ViewHolderData_FaqExpandableCardData(
            FAQData faq,
            boolean isExpanded) {
        super(
                faq,
                isExpanded);
    }

    /**
     * This Gson adapter maps ViewHolderData.FaqExpandableCardData to the keys "faqData" and
     * "isExpanded".
     */
    static final class FaqExpandableCardDataTypeAdapter extends TypeAdapter<ViewHolderData.FaqExpandableCardData> {

        private final com.google.gson.Gson gson;
        /**
         * Cached on first use by read or write; volatile so other threads see it, and a race only
         * repeats the lookup.
         */
        private volatile TypeAdapter<FAQData> fAQDataAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;

        FaqExpandableCardDataTypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }


        @Override
        public ViewHolderData.FaqExpandableCardData read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
            // A JSON null for the whole card is consumed and read as null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Defaults when a key is missing or null; for example, {"faqData":null} reads as no
            // FAQ and collapsed.
            FAQData tmpFaq = null;
            boolean tmpIsExpanded = false;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed and skipped, so the nested adapters never start on a
                // null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }

                // A repeated key is read again and its last value wins.
                switch (_name) {
                    case "faqData": {
                        TypeAdapter<FAQData> adapter = this.fAQDataAdapter;
                        if (adapter == null) {
                            this.fAQDataAdapter = adapter = gson.getAdapter(FAQData.class);
                        }
                        // The FAQData adapter consumes the whole nested value, leaving the reader
                        // at the next key.
                        tmpFaq = adapter.read(jsonReader);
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
                        // Unrecognised keys are skipped with their whole value.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_ViewHolderData_FaqExpandableCardData(
                    tmpFaq,
                    tmpIsExpanded);
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter jsonWriter, ViewHolderData.FaqExpandableCardData object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("faqData");
            // A null FAQ is written as "faqData":null, which read maps back to null.
            if (object.getFaq() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<FAQData> adapter = this.fAQDataAdapter;
                if (adapter == null) {
                    this.fAQDataAdapter = adapter = gson.getAdapter(FAQData.class);
                }
                adapter.write(jsonWriter, object.getFaq());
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
            return ("TypeAdapter(" + "ViewHolderData.FaqExpandableCardData" + ")");
        }
    }
}
