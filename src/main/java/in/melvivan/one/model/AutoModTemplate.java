/*
 * Pairs a ModTemplate subclass with a nested Gson TypeAdapter for ModTemplate; the subclass
 * constructor only forwards id, type, title, description and pubId to $ModTemplate. Writing emits
 * id, type, title, description and pubId in that order, with a null title or description written
 * as JSON null. Reading fills ModTemplate.builder() from whatever keys are present and returns
 * build(). The key pubId is camelCase while the others are single words, so the JSON must use
 * exactly those spellings.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoModTemplate extends $ModTemplate {
    AutoModTemplate(
            int id,
            int type,
            String title,
            String description,
            int pubId) {
        super(
                id,
                type,
                title,
                description,
                pubId);
    }
    
    /**
     * One instance may be shared across calls; its only mutable state is the two lazily cached
     * delegate adapters looked up from gson.
     */
    static final class ModTemplateAdapter extends TypeAdapter<ModTemplate> {
        private final Gson gson;
        /**
         * Null until first use. Each access copies the field to a local and fills it from
         * gson.getAdapter when null, and the volatile write publishes it to other threads. A race
         * only costs an extra lookup.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        
        ModTemplateAdapter(Gson gson) {
            this.gson = gson;
        }
        
        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override public void write(JsonWriter jsonWriter, ModTemplate object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // id, type and pubId are written without null checks, all three through this one
            // local. The local is refreshed from the field before each use; once the field is set,
            // the refresh is a plain read.
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            integerAdapter.write(jsonWriter, object.getId());
            jsonWriter.name("type");
            integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            integerAdapter.write(jsonWriter, object.getType());
            jsonWriter.name("title");
            // title and description get an explicit JSON null when absent, so their keys stay in
            // the output unless the writer has serializeNulls off.
            if (object.getTitle() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getTitle());
            }
            jsonWriter.name("description");
            if (object.getDescription() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getDescription());
            }
            jsonWriter.name("pubId");
            integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            integerAdapter.write(jsonWriter, object.getPubId());
            jsonWriter.endObject();
        }
        
        @SuppressWarnings({"unchecked"})
        @Override public ModTemplate read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Anything other than null or an object makes beginObject throw IllegalStateException.
            jsonReader.beginObject();
            ModTemplate.ModTemplateBuilder modTemplateBuilder = ModTemplate.builder();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // Null values are skipped without calling a setter, so {"id":7,"title":null} sets
                // only id. A missing or null id or type leaves those setters uncalled before
                // build.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (name) {
                    case "id": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        modTemplateBuilder.setId(integerAdapter.read(jsonReader));
                        // continue jumps to the next loop iteration, so no break is needed after
                        // each case.
                        continue;
                    }
                    case "type": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        modTemplateBuilder.setType(integerAdapter.read(jsonReader));
                        continue;
                    }
                    case "title": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        modTemplateBuilder.setTitle(stringAdapter.read(jsonReader));
                        continue;
                    }
                    case "description": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        modTemplateBuilder.setDescription(stringAdapter.read(jsonReader));
                        continue;
                    }
                    case "pubId": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        modTemplateBuilder.setPubId(integerAdapter.read(jsonReader));
                        continue;
                    }
                    // Any other key is skipped along with its whole value. For
                    // {"id":1,"owner":{"x":2}} the nested object is discarded and reading carries
                    // on.
                    default:
                        jsonReader.skipValue();
                }
            }
            // Consumes the closing brace so the enclosing reader resumes after this object.
            jsonReader.endObject();
            return modTemplateBuilder.build();
        }
        
        @Override public String toString() {
            return new StringBuilder().append("TypeAdapter(").append("ModTemplate").append(")").toString();
        }
    }
}
