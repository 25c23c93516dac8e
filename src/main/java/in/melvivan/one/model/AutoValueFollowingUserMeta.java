/*
 * Maps NotifyStatus values to and from a two-key JSON object, "id" and "notify", through Gson's
 * streaming API; AutoValueFollowingUserMeta only hands its two Integer arguments to
 * FollowingUserMeta. Writing puts out both keys, using JSON null for a null value, and reading
 * feeds a NotifyStatus builder in whatever key order arrives. One Integer delegate, looked up from
 * the owning Gson on first use and cached, serves both keys in both directions.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValueFollowingUserMeta extends FollowingUserMeta {

    AutoValueFollowingUserMeta(Integer id, Integer notify) {
        super(id, notify);
    }

    static final class FollowingUserMetaTypeAdapter extends TypeAdapter<NotifyStatus> {
        private final Gson gson;
        /**
         * Null until first needed. Each use copies it to a local and stores it back after a
         * lookup, so the volatile field is only ever written with an adapter and never cleared.
         */
        private volatile TypeAdapter<Integer> integerAdapter;

        FollowingUserMetaTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "FollowingUserMeta" + ")";
        }

        @Override
        public void write(JsonWriter jsonWriter, NotifyStatus followingUserMeta) throws IOException {
            if (followingUserMeta == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The id key is written from getUserId() and read back into setUserId(), so
            // {"id":7,"notify":1} round-trips to the same two values.
            jsonWriter.name("id");
            if (followingUserMeta.getUserId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(jsonWriter, followingUserMeta.getUserId());
            }
            jsonWriter.name("notify");
            if (followingUserMeta.getNotify() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter2 = this.integerAdapter;
                if (integerAdapter2 == null) {
                    integerAdapter2 = gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter2;
                }
                integerAdapter2.write(jsonWriter, followingUserMeta.getNotify());
            }
            jsonWriter.endObject();
        }

        @Override
        public NotifyStatus read(JsonReader jsonReader) throws IOException {
            // Consumes a JSON null so the enclosing reader stays aligned, and returns null without
            // creating a builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            NotifyStatus.NotifyStatusBuilder builder = NotifyStatus.newBuilder();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // A null value calls no setter and leaves that builder field as it was; build()
                // then decides whether an unset field is allowed.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    switch (name) {
                        case "notify":
                            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                            if (integerAdapter == null) {
                                integerAdapter = gson.getAdapter(Integer.class);
                                this.integerAdapter = integerAdapter;
                            }
                            builder.setNotify(integerAdapter.read(jsonReader));
                            break;
                        case "id":
                            TypeAdapter<Integer> integerAdapter2 = this.integerAdapter;
                            if (integerAdapter2 == null) {
                                integerAdapter2 = gson.getAdapter(Integer.class);
                                this.integerAdapter = integerAdapter2;
                            }
                            builder.setUserId(integerAdapter2.read(jsonReader));
                            break;
                        // Any key other than notify or id has its whole value skipped.
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
            }
            jsonReader.endObject();
            return builder.build();
        }
    }
}
