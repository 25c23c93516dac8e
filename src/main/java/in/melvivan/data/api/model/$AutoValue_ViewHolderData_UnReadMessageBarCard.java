package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

/**
 * Layer that adds the Gson adapter for a card that has no properties.
 */
abstract class $AutoValue_ViewHolderData_UnReadMessageBarCard extends $$AutoValue_ViewHolderData_UnReadMessageBarCard {

    static final class UnReadMessageBarCardTypeAdapter extends TypeAdapter<ViewHolderData.UnReadMessageBarCard> {

        private final Gson gson;

        UnReadMessageBarCardTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public ViewHolderData.UnReadMessageBarCard read(ka.a_2 reader) throws IOException {
            if (reader.k0() == JsonToken.NULL) {
                reader.X();
                return null;
            }
            reader.c();
            while (reader.q()) {
                String _name = reader.P();
                if (reader.k0() == JsonToken.NULL) {
                    reader.X();
                    continue;
                }
                switch (_name) {
                    default: {
                        reader.C0();
                    }
                }
            }
            reader.k();
            return new AutoValue_ViewHolderData_UnReadMessageBarCard();
        }

        @Override
        public void write(ka.b_2 writer, ViewHolderData.UnReadMessageBarCard value) throws IOException {
            if (value == null) {
                writer.D();
                return;
            }
            writer.g();
            writer.k();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "ViewHolderData.UnReadMessageBarCard" + ")";
        }
    }
}
