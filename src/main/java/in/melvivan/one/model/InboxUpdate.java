/*
 * Reads and writes inbox activity entries as flat JSON objects with eight keys. read walks the
 * object key by key, hands each recognised value to the matching setter on a fresh InboxUpdateItem
 * builder, and returns what build produces. write emits all eight keys in a fixed order. Adapters
 * are shared between both directions and across keys of the same type: one Integer adapter serves
 * subject_id, activityType and pub_id, and one String adapter serves snippet and route_url.
 * InboxUpdate itself only forwards its eight constructor values to InboxUpdateBase.
 */
package in.melvivan.one.model;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

/**
 * An inbox activity entry. The adapter below builds it through InboxUpdateItem's builder.
 */
final class InboxUpdate extends InboxUpdateBase {

    /**
     * Takes primitive ints for the two ids and the activity type, while epochTime is a boxed Long
     * and can therefore be null; all values go to the parent unchanged.
     */
    InboxUpdate(int subjectId, int activityType, int pubId, String snippet, PublisherInfo metadata,
                    Date date, String routeUrl, Long epochTime) {
        super(subjectId, activityType, pubId, snippet, metadata, date, routeUrl, epochTime);
    }

    /**
     * Streams InboxUpdateItem to and from a flat JSON object. Each adapter is fetched from gson on first
     * use and then cached in a volatile field.
     */
    static final class TypeAdapter extends com.google.gson.TypeAdapter<InboxUpdateItem> {

        private final com.google.gson.Gson gson;
        /**
         * Shared by subject_id, activityType and pub_id in both read and write, so the first of
         * those keys to be handled performs the only lookup.
         */
        private volatile com.google.gson.TypeAdapter<Integer> intAdapter;
        /**
         * Shared by the snippet and route_url keys.
         */
        private volatile com.google.gson.TypeAdapter<String> stringAdapter;
        private volatile com.google.gson.TypeAdapter<PublisherInfo> metadataAdapter;
        /**
         * The date text this adapter accepts or produces is set by how the Gson instance was
         * configured.
         */
        private volatile com.google.gson.TypeAdapter<java.util.Date> dateAdapter;
        private volatile com.google.gson.TypeAdapter<Long> longAdapter;

        TypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("TypeAdapter");
            sb.append("(").append("InboxUpdate").append(")");
            return sb.toString();
        }

        @Override
        public InboxUpdateItem read(JsonReader jsonReader) throws IOException {
            // A JSON null for the whole entry returns null without creating a builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // A new builder is made for each call so entries stay independent; fields with no key
            // in the input are never set on it.
            InboxUpdateItem.ActivityBuilder modelBuilder = InboxUpdateItem.newBuilder();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and its key ignored, so {"snippet":null} leaves the
                // snippet setter uncalled rather than calling it with null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    // Key names are matched exactly and case-sensitively, so "activityType" must
                    // arrive in camel case while the other keys use underscores.
                    case "subject_id": {
                        com.google.gson.TypeAdapter<Integer> intAdapter1 = this.intAdapter;
                        if (intAdapter1 == null) {
                            intAdapter1 = gson.getAdapter(Integer.class);
                            this.intAdapter = intAdapter1;
                        }
                        // Non-numeric text here makes the Integer adapter throw, which aborts the
                        // whole read.
                        modelBuilder.setSubjectId(intAdapter1.read(jsonReader));
                        continue;
                    }
                    case "activityType": {
                        com.google.gson.TypeAdapter<Integer> intAdapter1 = this.intAdapter;
                        if (intAdapter1 == null) {
                            intAdapter1 = gson.getAdapter(Integer.class);
                            this.intAdapter = intAdapter1;
                        }
                        modelBuilder.setActivityType(intAdapter1.read(jsonReader));
                        continue;
                    }
                    case "pub_id": {
                        com.google.gson.TypeAdapter<Integer> intAdapter1 = this.intAdapter;
                        if (intAdapter1 == null) {
                            intAdapter1 = gson.getAdapter(Integer.class);
                            this.intAdapter = intAdapter1;
                        }
                        modelBuilder.setPubId(intAdapter1.read(jsonReader));
                        continue;
                    }
                    case "snippet": {
                        com.google.gson.TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                        if (stringAdapter1 == null) {
                            stringAdapter1 = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter1;
                        }
                        modelBuilder.setSnippet(stringAdapter1.read(jsonReader));
                        continue;
                    }
                    // The nested metadata object is decoded by whatever adapter Gson holds for
                    // PublisherInfo, so its shape is defined there, not here.
                    case "metadata": {
                        com.google.gson.TypeAdapter<PublisherInfo> metadataAdapter1 = this.metadataAdapter;
                        if (metadataAdapter1 == null) {
                            metadataAdapter1 = gson.getAdapter(PublisherInfo.class);
                            this.metadataAdapter = metadataAdapter1;
                        }
                        modelBuilder.setMetadata(metadataAdapter1.read(jsonReader));
                        continue;
                    }
                    // The JSON key is "time", but the value is stored in the date property.
                    case "time": {
                        com.google.gson.TypeAdapter<java.util.Date> dateAdapter1 = this.dateAdapter;
                        if (dateAdapter1 == null) {
                            dateAdapter1 = gson.getAdapter(java.util.Date.class);
                            this.dateAdapter = dateAdapter1;
                        }
                        modelBuilder.setDate(dateAdapter1.read(jsonReader));
                        continue;
                    }
                    case "route_url": {
                        com.google.gson.TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                        if (stringAdapter1 == null) {
                            stringAdapter1 = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter1;
                        }
                        modelBuilder.setRouteUrl(stringAdapter1.read(jsonReader));
                        continue;
                    }
                    // Read as a Long, so values beyond the int range, such as 5000000000, still
                    // fit.
                    case "epoch_time": {
                        com.google.gson.TypeAdapter<Long> longAdapter1 = this.longAdapter;
                        if (longAdapter1 == null) {
                            longAdapter1 = gson.getAdapter(Long.class);
                            this.longAdapter = longAdapter1;
                        }
                        modelBuilder.setEpochTime(longAdapter1.read(jsonReader));
                        continue;
                    }
                    default: {
                        // Keys outside the eight known ones are skipped entirely, nested content
                        // included.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // If a key is repeated in the input, its setter has been called once per occurrence,
            // in input order.
            return modelBuilder.build();
        }

        @Override
        public void write(JsonWriter jsonWriter, InboxUpdateItem model) throws IOException {
            if (model == null) {
                jsonWriter.nullValue();
                return;
            }
            // Key names follow a fixed order. The three integer keys are written without a null
            // check, and the five others fall back to nullValue when their getter returns null.
            jsonWriter.beginObject();
            jsonWriter.name("subject_id");
            com.google.gson.TypeAdapter<Integer> intAdapter1 = this.intAdapter;
            if (intAdapter1 == null) {
                intAdapter1 = gson.getAdapter(Integer.class);
                this.intAdapter = intAdapter1;
            }
            intAdapter1.write(jsonWriter, model.getSubjectId());
            jsonWriter.name("activityType");
            // Reads the field again rather than reusing intAdapter1; by this point the field is
            // filled, so no second lookup happens.
            com.google.gson.TypeAdapter<Integer> intAdapter2 = this.intAdapter;
            if (intAdapter2 == null) {
                intAdapter2 = gson.getAdapter(Integer.class);
                this.intAdapter = intAdapter2;
            }
            intAdapter2.write(jsonWriter, model.getActivityType());
            jsonWriter.name("pub_id");
            com.google.gson.TypeAdapter<Integer> intAdapter3 = this.intAdapter;
            if (intAdapter3 == null) {
                intAdapter3 = gson.getAdapter(Integer.class);
                this.intAdapter = intAdapter3;
            }
            intAdapter3.write(jsonWriter, model.getPubId());
            jsonWriter.name("snippet");
            // A null snippet, metadata, date, route URL or epoch time becomes an explicit JSON
            // null; a Gson writer with serializeNulls off drops that key altogether.
            if (model.getSnippet() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                if (stringAdapter1 == null) {
                    stringAdapter1 = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter1;
                }
                stringAdapter1.write(jsonWriter, model.getSnippet());
            }
            jsonWriter.name("metadata");
            if (model.getMetadata() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<PublisherInfo> metadataAdapter1 = this.metadataAdapter;
                if (metadataAdapter1 == null) {
                    metadataAdapter1 = gson.getAdapter(PublisherInfo.class);
                    this.metadataAdapter = metadataAdapter1;
                }
                metadataAdapter1.write(jsonWriter, model.getMetadata());
            }
            // Written under "time", the same key read uses, so a written entry reads back into the
            // same date property.
            jsonWriter.name("time");
            if (model.getDate() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.util.Date> dateAdapter1 = this.dateAdapter;
                if (dateAdapter1 == null) {
                    dateAdapter1 = gson.getAdapter(java.util.Date.class);
                    this.dateAdapter = dateAdapter1;
                }
                dateAdapter1.write(jsonWriter, model.getDate());
            }
            jsonWriter.name("route_url");
            if (model.getRouteUrl() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                if (stringAdapter1 == null) {
                    stringAdapter1 = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter1;
                }
                stringAdapter1.write(jsonWriter, model.getRouteUrl());
            }
            jsonWriter.name("epoch_time");
            if (model.getEpochTime() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<Long> longAdapter1 = this.longAdapter;
                if (longAdapter1 == null) {
                    longAdapter1 = gson.getAdapter(Long.class);
                    this.longAdapter = longAdapter1;
                }
                longAdapter1.write(jsonWriter, model.getEpochTime());
            }
            jsonWriter.endObject();
        }
    }
}
