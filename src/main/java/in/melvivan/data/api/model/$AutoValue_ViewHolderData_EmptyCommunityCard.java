package in.melvivan.data.api.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

@SuppressWarnings("unchecked")
abstract class $AutoValue_ViewHolderData_EmptyCommunityCard extends $$AutoValue_ViewHolderData_EmptyCommunityCard {

    $AutoValue_ViewHolderData_EmptyCommunityCard(
            int iconRes,
            int labelRes,
            boolean isFullScreen) {
        super(
                iconRes,
                labelRes,
                isFullScreen);
    }

    /**
     * This Gson adapter for ViewHolderData$EmptyCommunityCard stores iconRes, labelRes and
     * isFullScreen under the keys "viewType", "subType" and "isFullSize". The keys differ from the
     * property names.
     */
    static final class EmptyCommunityCardTypeAdapter extends TypeAdapter<ViewHolderData$EmptyCommunityCard> {

        private final com.google.gson.Gson gson;
        /**
         * One Integer adapter serves both int properties. Whichever key is met first fills the
         * cache for the other.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;

        EmptyCommunityCardTypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }


        @Override
        public ViewHolderData$EmptyCommunityCard b(ka.a_2 jsonReader) throws IOException {
            if (jsonReader.k0() == JsonToken.NULL) {
                jsonReader.X();
                return null;
            }
            jsonReader.c();
            // All three start at 0, 0 and false. Each stays that way when its key is absent or
            // null.
            int tmpIconRes = 0;
            int tmpLabelRes = 0;
            boolean tmpIsFullScreen = false;
            while (jsonReader.q()) {
                String _name = jsonReader.P();
                if (jsonReader.k0() == JsonToken.NULL) {
                    jsonReader.X();
                    continue;
                }

                switch (_name) {
                    // "viewType" fills iconRes. The writer stores getIconRes() under the same key.
                    case "viewType": {
                        TypeAdapter<Integer> adapter = this.integerAdapter;
                        if (adapter == null) {
                            this.integerAdapter = adapter = gson.getAdapter(Integer.class);
                        }
                        tmpIconRes = adapter.b(jsonReader);
                        continue;
                    }
                    // "subType" fills labelRes. Swapping these keys on one side would silently
                    // exchange the two values.
                    case "subType": {
                        TypeAdapter<Integer> adapter = this.integerAdapter;
                        if (adapter == null) {
                            this.integerAdapter = adapter = gson.getAdapter(Integer.class);
                        }
                        tmpLabelRes = adapter.b(jsonReader);
                        continue;
                    }
                    // "isFullSize" fills isFullScreen in both directions.
                    case "isFullSize": {
                        TypeAdapter<Boolean> adapter = this.booleanAdapter;
                        if (adapter == null) {
                            this.booleanAdapter = adapter = gson.getAdapter(Boolean.class);
                        }
                        tmpIsFullScreen = adapter.b(jsonReader);
                        continue;
                    }
                    // Keys other than the three above end up here and set nothing.
                    default: {
                        jsonReader.C0();
                    }
                }
            }
            jsonReader.k();
            return new AutoValue_ViewHolderData_EmptyCommunityCard(
                    tmpIconRes,
                    tmpLabelRes,
                    tmpIsFullScreen);
        }

        @Override
        public void f(ka.b_2 jsonWriter, ViewHolderData$EmptyCommunityCard object) throws IOException {
            if (object == null) {
                jsonWriter.D();
                return;
            }
            jsonWriter.g();
            jsonWriter.r("viewType");
            // All three keys are always written because the properties are primitives. The output
            // order is fixed, but the reader accepts any order.
            TypeAdapter<Integer> viewTypeAdapter = this.integerAdapter;
            if (viewTypeAdapter == null) {
                this.integerAdapter = viewTypeAdapter = gson.getAdapter(Integer.class);
            }
            viewTypeAdapter.f(jsonWriter, object.getIconRes());
            jsonWriter.r("subType");
            // This reads the shared cache again. The lookup just above has already filled it
            // during this call.
            TypeAdapter<Integer> subTypeAdapter = this.integerAdapter;
            if (subTypeAdapter == null) {
                this.integerAdapter = subTypeAdapter = gson.getAdapter(Integer.class);
            }
            subTypeAdapter.f(jsonWriter, object.getLabelRes());
            jsonWriter.r("isFullSize");
            TypeAdapter<Boolean> fullSizeAdapter = this.booleanAdapter;
            if (fullSizeAdapter == null) {
                this.booleanAdapter = fullSizeAdapter = gson.getAdapter(Boolean.class);
            }
            fullSizeAdapter.f(jsonWriter, object.isFullScreen());
            jsonWriter.k();
        }

        @Override
        public String toString() {
            return ("TypeAdapter(" + "ViewHolderData.EmptyCommunityCard" + ")");
        }
    }
}
