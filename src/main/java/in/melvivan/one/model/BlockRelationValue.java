/*
 * Holds a block relation as two int values, status and blockRelation, and converts it to and from
 * a JSON object through a Gson TypeAdapter. Reading fills both ints from the "status" and
 * "blockRelation" keys, then builds a BlockRelationValue from them. Writing always emits both
 * keys. A single Integer adapter is fetched from Gson on first use and cached for both directions.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

final class BlockRelationValue extends $AutoValue_BlockRelation {

    BlockRelationValue(int status, int blockRelation) {
        super(status, blockRelation);
    }

    static final class BlockRelationTypeAdapter extends TypeAdapter<BlockRelation> {
        private final Gson gson;
        /**
         * Starts null and is filled on first use. It is volatile so a reference stored by one
         * thread is seen by others; if two threads race, each looks the adapter up and the last
         * store stays.
         */
        private volatile TypeAdapter<Integer> integerAdapter;

        BlockRelationTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public BlockRelation read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Both fields default to 0, so a key that is absent or set to JSON null yields 0 in
            // the result.
            int status = 0;
            int blockRelation = 0;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null is consumed and skipped before the switch, so no adapter is asked to
                // read it. For example, {"status":null} gives status 0.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "status":
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        status = integerAdapter.read(jsonReader);
                        break;
                    case "blockRelation":
                        TypeAdapter<Integer> integerAdapter_2 = this.integerAdapter;
                        if (integerAdapter_2 == null) {
                            integerAdapter_2 = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter_2;
                        }
                        blockRelation = integerAdapter_2.read(jsonReader);
                        break;
                    default:
                        // Unknown keys have their whole value skipped, nested objects included, so
                        // extra server fields do not break parsing.
                        jsonReader.skipValue();
                        break;
                }
            }
            // Must follow the loop: endObject only succeeds once every name/value pair in the
            // object has been consumed.
            jsonReader.endObject();
            return new BlockRelationValue(
                    status,
                    blockRelation
            );
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter jsonWriter, BlockRelation object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Writes status before blockRelation, for example {"status":1,"blockRelation":2}. The
            // reader accepts the keys in any order.
            jsonWriter.beginObject();
            jsonWriter.name("status");
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                integerAdapter = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter;
            }
            integerAdapter.write(jsonWriter, object.getStatus());
            jsonWriter.name("blockRelation");
            TypeAdapter<Integer> integerAdapter_2 = this.integerAdapter;
            if (integerAdapter_2 == null) {
                integerAdapter_2 = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter_2;
            }
            integerAdapter_2.write(jsonWriter, object.getBlockRelation());
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            // Names the handled type in debug output, for example when Gson reports the adapter in
            // an error.
            return "TypeAdapter(" + "BlockRelation" + ")";
        }
    }
}
