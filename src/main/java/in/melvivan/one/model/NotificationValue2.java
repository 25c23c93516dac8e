/*
 * Maps notification JSON objects with 21 fixed keys, from id to payload_type, to FeedItem values
 * and back through Gson's streaming API. read opens the object, hands each recognised key's value
 * to a FeedItem.Builder setter, skips nulls and unknown keys, and returns builder.build(). write
 * emits all 21 keys in a fixed order from FeedItem getters. Integer, String and Long delegate
 * adapters come from the Gson instance given at construction and are cached in fields on first use
 * by either method. NotificationValue2 itself only forwards its constructor arguments to
 * NotificationValue.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds no state of its own; all 21 values are passed unchanged to NotificationValue.
 */
final class NotificationValue2 extends NotificationValue {


    /**
     * Arguments are forwarded by position, so their order must match the superclass constructor
     * exactly; adjacent ints such as type, lastId and fetchpl, or adjacent Strings such as title,
     * body and icon, would still compile if swapped.
     */
    NotificationValue2(
            int id,
            String key,
            String keyHash,
            int jobId,
            String title,
            String body,
            String icon,
            String imgUrl,
            int actionType,
            String actionLabel,
            int showInTray,
            String payload,
            String priority,
            int type,
            int lastId,
            int fetchpl,
            long sentTime,
            String routeUrl,
            String actionUrls,
            String identifier,
            int payloadType
    ){
        super(
                id,
                key,
                keyHash,
                jobId,
                title,
                body,
                icon,
                imgUrl,
                actionType,
                actionLabel,
                showInTray,
                payload,
                priority,
                type,
                lastId,
                fetchpl,
                sentTime,
                routeUrl,
                actionUrls,
                identifier,
                payloadType
        );
    }


    /**
     * Gson adapter for FeedItem. read feeds each known key into the FeedItem builder setter that
     * stores that key's field (NotificationValue.NotificationValueBuilder).
     * write emits the same 21 key names from FeedItem getters. A round trip depends on
     * both sides using the same key names.
     */
    static final class NotificationTypeAdapter extends TypeAdapter<FeedItem> {

        /**
         * Delegate adapters shared by read and write and filled lazily from gson. They are
         * volatile so an adapter stored by one thread is visible to others; concurrent first use
         * only makes each thread call getAdapter and store its result.
         */
        private volatile TypeAdapter<Integer> intAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Long> longTypeAdapter;
        /**
         * Supplies the delegates, so number and string handling follows this Gson instance's
         * configuration.
         */
        private final Gson gson;

        NotificationTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public FeedItem read(final JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields a null FeedItem; nextNull must consume the token so the
            // caller's reader is left after it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Keys absent from the input never reach a setter, so those fields keep whatever the
            // builder starts with.
            FeedItem.Builder builder = FeedItem.builder();

            while (jsonReader.hasNext()) {

                String name = jsonReader.nextName();
                // A null value is consumed and the key ignored, so an explicit null and a missing
                // key give the same FeedItem.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys are matched exactly and case-sensitively; a key that appears twice calls
                // its setter twice, in input order.
                switch (name) {
                    case "id": {
                        // The volatile field is read once into a local, looked up and stored on
                        // first use, and the local is used from then on; every case below repeats
                        // this pattern for its own type.
                        TypeAdapter<Integer> intTypeAdapter = intAdapter;
                        if (intTypeAdapter == null) {
                            this.intAdapter = intTypeAdapter = this.gson.getAdapter(Integer.class);
                        }
                        // Gson's Integer adapter needs a whole number within int range; a fraction
                        // such as 1.5 or a value above 2147483647 makes the read throw, ending the
                        // whole object.
                        builder.setId(intTypeAdapter.read(jsonReader));
                        break;
                    }
                    case "key": {
                        TypeAdapter<String> stringTypeAdapter = stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                        }
                        // Gson's String adapter also accepts a JSON number or boolean and keeps
                        // its text, so "key": 5 is read as "5"; an object or array here throws.
                        builder.setUuid(stringTypeAdapter.read(jsonReader));
                        break;
                    }
                    case "keyHash": {
                        TypeAdapter<String> stringTypeAdapter = stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                        }
                        builder.setBody(stringTypeAdapter.read(jsonReader));
                        break;
                    }
                    case "jobId": {
                        TypeAdapter<Integer> intTypeAdapter = intAdapter;
                        if (intTypeAdapter == null) {
                            this.intAdapter = intTypeAdapter = this.gson.getAdapter(Integer.class);
                        }
                        builder.setCount(intTypeAdapter.read(jsonReader));
                        break;
                    }
                    case "title": {
                        TypeAdapter<String> stringTypeAdapter = stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                        }
                        builder.setSubtitle(stringTypeAdapter.read(jsonReader));
                        break;
                    }
                    case "body": {
                        TypeAdapter<String> stringTypeAdapter = stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                        }
                        builder.setHeadline(stringTypeAdapter.read(jsonReader));
                        break;
                    }
                    case "icon": {
                        TypeAdapter<String> stringTypeAdapter = stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                        }
                        builder.setSource(stringTypeAdapter.read(jsonReader));
                        break;
                    }
                    case "imgUrl": {
                        TypeAdapter<String> stringTypeAdapter = stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                        }
                        builder.setName(stringTypeAdapter.read(jsonReader));
                        break;
                    }
                    case "actionType": {
                        TypeAdapter<Integer> intTypeAdapter = intAdapter;
                        if (intTypeAdapter == null) {
                            this.intAdapter = intTypeAdapter = this.gson.getAdapter(Integer.class);
                        }
                        builder.setRank(intTypeAdapter.read(jsonReader));
                        break;
                    }
                    case "actionLabel": {
                        TypeAdapter<String> stringTypeAdapter = stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                        }
                        builder.setTitle(stringTypeAdapter.read(jsonReader));
                        break;
                    }
                    // showInTray is an integer on both sides, so a JSON true or false here fails
                    // in the Integer adapter instead of being converted.
                    case "showInTray": {
                        TypeAdapter<Integer> intTypeAdapter = intAdapter;
                        if (intTypeAdapter == null) {
                            this.intAdapter = intTypeAdapter = this.gson.getAdapter(Integer.class);
                        }
                        builder.setLevel(intTypeAdapter.read(jsonReader));
                        break;
                    }
                    case "payload": {
                        TypeAdapter<String> stringTypeAdapter = stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                        }
                        builder.setRouteUrl(stringTypeAdapter.read(jsonReader));
                        break;
                    }
                    case "priority": {
                        TypeAdapter<String> stringTypeAdapter = stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                        }
                        builder.setPriorityLevel(stringTypeAdapter.read(jsonReader));
                        break;
                    }
                    case "type": {
                        TypeAdapter<Integer> intTypeAdapter = intAdapter;
                        if (intTypeAdapter == null) {
                            this.intAdapter = intTypeAdapter = this.gson.getAdapter(Integer.class);
                        }
                        builder.setPosition(intTypeAdapter.read(jsonReader));
                        break;
                    }
                    case "lastId": {
                        TypeAdapter<Integer> intTypeAdapter = intAdapter;
                        if (intTypeAdapter == null) {
                            this.intAdapter = intTypeAdapter = this.gson.getAdapter(Integer.class);
                        }
                        builder.setVersion(intTypeAdapter.read(jsonReader));
                        break;
                    }
                    case "fetchpl": {
                        TypeAdapter<Integer> intTypeAdapter = intAdapter;
                        if (intTypeAdapter == null) {
                            this.intAdapter = intTypeAdapter = this.gson.getAdapter(Integer.class);
                        }
                        builder.setFlags(intTypeAdapter.read(jsonReader));
                        break;
                    }
                    case "sentTime": {
                        TypeAdapter<Long> longTypeAdapter = this.longTypeAdapter;
                        if (longTypeAdapter == null) {
                            this.longTypeAdapter = longTypeAdapter = this.gson.getAdapter(Long.class);
                        }
                        // Read as a 64-bit Long, so values above int range are kept whole rather
                        // than failing as they would for the Integer keys.
                        builder.setTimestamp(longTypeAdapter.read(jsonReader));
                        break;
                    }
                    case "routeUrl": {
                        TypeAdapter<String> stringTypeAdapter = stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                        }
                        builder.setImageUrl(stringTypeAdapter.read(jsonReader));
                        break;
                    }
                    case "actionUrls": {
                        TypeAdapter<String> stringTypeAdapter = stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                        }
                        builder.setSummary(stringTypeAdapter.read(jsonReader));
                        break;
                    }
                    case "identifier": {
                        TypeAdapter<String> stringTypeAdapter = stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                        }
                        builder.setCategory(stringTypeAdapter.read(jsonReader));
                        break;
                    }
                    // payload_type is the only snake_case key; write emits the same spelling, so
                    // the two must change together.
                    case "payload_type": {
                        TypeAdapter<Integer> intTypeAdapter = intAdapter;
                        if (intTypeAdapter == null) {
                            this.intAdapter = intTypeAdapter = this.gson.getAdapter(Integer.class);
                        }
                        builder.setStatus(intTypeAdapter.read(jsonReader));
                        break;
                    }
                    default: {
                        // Unrecognised keys are skipped along with their full value, nested
                        // objects and arrays included, so extra fields in the input do not break
                        // the read.
                        jsonReader.skipValue();
                        break;
                    }
                }

            }
            // After the loop hasNext is false, so this consumes the closing brace and leaves the
            // reader after the object for the caller.
            jsonReader.endObject();
            // The collected values become a FeedItem only here, after the whole object has been
            // read.
            return  builder.build();
        }

        @Override
        public void write(
                final JsonWriter jsonWriter,
                final FeedItem value
        ) throws IOException {
            // A null FeedItem is written as JSON null, the form read turns back into null.
            if (value == null) {
                jsonWriter.nullValue();
                return;
            }
            // All 21 keys are written in a fixed order; read does not rely on that order because
            // it dispatches by key name.
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // The integer-valued keys go straight to the Integer adapter; only the string-valued
            // keys get an explicit null branch.
            TypeAdapter<Integer> intTypeAdapter = intAdapter;
            if (intTypeAdapter == null) {
                this.intAdapter = intTypeAdapter = this.gson.getAdapter(Integer.class);
            }
            intTypeAdapter.write(jsonWriter, value.getId());
            jsonWriter.name("key");
            // A null string is written as an explicit JSON null rather than omitted, so the key
            // stays present in the output and read skips it again.
            if (value.getTitle() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, value.getTitle());
            }
            jsonWriter.name("keyHash");
            if (value.getBody() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, value.getBody());
            }
            jsonWriter.name("jobId");
            // Each integer key copies the cached field into its own local, so an adapter looked up
            // earlier in this call is reused rather than fetched again.
            TypeAdapter<Integer> jobIdAdapter = intAdapter;
            if (jobIdAdapter == null) {
                this.intAdapter = jobIdAdapter = this.gson.getAdapter(Integer.class);
            }
            jobIdAdapter.write(jsonWriter, value.getCount());
            jsonWriter.name("title");
            if (value.getName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, value.getName());
            }
            jsonWriter.name("body");
            if (value.getHeadline() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, value.getHeadline());
            }
            jsonWriter.name("icon");
            if (value.getImageUrl() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, value.getImageUrl());
            }
            jsonWriter.name("imgUrl");
            if (value.getPriorityLevel() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, value.getPriorityLevel());
            }
            jsonWriter.name("actionType");
            TypeAdapter<Integer> actionTypeAdapter = intAdapter;
            if (actionTypeAdapter == null) {
                this.intAdapter = actionTypeAdapter = this.gson.getAdapter(Integer.class);
            }
            actionTypeAdapter.write(jsonWriter, value.getPriority());
            jsonWriter.name("actionLabel");
            if (value.getSubtitle() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, value.getSubtitle());
            }
            jsonWriter.name("showInTray");
            TypeAdapter<Integer> showInTrayAdapter = intAdapter;
            if (showInTrayAdapter == null) {
                this.intAdapter = showInTrayAdapter = this.gson.getAdapter(Integer.class);
            }
            showInTrayAdapter.write(jsonWriter, value.getVersion());
            jsonWriter.name("payload");
            if (value.getCategory() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, value.getCategory());
            }
            jsonWriter.name("priority");
            if (value.getSummary() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, value.getSummary());
            }
            jsonWriter.name("type");
            TypeAdapter<Integer> typeAdapter = intAdapter;
            if (typeAdapter == null) {
                this.intAdapter = typeAdapter = this.gson.getAdapter(Integer.class);
            }
            typeAdapter.write(jsonWriter, value.getFlags());
            jsonWriter.name("lastId");
            TypeAdapter<Integer> lastIdAdapter = intAdapter;
            if (lastIdAdapter == null) {
                this.intAdapter = lastIdAdapter = this.gson.getAdapter(Integer.class);
            }
            lastIdAdapter.write(jsonWriter, value.getPosition());
            jsonWriter.name("fetchpl");
            TypeAdapter<Integer> fetchplAdapter = intAdapter;
            if (fetchplAdapter == null) {
                this.intAdapter = fetchplAdapter = this.gson.getAdapter(Integer.class);
            }
            fetchplAdapter.write(jsonWriter, value.getFetchPl());
            jsonWriter.name("sentTime");
            TypeAdapter<Long> sentTimeAdapter = longTypeAdapter;
            if (sentTimeAdapter == null) {
                this.longTypeAdapter = sentTimeAdapter = this.gson.getAdapter(Long.class);
            }
            // Uses the Long adapter, matching the Long read of sentTime.
            sentTimeAdapter.write(jsonWriter, value.getTimestamp());
            jsonWriter.name("routeUrl");
            if (value.getRouteUrl() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, value.getRouteUrl());
            }
            jsonWriter.name("actionUrls");
            if (value.getActionUrls() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, value.getActionUrls());
            }
            jsonWriter.name("identifier");
            if (value.getSource() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, value.getSource());
            }
            // Last key written; endObject follows and closes the object opened at the start of
            // write.
            jsonWriter.name("payload_type");
            TypeAdapter<Integer> payloadTypeAdapter = intAdapter;
            if (payloadTypeAdapter == null) {
                this.intAdapter = payloadTypeAdapter = this.gson.getAdapter(Integer.class);
            }
            payloadTypeAdapter.write(jsonWriter, value.getPayloadType());
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            // Debug label only; it includes no field values.
            return "TypeAdapter(" + "Notification" + ")";
        }
    }
}
