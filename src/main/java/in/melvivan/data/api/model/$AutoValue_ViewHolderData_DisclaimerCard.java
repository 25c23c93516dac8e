package in.melvivan.data.api.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

@SuppressWarnings("unchecked")
abstract class $AutoValue_ViewHolderData_DisclaimerCard extends $$AutoValue_ViewHolderData_DisclaimerCard {

    $AutoValue_ViewHolderData_DisclaimerCard(
            String text) {
        super(
                text);
    }

    /**
     * This Gson adapter for ViewHolderData$DisclaimerCard stores its text property under the key
     * "title".
     */
    static final class DisclaimerCardTypeAdapter extends TypeAdapter<ViewHolderData$DisclaimerCard> {

        private final com.google.gson.Gson gson;
        private volatile TypeAdapter<String> stringAdapter;

        DisclaimerCardTypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }


        @Override
        public ViewHolderData$DisclaimerCard b(ka.a_2 jsonReader) throws IOException {
            if (jsonReader.k0() == JsonToken.NULL) {
                jsonReader.X();
                return null;
            }
            jsonReader.c();
            // text stays null when "title" is missing or null, and the card is still built.
            String tmpText = null;
            while (jsonReader.q()) {
                String _name = jsonReader.P();
                if (jsonReader.k0() == JsonToken.NULL) {
                    jsonReader.X();
                    continue;
                }

                switch (_name) {
                    // The key "title" maps to text. The writer uses the same key, so both sides
                    // must change together.
                    case "title": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            this.stringAdapter = adapter = gson.getAdapter(String.class);
                        }
                        tmpText = adapter.b(jsonReader);
                        continue;
                    }
                    // Keys other than "title" end up here and set nothing.
                    default: {
                        jsonReader.C0();
                    }
                }
            }
            jsonReader.k();
            return new AutoValue_ViewHolderData_DisclaimerCard(
                    tmpText);
        }

        @Override
        public void f(ka.b_2 jsonWriter, ViewHolderData$DisclaimerCard object) throws IOException {
            if (object == null) {
                jsonWriter.D();
                return;
            }
            jsonWriter.g();
            jsonWriter.r("title");
            // "title" is always present in the output. It is JSON null when text is null, which
            // reads back as null.
            if (object.getText() == null) {
                jsonWriter.D();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    this.stringAdapter = adapter = gson.getAdapter(String.class);
                }
                adapter.f(jsonWriter, object.getText());
            }
            jsonWriter.k();
        }

        @Override
        public String toString() {
            return ("TypeAdapter(" + "ViewHolderData.DisclaimerCard" + ")");
        }
    }
}
