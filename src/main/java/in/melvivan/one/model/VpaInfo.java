/*
 * Value holding an integer accountExists, a nameAtBank string and a message, stored by
 * AbstractVpaInfo. The nested adapter converts a VpaDetails to and from a JSON object with those
 * three keys. write emits the keys in a fixed order, with explicit nulls for missing strings. read
 * fills VpaDetails.builder() in whatever order the keys arrive. One cached Integer adapter and one
 * cached String adapter serve all fields, and nameAtBank and message share the String one.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class VpaInfo extends AbstractVpaInfo {

    VpaInfo(int accountExists, String nameAtBank, String message) {
        super(accountExists, nameAtBank, message);
    }

    static final class VpaInfoAdapter extends TypeAdapter<VpaDetails> {
        private final Gson gson;
        private volatile TypeAdapter<Integer> integerAdapter;
        /**
         * Shared by nameAtBank and message: whichever field first needs it fetches it from gson,
         * and both use the stored copy afterwards.
         */
        private volatile TypeAdapter<String> stringAdapter;

        VpaInfoAdapter(Gson gson) { this.gson = gson; }

        @Override
        public void write(JsonWriter out, VpaDetails value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("accountExists");
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                integerAdapter = gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter;
            }
            // accountExists has no null branch and goes straight to the Integer adapter, unlike
            // the two string fields below.
            integerAdapter.write(out, value.getAccountExists());
            out.name("nameAtBank");
            // A null nameAtBank is written as an explicit JSON null so the key is always present;
            // message below is handled the same way.
            if (value.getNameAtBank() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.getNameAtBank());
            }
            out.name("message");
            if (value.getMessage() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                if (stringAdapter1 == null) {
                    stringAdapter1 = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter1;
                }
                stringAdapter1.write(out, value.getMessage());
            }
            out.endObject();
        }

        @Override
        public VpaDetails read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            VpaDetails.Builder builder = VpaDetails.builder();
            while (in.hasNext()) {
                String _name = in.nextName();
                // Null members are consumed and skipped, so no builder setter is ever called with
                // null.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Keys may come in any order; a repeated key calls its setter again with the later
                // value.
                switch (_name) {
                    case "accountExists":
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        builder.setAccountExists(integerAdapter.read(in));
                        break;

                    case "nameAtBank":
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.setNameAtBank(stringAdapter.read(in));
                        break;

                    case "message":
                        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                        if (stringAdapter1 == null) {
                            stringAdapter1 = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter1;
                        }
                        builder.setMessage(stringAdapter1.read(in));
                        break;

                    default:
                        // Unknown keys are skipped whole so extra fields in the response are
                        // ignored.
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
            // endObject consumes the closing brace before build, leaving the reader positioned
            // after this object.
            return builder.build();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "VpaInfo" + ")";
        }
    }

}
