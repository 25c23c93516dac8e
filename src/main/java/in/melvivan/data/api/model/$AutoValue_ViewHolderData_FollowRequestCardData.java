/*
 * Serializes ViewHolderData.FollowRequestCardData as a one-key JSON object {"requests": n} and
 * parses that shape back with Gson's streaming API. write puts the value of getCount() under
 * requests, and read feeds that key into the single constructor argument. Both directions use
 * Gson's Integer adapter, kept in a field after its first lookup.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ViewHolderData_FollowRequestCardData extends $$AutoValue_ViewHolderData_FollowRequestCardData {

    $AutoValue_ViewHolderData_FollowRequestCardData(
            int requests) {
        super(requests);
    }

    static final class FollowRequestCardDataTypeAdapter extends TypeAdapter<ViewHolderData.FollowRequestCardData> {
        private final Gson gson;
        private volatile TypeAdapter<Integer> integerAdapter;

        FollowRequestCardDataTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, ViewHolderData.FollowRequestCardData object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("requests");
            // Looks up the Integer adapter once and keeps it. A concurrent first call may look it
            // up twice, and the volatile field makes the stored adapter visible to other threads.
            TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
            if (integerTypeAdapter == null) {
                integerTypeAdapter = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerTypeAdapter;
            }
            // getCount() is boxed so the Integer adapter can write it. Because it is an int it is
            // never null, so the requests key is always written.
            integerTypeAdapter.write(jsonWriter, Integer.valueOf(object.getCount()));
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "ViewHolderData.FollowRequestCardData" + ")";
        }

        @Override
        public ViewHolderData.FollowRequestCardData read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Stays 0 when requests is missing, explicitly null, or only unknown keys are present.
            // For example, {} and {"requests":null} both give 0.
            int requests = 0;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    nextName.hashCode();
                    // Matching is exact and case-sensitive. If requests appears more than once,
                    // the last value wins.
                    if ("requests".equals(nextName)) {
                        TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
                        if (integerTypeAdapter == null) {
                            integerTypeAdapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerTypeAdapter;
                        }
                        // A value the Integer adapter cannot read as an int throws out of read.
                        requests = integerTypeAdapter.read(jsonReader).intValue();
                    } else {
                        // Skips the value of any other key, whatever its shape.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // The card is built even when no requests key was found.
            return new AutoValue_ViewHolderData_FollowRequestCardData(requests);
        }
    }
}
