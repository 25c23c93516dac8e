/*
 * Supplies the DownVoteWarningMessageData constructor, which passes the down-vote count to the
 * parent class, and a Gson adapter for that one int. Read and write share an Integer adapter that
 * is fetched from Gson on first use. Read builds an
 * AutoValue_ViewHolderData_DownVoteWarningMessageData from the parsed count.
 */
package in.melvivan.data.api.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

@SuppressWarnings("unchecked")
abstract class $AutoValue_ViewHolderData_DownVoteWarningMessageData extends $$AutoValue_ViewHolderData_DownVoteWarningMessageData {

    $AutoValue_ViewHolderData_DownVoteWarningMessageData(
            int downVoteCount) {
        super(
                downVoteCount);
    }

    /**
     * This Gson adapter for ViewHolderData.DownVoteWarningMessageData stores downVoteCount under
     * the key "postType".
     */
    static final class DownVoteWarningMessageDataTypeAdapter extends TypeAdapter<ViewHolderData.DownVoteWarningMessageData> {

        private final com.google.gson.Gson gson;
        /**
         * Cached lazily and shared by read and write; a race between threads only repeats the
         * lookup.
         */
        private volatile TypeAdapter<Integer> integerAdapter;

        DownVoteWarningMessageDataTypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }


        @Override
        public ViewHolderData.DownVoteWarningMessageData read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
            // A null card in the JSON is consumed and read as null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Count used when postType is missing or null; for example, {} reads as a count of 0.
            int tmpDownVoteCount = 0;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }

                switch (_name) {
                    // Read and write both use postType for the count, so a written value reads
                    // back.
                    case "postType": {
                        TypeAdapter<Integer> adapter = this.integerAdapter;
                        if (adapter == null) {
                            this.integerAdapter = adapter = gson.getAdapter(Integer.class);
                        }
                        // Unboxing cannot meet null because null values were skipped above; a
                        // non-int value makes the Integer adapter throw.
                        tmpDownVoteCount = adapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Any other key is skipped with its full value, objects and arrays
                        // included.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_ViewHolderData_DownVoteWarningMessageData(
                    tmpDownVoteCount);
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter jsonWriter, ViewHolderData.DownVoteWarningMessageData object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("postType");
            TypeAdapter<Integer> adapter = this.integerAdapter;
            if (adapter == null) {
                this.integerAdapter = adapter = gson.getAdapter(Integer.class);
            }
            // The count is always written, so 0 is sent as "postType":0.
            adapter.write(jsonWriter, object.getDownVoteCount());
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return ("TypeAdapter(" + "ViewHolderData.DownVoteWarningMessageData" + ")");
        }
    }
}
