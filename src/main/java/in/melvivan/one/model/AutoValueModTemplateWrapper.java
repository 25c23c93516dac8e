/*
 * Converts TemplateList values to and from a JSON object whose single key, "templates", holds an
 * array of ModTemplate. AutoValueModTemplateWrapper forwards its list to ModTemplateWrapper and is
 * also the concrete type that read() creates. The nested adapter hands the list itself to a
 * List<ModTemplate> adapter, which it fetches from the owning Gson on first use and caches.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValueModTemplateWrapper extends ModTemplateWrapper {

    AutoValueModTemplateWrapper(List<ModTemplate> templates) {
        super(templates);
    }

    static final class ModTemplateWrapperTypeAdapter extends TypeAdapter<TemplateList> {
        private final Gson gson;
        private volatile TypeAdapter<List<ModTemplate>> listAdapter;

        ModTemplateWrapperTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "ModTemplateWrapper" + ")";
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, TemplateList modTemplateWrapper) throws IOException {
            if (modTemplateWrapper == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("templates");
            if (modTemplateWrapper.getTemplates() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<ModTemplate>> listAdapter = this.listAdapter;
                if (listAdapter == null) {
                    // getAdapter with a TypeToken built at runtime returns a wildcard-typed
                    // adapter, hence the unchecked cast. TypeToken.getParameterized keeps the
                    // ModTemplate element type so that Gson chooses an element adapter for it.
                    listAdapter = (TypeAdapter<List<ModTemplate>>) gson.getAdapter(TypeToken.getParameterized(List.class, ModTemplate.class));
                    this.listAdapter = listAdapter;
                }
                listAdapter.write(jsonWriter, modTemplateWrapper.getTemplates());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public TemplateList read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Stays null when the key is absent or explicitly null, so read() then returns a
            // wrapper holding a null list rather than an empty one.
            List<ModTemplate> templates = null;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    switch (name) {
                        case "templates":
                            TypeAdapter<List<ModTemplate>> listAdapter = this.listAdapter;
                            if (listAdapter == null) {
                                listAdapter = (TypeAdapter<List<ModTemplate>>) gson.getAdapter(TypeToken.getParameterized(List.class, ModTemplate.class));
                                this.listAdapter = listAdapter;
                            }
                            templates = listAdapter.read(jsonReader);
                            break;
                        // Any other key's value is skipped whole.
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
            }
            jsonReader.endObject();
            // Builds the result directly instead of through a builder, passing the list exactly as
            // the delegate returned it.
            return new AutoValueModTemplateWrapper(templates);
        }
    }
}
