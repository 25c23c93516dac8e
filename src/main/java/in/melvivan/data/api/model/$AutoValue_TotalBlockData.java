/*
 * Converts TotalBlockData values to and from JSON objects with a Gson TypeAdapter nested in an
 * abstract class, whose constructor only forwards its seven values to $$AutoValue_TotalBlockData.
 * write emits the keys key, text, type, inlineStyleRanges, entityRanges, data and depth in that
 * fixed order. read accepts them in any order and feeds each into a TotalBlockData builder. Both
 * directions share five adapter fields, each fetched from the stored Gson instance the first time
 * a non-null value of that type has to be handled, then reused.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * The unchecked warnings come from casting Gson's wildcard adapters for the two parameterized List
 * types to the typed fields.
 */
@SuppressWarnings("unchecked")
abstract class $AutoValue_TotalBlockData extends $$AutoValue_TotalBlockData {

    /**
     * The values pass through unchanged and in the same order. depth is a primitive int, so unlike
     * the other six it can never be null.
     */
    $AutoValue_TotalBlockData(
        final String key,
        final String text,
        final String type,
        final List<InlineStyleRangeData> inlineStyleRanges,
        final List<EntityRangesData> entityRanges,
        final BlockMetaData metadata,
        final int depth) {
        super(key, text, type, inlineStyleRanges, entityRanges, metadata, depth);
    }

    /**
     * Each instance keeps its own cache of nested adapters. The Gson it is built with must be able
     * to supply adapters for String, Integer, BlockMetaData and Lists of InlineStyleRangeData and
     * EntityRangesData.
     */
    static final class TotalBlockDataAdapter extends TypeAdapter<TotalBlockData> {

        /**
         * Each cached adapter stays null until first needed. It is volatile so a store by one
         * thread is seen by others; two threads racing on the first lookup each store an adapter
         * for the same type, and the later store replaces the earlier.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<List<InlineStyleRangeData>> inlineStyleRangesAdapter;
        private volatile TypeAdapter<List<EntityRangesData>> entityRangesAdapter;
        private volatile TypeAdapter<BlockMetaData> blockMetaDataAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;
        private final Gson gson;

        TotalBlockDataAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, TotalBlockData object) throws IOException {
            // A null block becomes a JSON null rather than an empty object, and read turns that
            // null back into a null result.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("key");
            // A null reference field is written as its name followed by null. On a JsonWriter
            // whose serializeNulls setting is off, Gson drops both the name and the null instead.
            if (object.getKey() == null) {
                jsonWriter.nullValue();
            } else {
                // Copying into a local reads the volatile field once. The same stringAdapter field
                // also serves text and type below.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getKey());
            }
            jsonWriter.name("text");
            if (object.getText() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                if (stringAdapter1 == null) {
                    stringAdapter1 = this.stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter1.write(jsonWriter, object.getText());
            }
            jsonWriter.name("type");
            if (object.getType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                if (stringAdapter2 == null) {
                    stringAdapter2 = this.stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter2.write(jsonWriter, object.getType());
            }
            jsonWriter.name("inlineStyleRanges");
            if (object.getInlineStyleRanges() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<InlineStyleRangeData>> inlineStyleRangesAdapter = this.inlineStyleRangesAdapter;
                if (inlineStyleRangesAdapter == null) {
                    // getParameterized builds the List<InlineStyleRangeData> type at runtime, and
                    // Gson returns it as TypeAdapter<?>, hence the cast.
                    inlineStyleRangesAdapter = this.inlineStyleRangesAdapter = (TypeAdapter<List<InlineStyleRangeData>>) gson
                            .getAdapter(TypeToken.getParameterized(List.class, InlineStyleRangeData.class));
                }
                inlineStyleRangesAdapter.write(jsonWriter, object.getInlineStyleRanges());
            }
            jsonWriter.name("entityRanges");
            if (object.getEntityRanges() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<EntityRangesData>> entityRangesAdapter = this.entityRangesAdapter;
                if (entityRangesAdapter == null) {
                    entityRangesAdapter = this.entityRangesAdapter = (TypeAdapter<List<EntityRangesData>>) gson
                            .getAdapter(TypeToken.getParameterized(List.class, EntityRangesData.class));
                }
                entityRangesAdapter.write(jsonWriter, object.getEntityRanges());
            }
            // The metadata getter is written under the JSON name data, matching the data case in
            // read. Renaming only one side would make metadata disappear on a round trip.
            jsonWriter.name("data");
            if (object.getMetadata() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BlockMetaData> blockMetaDataAdapter = this.blockMetaDataAdapter;
                if (blockMetaDataAdapter == null) {
                    blockMetaDataAdapter = this.blockMetaDataAdapter = gson.getAdapter(BlockMetaData.class);
                }
                blockMetaDataAdapter.write(jsonWriter, object.getMetadata());
            }
            // depth needs no null branch because getDepth's primitive int is boxed into an Integer
            // for the adapter.
            jsonWriter.name("depth");
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
            }
            integerAdapter.write(jsonWriter, object.getDepth());
            jsonWriter.endObject();
        }

        @Override
        public TotalBlockData read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed so the reader moves past it, and no builder is
            // created.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Values reach the builder as they are parsed, so whatever build enforces about absent
            // fields applies only once the whole object has been consumed.
            TotalBlockData.TotalBlockBuilder builder = TotalBlockData.newBuilder();
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // A property whose value is JSON null is consumed and skipped, so its setter is
                // never called. For example, {"key":"a1","data":null,"depth":2} leads only to
                // setKey("a1") and setDepth(2).
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Names are matched exactly and case-sensitively. A name that appears twice calls
                // its setter twice, in document order.
                switch (_name) {
                    case "key": {
                    TypeAdapter<String> stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                    }
                    builder.setKey(stringAdapter.read(jsonReader));
                    break;
                    }

                    case "text": {
                    TypeAdapter<String> stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                    }
                    builder.setText(stringAdapter.read(jsonReader));
                    break;
                    }

                    case "type": {
                    TypeAdapter<String> stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                    }
                    builder.setType(stringAdapter.read(jsonReader));
                    break;
                    }

                     case "inlineStyleRanges": {
                    TypeAdapter<List<InlineStyleRangeData>> listAdapter = this.inlineStyleRangesAdapter;
                    if (listAdapter == null) {
                        listAdapter = this.inlineStyleRangesAdapter = (TypeAdapter<List<InlineStyleRangeData>>) this.gson
                                .getAdapter(TypeToken.getParameterized(List.class, InlineStyleRangeData.class));
                    }
                    builder.setInlineStyleRanges(listAdapter.read(jsonReader));
                    break;
                    }

                    case "entityRanges": {
                    TypeAdapter<List<EntityRangesData>> listAdapter1 = this.entityRangesAdapter;
                    if (listAdapter1 == null) {
                        listAdapter1 = this.entityRangesAdapter = (TypeAdapter<List<EntityRangesData>>)
                                this.gson.getAdapter(TypeToken.getParameterized(List.class, EntityRangesData.class));
                    }
                    builder.setEntityRanges(listAdapter1.read(jsonReader));
                    break;
                    }

                    case "data": {
                    TypeAdapter<BlockMetaData> blockMetaDataAdapter = this.blockMetaDataAdapter;
                    if (blockMetaDataAdapter == null) {
                        blockMetaDataAdapter = this.blockMetaDataAdapter = this.gson.getAdapter(BlockMetaData.class);
                    }
                    builder.setMetadata(blockMetaDataAdapter.read(jsonReader));
                    break;
                    }

                    case "depth": {
                    TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                    if (integerAdapter == null) {
                        integerAdapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
                    }
                    // Because null tokens were skipped above, integerAdapter.read does not meet a
                    // JSON null at this point.
                    builder.setDepth(integerAdapter.read(jsonReader));
                    break;
                    }

                    // Unknown names, such as "extra":[1], are skipped whole, including nested
                    // arrays or objects, so the reader is left at the next name.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // build runs only after the closing brace has been consumed, so the reader is left
            // positioned after this object.
            return builder.build();
        }

        @Override
        public String toString() {
            // Gives a readable label when the adapter itself is printed.
            return "TypeAdapter(" + "TotalBlockData" + ")";
        }
    }
}
