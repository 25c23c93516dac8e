package in.melvivan.data.api.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

@SuppressWarnings("unchecked")
abstract class $AutoValue_ViewHolderData_DefaultCard extends $$AutoValue_ViewHolderData_DefaultCard {

    $AutoValue_ViewHolderData_DefaultCard(
            int viewType) {
        super(
                viewType);
    }

    /**
     * This Gson adapter for ViewHolderData$DefaultCard handles a single int property, stored under
     * the key "size".
     */
    static final class DefaultCardTypeAdapter extends TypeAdapter<ViewHolderData$DefaultCard> {

        private final com.google.gson.Gson gson;
        private volatile TypeAdapter<Integer> integerAdapter;

        DefaultCardTypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }


        @Override
        public ViewHolderData$DefaultCard b(ka.a_2 jsonReader) throws IOException {
            if (jsonReader.k0() == JsonToken.NULL) {
                jsonReader.X();
                return null;
            }
            jsonReader.c();
            // viewType stays 0 when "size" is absent or null. A missing value and a real 0
            // therefore read back the same.
            int tmpViewType = 0;
            while (jsonReader.q()) {
                String _name = jsonReader.P();
                if (jsonReader.k0() == JsonToken.NULL) {
                    jsonReader.X();
                    continue;
                }

                switch (_name) {
                    // The key "size" maps to viewType in both directions. Renaming it on only one
                    // side breaks round trips.
                    case "size": {
                        TypeAdapter<Integer> adapter = this.integerAdapter;
                        if (adapter == null) {
                            this.integerAdapter = adapter = gson.getAdapter(Integer.class);
                        }
                        tmpViewType = adapter.b(jsonReader);
                        continue;
                    }
                    // Keys other than "size" end up here and set nothing.
                    default: {
                        jsonReader.C0();
                    }
                }
            }
            jsonReader.k();
            return new AutoValue_ViewHolderData_DefaultCard(
                    tmpViewType);
        }

        @Override
        public void f(ka.b_2 jsonWriter, ViewHolderData$DefaultCard object) throws IOException {
            if (object == null) {
                jsonWriter.D();
                return;
            }
            jsonWriter.g();
            jsonWriter.r("size");
            // viewType is a primitive, so "size" is written every time and is never null.
            TypeAdapter<Integer> adapter = this.integerAdapter;
            if (adapter == null) {
                this.integerAdapter = adapter = gson.getAdapter(Integer.class);
            }
            adapter.f(jsonWriter, object.getViewType());
            jsonWriter.k();
        }

        @Override
        public String toString() {
            return ("TypeAdapter(" + "ViewHolderData.DefaultCard" + ")");
        }
    }
}
