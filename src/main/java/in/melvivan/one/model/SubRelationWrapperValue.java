/*
 * Wraps a single SubRelationInfo in a JSON object whose only recognised key is relation. The outer
 * class forwards that one value to its base class. The nested adapter reads the key into a local
 * and constructs a SubRelationWrapperValue, and it writes the value back from the Relation getter.
 * The inner adapter is fetched on first use and cached in a volatile field that read and write
 * share.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete value holding a single SubRelationInfo. State lives in BaseSubRelationWrapper.
 */
final class SubRelationWrapperValue extends BaseSubRelationWrapper {
    SubRelationWrapperValue(SubRelationInfo relation) {
        super(relation);
    }

    /**
     * Adapter for the one-field wrapper. SubRelationInfo's own JSON format comes from the adapter Gson
     * has for it.
     */
    static final class SubRelationWrapperTypeAdapter extends TypeAdapter<Relation> {
        /**
         * This field stays null until the first relation is read or written. A concurrent first
         * use may fetch the adapter twice, and the later store replaces the earlier one.
         */
        private volatile TypeAdapter<SubRelationInfo> relation_adapter;
        private final Gson gson;

        SubRelationWrapperTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Relation read(JsonReader jsonReader) throws IOException {
            // A top-level null gives a null wrapper. Any other value must be an object.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // This local stays null when the key is missing or null, so {} reads as a wrapper
            // holding null rather than as a null wrapper.
            SubRelationInfo relation = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit "relation": null is consumed and skipped, leaving the local at null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "relation":
                        TypeAdapter<SubRelationInfo> relation_adapter = this.relation_adapter;
                        if (relation_adapter == null) {
                            relation_adapter = this.gson.getAdapter(
                                    SubRelationInfo.class);
                            this.relation_adapter = relation_adapter;
                        }
                        relation = relation_adapter.read(jsonReader);
                        continue;
                    // Any other key has its value skipped whole, so the loop stays lined up on the
                    // next name.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            return new SubRelationWrapperValue(relation);
        }

        @Override
        public void write(JsonWriter jsonWriter, Relation subRelationWrapper) throws IOException {
            if (subRelationWrapper == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("relation");
            // A null relation is written as "relation": null, which read turns back into a wrapper
            // holding null.
            if (subRelationWrapper.getRelation() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<SubRelationInfo> relation_adapter = this.relation_adapter;
                if (relation_adapter == null) {
                    relation_adapter = this.gson.getAdapter(
                            SubRelationInfo.class);
                    this.relation_adapter = relation_adapter;
                }
                relation_adapter.write(jsonWriter, subRelationWrapper.getRelation());
            }
            jsonWriter.endObject();
        }

        /**
         * This label appears when the adapter object is printed. It has no effect on the JSON.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "Relation" + ")";
        }
    }
}
