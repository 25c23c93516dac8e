package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_FeedItem extends $AutoValue_FeedItem {

    AutoValue_FeedItem(int id, String title, String summary, int count, String name, String headline, String source, String priorityLevel, int priority, String category, int version, String body, String subtitle, int flags, int rank, int fetchPl, long timestamp, String routeUrl, String actionUrls, String imageUrl, int payloadType) {
        super(id, title, summary, count, name, headline, source, priorityLevel, priority, category, version, body, subtitle, flags, rank, fetchPl, timestamp, routeUrl, actionUrls, imageUrl, payloadType);
    }

    /**
     * Reads and writes each property under its name, except payload_type, fetchpl; a key that is
     * absent or null keeps the default of FeedItem.builder() (an empty category), and unknown keys are skipped.
     */
    static final class GsonTypeAdapter extends TypeAdapter<FeedItem> {
        private final Gson gson;
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<String> stringAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, FeedItem object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            integerAdapter().write(jsonWriter, object.getId());
            jsonWriter.name("title");
            stringAdapter().write(jsonWriter, object.getTitle());
            jsonWriter.name("summary");
            stringAdapter().write(jsonWriter, object.getSummary());
            jsonWriter.name("count");
            integerAdapter().write(jsonWriter, object.getCount());
            jsonWriter.name("name");
            stringAdapter().write(jsonWriter, object.getName());
            jsonWriter.name("headline");
            stringAdapter().write(jsonWriter, object.getHeadline());
            jsonWriter.name("source");
            stringAdapter().write(jsonWriter, object.getSource());
            jsonWriter.name("priorityLevel");
            stringAdapter().write(jsonWriter, object.getPriorityLevel());
            jsonWriter.name("priority");
            integerAdapter().write(jsonWriter, object.getPriority());
            jsonWriter.name("category");
            stringAdapter().write(jsonWriter, object.getCategory());
            jsonWriter.name("version");
            integerAdapter().write(jsonWriter, object.getVersion());
            jsonWriter.name("body");
            stringAdapter().write(jsonWriter, object.getBody());
            jsonWriter.name("subtitle");
            stringAdapter().write(jsonWriter, object.getSubtitle());
            jsonWriter.name("flags");
            integerAdapter().write(jsonWriter, object.getFlags());
            jsonWriter.name("rank");
            integerAdapter().write(jsonWriter, object.getRank());
            jsonWriter.name("fetchpl");
            integerAdapter().write(jsonWriter, object.getFetchPl());
            jsonWriter.name("timestamp");
            longAdapter().write(jsonWriter, object.getTimestamp());
            jsonWriter.name("routeUrl");
            stringAdapter().write(jsonWriter, object.getRouteUrl());
            jsonWriter.name("actionUrls");
            stringAdapter().write(jsonWriter, object.getActionUrls());
            jsonWriter.name("imageUrl");
            stringAdapter().write(jsonWriter, object.getImageUrl());
            jsonWriter.name("payload_type");
            integerAdapter().write(jsonWriter, object.getPayloadType());
            jsonWriter.endObject();
        }

        @Override
        public FeedItem read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            FeedItem.Builder builder = FeedItem.builder().setCategory("");
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (name) {
                    case "id":
                        builder.setId(integerAdapter().read(jsonReader));
                        break;
                    case "title":
                        builder.setTitle(stringAdapter().read(jsonReader));
                        break;
                    case "summary":
                        builder.setSummary(stringAdapter().read(jsonReader));
                        break;
                    case "count":
                        builder.setCount(integerAdapter().read(jsonReader));
                        break;
                    case "name":
                        builder.setName(stringAdapter().read(jsonReader));
                        break;
                    case "headline":
                        builder.setHeadline(stringAdapter().read(jsonReader));
                        break;
                    case "source":
                        builder.setSource(stringAdapter().read(jsonReader));
                        break;
                    case "priorityLevel":
                        builder.setPriorityLevel(stringAdapter().read(jsonReader));
                        break;
                    case "priority":
                        builder.setLevel(integerAdapter().read(jsonReader));
                        break;
                    case "category":
                        builder.setCategory(stringAdapter().read(jsonReader));
                        break;
                    case "version":
                        builder.setVersion(integerAdapter().read(jsonReader));
                        break;
                    case "body":
                        builder.setBody(stringAdapter().read(jsonReader));
                        break;
                    case "subtitle":
                        builder.setSubtitle(stringAdapter().read(jsonReader));
                        break;
                    case "flags":
                        builder.setFlags(integerAdapter().read(jsonReader));
                        break;
                    case "rank":
                        builder.setRank(integerAdapter().read(jsonReader));
                        break;
                    case "fetchpl":
                        builder.setPosition(integerAdapter().read(jsonReader));
                        break;
                    case "timestamp":
                        builder.setTimestamp(longAdapter().read(jsonReader));
                        break;
                    case "routeUrl":
                        builder.setRouteUrl(stringAdapter().read(jsonReader));
                        break;
                    case "actionUrls":
                        builder.setUuid(stringAdapter().read(jsonReader));
                        break;
                    case "imageUrl":
                        builder.setImageUrl(stringAdapter().read(jsonReader));
                        break;
                    case "payload_type":
                        builder.setStatus(integerAdapter().read(jsonReader));
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return builder.build();
        }

        private TypeAdapter<Integer> integerAdapter() {
            TypeAdapter<Integer> adapter = integerAdapter;
            if (adapter == null) {
                integerAdapter = adapter = gson.getAdapter(Integer.class);
            }
            return adapter;
        }

        private TypeAdapter<Long> longAdapter() {
            TypeAdapter<Long> adapter = longAdapter;
            if (adapter == null) {
                longAdapter = adapter = gson.getAdapter(Long.class);
            }
            return adapter;
        }

        private TypeAdapter<String> stringAdapter() {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
                stringAdapter = adapter = gson.getAdapter(String.class);
            }
            return adapter;
        }
    }
}
