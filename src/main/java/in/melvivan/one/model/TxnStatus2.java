/*
 * Converts between JSON and Item values with Gson's streaming API, producing TxnStatus2 objects on
 * read. read maps "txnId" and "error" to two strings and "status" to an int, then passes them to
 * the constructor as value, count and label. write emits the same three keys from getValue(),
 * getCount() and getLabel(). The two string keys share one cached String adapter, and "status"
 * uses a cached Integer adapter; each is fetched from Gson on first use.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class TxnStatus2 extends TxnStatus {
    TxnStatus2(String value, int count, String label) {
        super(value, count, label);
    }

    static final class TxnStatusTypeAdapter extends TypeAdapter<Item> {
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * These are volatile lazy caches: a race can at most make two threads each call
         * getAdapter, and either stored adapter works.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        private final Gson gson;

        TxnStatusTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Item read(JsonReader jsonReader) throws IOException {
            // A top-level null yields null, because beginObject would throw on it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String value = null;
            // count starts at 0, so an absent "status" and a "status" of null both read as the
            // same value as an explicit 0.
            int count = 0;
            String label = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // The null is consumed and its key ignored, so the Integer read below never
                // returns null for the int assignment to unbox.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "txnId": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        value = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "status": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        // Gson's Integer adapter throws for values that are not whole numbers
                        // within int range, such as 2.5 or 3000000000, and the throw aborts the
                        // whole read.
                        count = integerAdapter.read(jsonReader);
                        continue;
                    }
                    case "error": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        label = stringAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Unknown keys are skipped with their whole value.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Example: {"txnId":"t1","status":2,"note":"x"} gives value "t1", count 2 and label
            // null, and "note" is skipped.
            return new TxnStatus2(value, count, label);
        }

        @Override
        public void write(JsonWriter jsonWriter, Item object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys are always written in the order txnId, status, error, and a null string is
            // written as JSON null.
            jsonWriter.beginObject();
            jsonWriter.name("txnId");
            if (object.getValue() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getValue());
            }
            jsonWriter.name("status");
            // Unlike the two string keys, "status" is written without a null check.
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            integerAdapter.write(jsonWriter, object.getCount());
            jsonWriter.name("error");
            if (object.getLabel() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getLabel());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "TxnStatus" + ")";
        }
    }
}
