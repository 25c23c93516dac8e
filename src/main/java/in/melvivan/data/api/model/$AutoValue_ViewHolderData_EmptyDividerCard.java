package in.melvivan.data.api.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

@SuppressWarnings("unchecked")
abstract class $AutoValue_ViewHolderData_EmptyDividerCard extends $$AutoValue_ViewHolderData_EmptyDividerCard {

    $AutoValue_ViewHolderData_EmptyDividerCard(
            int height) {
        super(
                height);
    }

    /**
     * This Gson adapter for ViewHolderData$EmptyDividerCard stores its int height under the key
     * "type".
     */
    static final class EmptyDividerCardTypeAdapter extends TypeAdapter<ViewHolderData$EmptyDividerCard> {

        private final com.google.gson.Gson gson;
        private volatile TypeAdapter<Integer> integerAdapter;

        EmptyDividerCardTypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }


        @Override
        public ViewHolderData$EmptyDividerCard b(ka.a_2 jsonReader) throws IOException {
            if (jsonReader.k0() == JsonToken.NULL) {
                jsonReader.X();
                return null;
            }
            jsonReader.c();
            // height stays 0 when "type" is absent or null, so a missing height looks like a zero
            // height.
            int tmpHeight = 0;
            while (jsonReader.q()) {
                String _name = jsonReader.P();
                if (jsonReader.k0() == JsonToken.NULL) {
                    jsonReader.X();
                    continue;
                }

                switch (_name) {
                    // "type" maps to height in both directions. Reader and writer must change
                    // together.
                    case "type": {
                        TypeAdapter<Integer> adapter = this.integerAdapter;
                        if (adapter == null) {
                            this.integerAdapter = adapter = gson.getAdapter(Integer.class);
                        }
                        tmpHeight = adapter.b(jsonReader);
                        continue;
                    }
                    // Keys other than "type" end up here and set nothing.
                    default: {
                        jsonReader.C0();
                    }
                }
            }
            jsonReader.k();
            return new AutoValue_ViewHolderData_EmptyDividerCard(
                    tmpHeight);
        }

        @Override
        public void f(ka.b_2 jsonWriter, ViewHolderData$EmptyDividerCard object) throws IOException {
            if (object == null) {
                jsonWriter.D();
                return;
            }
            jsonWriter.g();
            jsonWriter.r("type");
            // height is a primitive, so "type" is always written and never null.
            TypeAdapter<Integer> adapter = this.integerAdapter;
            if (adapter == null) {
                this.integerAdapter = adapter = gson.getAdapter(Integer.class);
            }
            adapter.f(jsonWriter, object.getHeight());
            jsonWriter.k();
        }

        @Override
        public String toString() {
            return ("TypeAdapter(" + "ViewHolderData.EmptyDividerCard" + ")");
        }
    }
}
