/*
 * Carries an int progress and a dismissible flag and maps them to and from a JSON object through a
 * nested Gson TypeAdapter. The JSON key names differ from the accessor names: progress travels
 * under "type" and isDismissible under "isCompleted". read feeds those two keys, in that order,
 * into the AutoValue_ViewHolderData_ProfileCompletionPromptData constructor. The adapter caches
 * the Integer and Boolean adapters it obtains from its Gson instance on first use.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ViewHolderData_ProfileCompletionPromptData extends $$AutoValue_ViewHolderData_ProfileCompletionPromptData {

    $AutoValue_ViewHolderData_ProfileCompletionPromptData(
            final int progress, final boolean isDismissible) {
        super(progress, isDismissible);
    }

    static final class ProfileCompletionPromptTypeAdapter extends TypeAdapter<ViewHolderData.ProfileCompletionPromptData> {
        private final Gson gson;
        /**
         * Shared by write and read and filled on first use. Volatile makes the reference visible
         * across threads, and a race only repeats the getAdapter call.
         */
        private volatile TypeAdapter<Integer> intAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;

        ProfileCompletionPromptTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter writer, final ViewHolderData.ProfileCompletionPromptData instance) throws IOException {
            if (instance == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("type");
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
                intAdapter = this.gson.getAdapter(Integer.class);
                this.intAdapter = intAdapter;
            }
            // getProgress is boxed for the Integer adapter, so "type" always holds a number, e.g.
            // a progress of 40 writes "type":40.
            intAdapter.write(writer, instance.getProgress());
            writer.name("isCompleted");
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            // isDismissible goes out under "isCompleted". read maps that key back into the second
            // constructor argument, so a write followed by a read keeps the value.
            booleanAdapter.write(writer, instance.isDismissible());
            writer.endObject();
        }

        @Override
        public ViewHolderData.ProfileCompletionPromptData read(final JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // A missing or null key leaves progress at 0 and the flag false.
            int type = 0;
            boolean isCompleted = false;
            while (reader.hasNext()) {
                final String name = reader.nextName();
                // A null value is consumed without any assignment, so the default survives; e.g.
                // {"type":null} reads as progress 0.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (name) {
                    case "type": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            intAdapter = this.gson.getAdapter(Integer.class);
                            this.intAdapter = intAdapter;
                        }
                        // The Integer result is unboxed; it can't be null here because null tokens
                        // were already skipped above.
                        type = intAdapter.read(reader);
                        continue;
                    }
                    case "isCompleted": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        isCompleted = booleanAdapter.read(reader);
                        continue;
                    }
                    default: {
                        // Any other key is skipped, including one literally named "progress",
                        // since only "type" and "isCompleted" are recognised.
                        reader.skipValue();
                        continue;
                    }
                }
            }
            reader.endObject();
            // The values go in as (type, isCompleted), which matches the order in which the
            // constructor takes progress and isDismissible.
            return new AutoValue_ViewHolderData_ProfileCompletionPromptData(type, isCompleted);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "ViewHolderData.ProfileCompletionPromptData" + ")";
        }
    }

}
