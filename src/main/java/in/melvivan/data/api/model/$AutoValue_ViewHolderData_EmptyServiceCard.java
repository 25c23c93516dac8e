package in.melvivan.data.api.model;

import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("unchecked")
abstract class $AutoValue_ViewHolderData_EmptyServiceCard extends $$AutoValue_ViewHolderData_EmptyServiceCard {

    $AutoValue_ViewHolderData_EmptyServiceCard(
            List<TagData> tags) {
        super(
                tags);
    }

    /**
     * This Gson adapter for ViewHolderData$EmptyServiceCard stores its list of TagData under the
     * key "tagsList".
     */
    static final class EmptyServiceCardTypeAdapter extends TypeAdapter<ViewHolderData$EmptyServiceCard> {

        private final com.google.gson.Gson gson;
        /**
         * The adapter is typed as List<TagData> so that elements come back as TagData. A plain
         * List.class lookup would not carry the element type.
         */
        private volatile TypeAdapter<List<TagData>> tagsListAdapter;

        EmptyServiceCardTypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }


        @Override
        public ViewHolderData$EmptyServiceCard b(ka.a_2 jsonReader) throws IOException {
            if (jsonReader.k0() == JsonToken.NULL) {
                jsonReader.X();
                return null;
            }
            jsonReader.c();
            // An absent or null "tagsList" leaves tags null, not an empty list. An empty JSON
            // array gives an empty list.
            List<TagData> tmpTags = null;
            while (jsonReader.q()) {
                String _name = jsonReader.P();
                if (jsonReader.k0() == JsonToken.NULL) {
                    jsonReader.X();
                    continue;
                }

                switch (_name) {
                    case "tagsList": {
                        TypeAdapter<List<TagData>> adapter = this.tagsListAdapter;
                        if (adapter == null) {
                            // A parameterized TypeToken yields a wildcard-typed adapter. That is
                            // why the raw cast is here and why the class suppresses unchecked
                            // warnings.
                            this.tagsListAdapter = adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(List.class, TagData.class));
                        }
                        tmpTags = adapter.b(jsonReader);
                        continue;
                    }
                    // Keys other than "tagsList" end up here and set nothing.
                    default: {
                        jsonReader.C0();
                    }
                }
            }
            jsonReader.k();
            return new AutoValue_ViewHolderData_EmptyServiceCard(
                    tmpTags);
        }

        @Override
        public void f(ka.b_2 jsonWriter, ViewHolderData$EmptyServiceCard object) throws IOException {
            if (object == null) {
                jsonWriter.D();
                return;
            }
            jsonWriter.g();
            jsonWriter.r("tagsList");
            // "tagsList" is always written. A null list becomes JSON null, which reads back as
            // null rather than empty.
            if (object.getTags() == null) {
                jsonWriter.D();
            } else {
                TypeAdapter<List<TagData>> adapter = this.tagsListAdapter;
                if (adapter == null) {
                    this.tagsListAdapter = adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(List.class, TagData.class));
                }
                adapter.f(jsonWriter, object.getTags());
            }
            jsonWriter.k();
        }

        @Override
        public String toString() {
            return ("TypeAdapter(" + "ViewHolderData.EmptyServiceCard" + ")");
        }
    }
}
