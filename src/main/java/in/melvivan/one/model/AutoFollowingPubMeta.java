/*
 * Pairs a FollowingPubMeta subclass with a nested Gson TypeAdapter that turns FollowingPubMeta
 * into a flat JSON object and back; the subclass constructor only passes its eight values up to
 * $FollowingPubMeta. Writing emits the keys in a fixed order: id, label, instrument_id, notify,
 * type, pinned_post_id, role, membership, with snake_case for the compound names. Reading walks
 * the object key by key into FollowingPubMeta.builder() and returns its build() result. Both
 * directions resolve the Integer and String adapters from the shared Gson lazily and cache them in
 * volatile fields.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoFollowingPubMeta extends $FollowingPubMeta {
    AutoFollowingPubMeta(
            Integer id,
            String label,
            Integer instrumentId,
            Integer notify,
            int type,
            Integer pinnedPostId,
            Integer role,
            Integer membership) {
        super(
                id,
                label,
                instrumentId,
                notify,
                type,
                pinnedPostId,
                role,
                membership);
    }
    
    /**
     * Holds no per-call state besides the cached delegate adapters, so one instance can serve any
     * number of write and read calls. The Gson it is given is only used to look those delegates
     * up.
     */
    static final class FollowingPubMetaAdapter extends TypeAdapter<FollowingPubMeta> {
        private final Gson gson;
        /**
         * Cached delegate, null until first needed. Every use copies the field into a local, fills
         * it from gson.getAdapter when null, then uses the local. Two threads racing here may both
         * call getAdapter and each store its result, and the volatile write makes a stored adapter
         * visible to other threads.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * type has its own cache field although it holds the same kind of adapter as
         * integerAdapter; the two fill independently.
         */
        private volatile TypeAdapter<Integer> typeAdapter;
        
        FollowingPubMetaAdapter(Gson gson) {
            this.gson = gson;
        }
        
        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override public void write(JsonWriter jsonWriter, FollowingPubMeta object) throws IOException {
            // A null FollowingPubMeta becomes JSON null instead of an empty object, and read maps
            // JSON null back to null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Every key is named even when its value is null; JsonWriter then drops a null
            // name-value pair only when its serializeNulls setting is off. For example, id 5 with
            // a null label writes "id":5 followed by "label":null under serializeNulls, or just
            // "id":5 without it.
            jsonWriter.beginObject();
            jsonWriter.name("id");
            if (object.getId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                }
                integerAdapter.write(jsonWriter, object.getId());
            }
            jsonWriter.name("label");
            if (object.getLabel() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getLabel());
            }
            jsonWriter.name("instrument_id");
            if (object.getInstrumentId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                }
                integerAdapter.write(jsonWriter, object.getInstrumentId());
            }
            jsonWriter.name("notify");
            if (object.getNotify() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                }
                integerAdapter.write(jsonWriter, object.getNotify());
            }
            jsonWriter.name("type");
            // type is the only field written without a null check; the value from getType is
            // handed to the Integer adapter as it is.
            TypeAdapter<Integer> typeAdapter = this.typeAdapter;
            if (typeAdapter == null) {
                this.typeAdapter = typeAdapter = gson.getAdapter(Integer.class);
            }
            typeAdapter.write(jsonWriter, object.getType());
            jsonWriter.name("pinned_post_id");
            if (object.getPinnedPostId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                }
                integerAdapter.write(jsonWriter, object.getPinnedPostId());
            }
            jsonWriter.name("role");
            if (object.getRole() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                }
                integerAdapter.write(jsonWriter, object.getRole());
            }
            jsonWriter.name("membership");
            if (object.getMembership() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                }
                integerAdapter.write(jsonWriter, object.getMembership());
            }
            jsonWriter.endObject();
        }
        
        @SuppressWarnings({"unchecked"})
        @Override public FollowingPubMeta read(JsonReader jsonReader) throws IOException {
            // Consumes a top-level JSON null and returns null. Anything else must be an object,
            // since beginObject throws IllegalStateException for other tokens.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Fields are collected through the builder, so the order of keys in the input does not
            // matter; a key seen twice calls its setter twice.
            FollowingPubMeta.FollowingPubMetaBuilder flipbookBuilder = FollowingPubMeta.builder();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // A key whose value is JSON null is consumed and ignored, leaving that setter
                // uncalled exactly as if the key were absent. For {"id":3,"label":null} only
                // setId(3) runs before build.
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
                        flipbookBuilder.setId(integerAdapter.read(jsonReader));
                        // continue moves on to the next key of the while loop, so the switch needs
                        // no break.
                        continue;
                    }
                    case "label": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        flipbookBuilder.setLabel(stringAdapter.read(jsonReader));
                        continue;
                    }
                    case "instrument_id": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        flipbookBuilder.setInstrumentId(integerAdapter.read(jsonReader));
                        continue;
                    }
                    case "notify": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        flipbookBuilder.setNotify(integerAdapter.read(jsonReader));
                        continue;
                    }
                    case "type": {
                        TypeAdapter<Integer> typeAdapter = this.typeAdapter;
                        if (typeAdapter == null) {
                            this.typeAdapter = typeAdapter = gson.getAdapter(Integer.class);
                        }
                        flipbookBuilder.setType(typeAdapter.read(jsonReader));
                        continue;
                    }
                    case "pinned_post_id": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        flipbookBuilder.setPinnedPostId(integerAdapter.read(jsonReader));
                        continue;
                    }
                    case "role": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        flipbookBuilder.setRole(integerAdapter.read(jsonReader));
                        continue;
                    }
                    case "membership": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        flipbookBuilder.setMembership(integerAdapter.read(jsonReader));
                        continue;
                    }
                    // Unknown keys have their whole value skipped, nested objects and arrays
                    // included, so the reader stays aligned on the next name. For
                    // {"id":3,"extra":[1,2]} the array is discarded.
                    default:
                        jsonReader.skipValue();
                }
            }
            // endObject must follow the loop to consume the closing brace, leaving the reader
            // positioned after this object for whatever encloses it.
            jsonReader.endObject();
            return flipbookBuilder.build();
        }
        
        /**
         * Names the adapter by its target type, without any field values.
         */
        @Override public String toString() {
            return new StringBuilder().append("TypeAdapter(").append("FollowingPubMeta").append(")").toString();
        }
    }
}
