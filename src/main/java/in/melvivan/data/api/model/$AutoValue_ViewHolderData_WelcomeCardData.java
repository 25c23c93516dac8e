/*
 * Converts ViewHolderData.WelcomeCardData to and from a JSON object with the members
 * "salutationsData" and "username", through the nested WelcomeCardDataTypeAdapter. The abstract
 * class forwards both values to its superclass, and read builds its result with
 * AutoValue_ViewHolderData_WelcomeCardData. Adapters for WelcomeMessageData.SalutationsData and
 * String are fetched from the Gson instance the first time read or write needs them. They are then
 * reused through volatile fields.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

abstract class $AutoValue_ViewHolderData_WelcomeCardData extends $$AutoValue_ViewHolderData_WelcomeCardData {

    $AutoValue_ViewHolderData_WelcomeCardData(
            final WelcomeMessageData.SalutationsData salutationsData,
            final String username) {
        // Either argument may be null here, since read passes null for any member that was absent
        // or null.
        super(salutationsData, username);
    }

    static final class WelcomeCardDataTypeAdapter extends TypeAdapter<ViewHolderData.WelcomeCardData> {

        private final Gson gson;
        private volatile TypeAdapter<WelcomeMessageData.SalutationsData> salutationsDataAdapter;
        /**
         * Gson's adapter for String, shared by read and write once it has been fetched. A race
         * between threads only fetches it twice.
         */
        private volatile TypeAdapter<String> usernameAdapter;

        WelcomeCardDataTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public ViewHolderData.WelcomeCardData read(com.google.gson.stream.JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                // A JSON null for the whole object yields null, not a card with empty fields.
                return null;
            }
            reader.beginObject();
            WelcomeMessageData.SalutationsData salutationsData = null;
            // Stays null if "username" is absent or null in the input. Example:
            // {"salutationsData":{...}} gives a card with a null username.
            String username = null;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // Null member values are consumed and skipped, so they leave the locals at their
                // defaults.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "salutationsData": {
                        TypeAdapter<WelcomeMessageData.SalutationsData> salutationsDataAdapter = this.salutationsDataAdapter;
                        if (salutationsDataAdapter == null) {
                            // SalutationsData is not generic, so the class alone identifies its
                            // adapter.
                            this.salutationsDataAdapter = salutationsDataAdapter = (TypeAdapter<WelcomeMessageData.SalutationsData>) gson.getAdapter(WelcomeMessageData.SalutationsData.class);
                        }
                        salutationsData = salutationsDataAdapter.read(reader);
                        continue;
                    }
                    case "username": {
                        TypeAdapter<String> usernameAdapter = this.usernameAdapter;
                        if (usernameAdapter == null) {
                            this.usernameAdapter = usernameAdapter = (TypeAdapter<String>) gson.getAdapter(String.class);
                        }
                        username = usernameAdapter.read(reader);
                        continue;
                    }
                    default: {
                        // Unknown members are skipped with their whole value, and a repeated known
                        // member keeps its last value.
                        reader.skipValue();
                    }
                }
            }
            reader.endObject();
            return new AutoValue_ViewHolderData_WelcomeCardData(salutationsData, username);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(com.google.gson.stream.JsonWriter writer, ViewHolderData.WelcomeCardData value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            // Both names are emitted in this order with explicit nulls. getSalutations() feeds
            // "salutationsData" and getMessage() feeds "username", the names read looks for.
            writer.name("salutationsData");
            if (value.getSalutations() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<WelcomeMessageData.SalutationsData> salutationsDataAdapter = this.salutationsDataAdapter;
                if (salutationsDataAdapter == null) {
                    this.salutationsDataAdapter = salutationsDataAdapter = (TypeAdapter<WelcomeMessageData.SalutationsData>) gson.getAdapter(WelcomeMessageData.SalutationsData.class);
                }
                salutationsDataAdapter.write(writer, value.getSalutations());
            }
            writer.name("username");
            if (value.getMessage() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> usernameAdapter = this.usernameAdapter;
                if (usernameAdapter == null) {
                    this.usernameAdapter = usernameAdapter = (TypeAdapter<String>) gson.getAdapter(String.class);
                }
                usernameAdapter.write(writer, value.getMessage());
            }
            writer.endObject();
        }

        @Override
        public String toString() {
            // Yields "TypeAdapter(ViewHolderData.WelcomeCardData)".
            return "TypeAdapter(" + "ViewHolderData.WelcomeCardData" + ")";
        }
    }
}
