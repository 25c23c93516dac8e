/*
 * Converts SyncResponse objects to and from JSON through Gson's streaming API. write always emits
 * six keys in a fixed order (readMsgId, last_read_msg_time, active_sub_page, messages, updates,
 * unreads), using JSON null for null references. read accepts those keys in any order, passes each
 * to a SyncResponse builder and skips unknown keys. Nested values go to Gson adapters for Integer,
 * Long, String, the two list types and NotificationSettings, and each adapter is fetched once and
 * cached in a volatile field.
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

/**
 * Adds no state; the constructor forwards its six arguments to AutoValue_InboxWrapper.
 */
final class InboxWrapperValue extends AutoValue_InboxWrapper {
    InboxWrapperValue(int readMsgId, long lastReadMsgTime, String activeSubPage, List<Message> messages, List<InboxUpdateItem> updates, NotificationSettings unreads) {
        super(readMsgId, lastReadMsgTime, activeSubPage, messages, updates, unreads);
    }

    /**
     * Between calls it keeps only the Gson instance and six adapter caches.
     */
    static final class InboxWrapperAdapter extends TypeAdapter<SyncResponse> {
        private final Gson gson;
        private volatile TypeAdapter<Integer> int__adapter;
        private volatile TypeAdapter<Long> long__adapter;
        private volatile TypeAdapter<String> string_adapter;
        /**
         * Type erasure means a List adapter cannot be requested with a plain Class, so the two
         * list caches are filled from parameterized TypeTokens.
         */
        private volatile TypeAdapter<List<Message>> listMessage_adapter;
        private volatile TypeAdapter<List<InboxUpdateItem>> listAlert2_adapter;
        private volatile TypeAdapter<NotificationSettings> notificationSettings_adapter;

        InboxWrapperAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter writer, SyncResponse object) throws IOException {
            // A null response is written as a JSON null instead of an empty object.
            if (object == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("readMsgId");
            TypeAdapter<Integer> integer_typeAdapter = this.int__adapter;
            if (integer_typeAdapter == null) {
                integer_typeAdapter = this.gson.getAdapter(Integer.class);
                this.int__adapter = integer_typeAdapter;
            }
            // readMsgId is boxed and written without a null check, and last_read_msg_time is
            // passed straight to the Long adapter in the same way.
            integer_typeAdapter.write(writer, Integer.valueOf(object.getReadMsgId()));
            writer.name("last_read_msg_time");
            TypeAdapter<Long> long_typeAdapter = this.long__adapter;
            if (long_typeAdapter == null) {
                long_typeAdapter = this.gson.getAdapter(Long.class);
                this.long__adapter = long_typeAdapter;
            }
            long_typeAdapter.write(writer, object.getLastReadMsgTime());
            writer.name("active_sub_page");
            if (object.getActiveSubPage() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> string_typeAdapter = this.string_adapter;
                if (string_typeAdapter == null) {
                    string_typeAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_typeAdapter;
                }
                string_typeAdapter.write(writer, object.getActiveSubPage());
            }
            writer.name("messages");
            if (object.getMessages() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<Message>> list_typeAdapter = this.listMessage_adapter;
                if(list_typeAdapter == null) {
                    // TypeToken.getParameterized returns a wildcard token, so the result needs an
                    // unchecked cast. The cast matches because the token describes List of
                    // Message, and Gson's list adapter writes each element through its adapter for
                    // Message.
                    list_typeAdapter = (TypeAdapter<List<Message>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Message.class));
                    this.listMessage_adapter = list_typeAdapter;
                }
                list_typeAdapter.write(writer, object.getMessages());
            }
            writer.name("updates");
            if (object.getUpdates() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<InboxUpdateItem>> list_typeAdapter = this.listAlert2_adapter;
                if(list_typeAdapter == null) {
                    // Same pattern as messages, with InboxUpdateItem as the element type.
                    list_typeAdapter = (TypeAdapter<List<InboxUpdateItem>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, InboxUpdateItem.class));
                    this.listAlert2_adapter = list_typeAdapter;
                }
                list_typeAdapter.write(writer, object.getUpdates());
            }
            writer.name("unreads");
            if (object.getUnreads() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<NotificationSettings> notificationSettings_typeAdapter = this.notificationSettings_adapter;
                if (notificationSettings_typeAdapter == null) {
                    // NotificationSettings is written whole by whatever adapter Gson resolves for
                    // that class, so its inner keys are decided there.
                    notificationSettings_typeAdapter = this.gson.getAdapter(NotificationSettings.class);
                    this.notificationSettings_adapter = notificationSettings_typeAdapter;
                }
                notificationSettings_typeAdapter.write(writer, object.getUnreads());
            }
            writer.endObject();
        }

        @Override
        public SyncResponse read(JsonReader reader) throws IOException {
            // A top-level JSON null yields a null response, and nextNull consumes the token.
            JsonToken peek = reader.peek();
            JsonToken jsonToken = JsonToken.NULL;
            if (peek == jsonToken) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            SyncResponse.Builder builder = SyncResponse.builder();
            // Keys can come in any order, and a repeated key overwrites the earlier value in the
            // builder.
            while (reader.hasNext()) {
                String nextName = reader.nextName();
                // A null value is consumed and no setter runs, so the builder keeps its default.
                // This also means setters never receive null from this loop.
                if (reader.peek() == jsonToken) {
                    reader.nextNull();
                } else {
                    // 65535 lies outside the codes 0 to 5, so an unlisted name falls to default.
                    char c = 65535;
                    // The codes only link this switch to the next one; their order does not follow
                    // the write order.
                    switch (nextName) {
                        case "last_read_msg_time":
                            c = 0;
                            break;
                        case "unreads":
                            c = 1;
                            break;
                        case "readMsgId":
                            c = 2;
                            break;
                        case "updates":
                            c = 3;
                            break;
                        case "active_sub_page":
                            c = 4;
                            break;
                        case "messages":
                            c = 5;
                            break;
                    }
                    switch (c) {
                        case 0:
                            TypeAdapter<Long> long_typeAdapter = this.long__adapter;
                            if (long_typeAdapter == null) {
                                long_typeAdapter = this.gson.getAdapter(Long.class);
                                this.long__adapter = long_typeAdapter;
                            }
                            builder.setLastReadMsgTime(long_typeAdapter.read(reader));
                            break;
                        case 1:
                            TypeAdapter<NotificationSettings> notificationSettings_typeAdapter = this.notificationSettings_adapter;
                            if (notificationSettings_typeAdapter == null) {
                                notificationSettings_typeAdapter = this.gson.getAdapter(NotificationSettings.class);
                                this.notificationSettings_adapter = notificationSettings_typeAdapter;
                            }
                            builder.setUnreads(notificationSettings_typeAdapter.read(reader));
                            break;
                        case 2:
                            TypeAdapter<Integer> integer_typeAdapter = this.int__adapter;
                            if (integer_typeAdapter == null) {
                                integer_typeAdapter = this.gson.getAdapter(Integer.class);
                                this.int__adapter = integer_typeAdapter;
                            }
                            builder.setReadMsgId(integer_typeAdapter.read(reader));
                            break;
                        case 3:
                            TypeAdapter<List<InboxUpdateItem>> list_typeAdapter = this.listAlert2_adapter;
                            if (list_typeAdapter == null) {
                                // Same unchecked cast as in write. Both paths share one cache, so
                                // whichever runs first fills it.
                                list_typeAdapter = (TypeAdapter<List<InboxUpdateItem>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, InboxUpdateItem.class));
                                this.listAlert2_adapter = list_typeAdapter;
                            }
                            builder.setUpdates(list_typeAdapter.read(reader));
                            break;
                        case 4:
                            TypeAdapter<String> string_typeAdapter = this.string_adapter;
                            if (string_typeAdapter == null) {
                                string_typeAdapter = this.gson.getAdapter(String.class);
                                this.string_adapter = string_typeAdapter;
                            }
                            builder.setActiveSubPage(string_typeAdapter.read(reader));
                            break;
                        case 5:
                            TypeAdapter<List<Message>> list_typeAdapter2 = this.listMessage_adapter;
                            if (list_typeAdapter2 == null) {
                                list_typeAdapter2 = (TypeAdapter<List<Message>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Message.class));
                                this.listMessage_adapter = list_typeAdapter2;
                            }
                            builder.setMessages(list_typeAdapter2.read(reader));
                            break;
                        default:
                            // Unknown keys are skipped with their whole value, nested content
                            // included.
                            reader.skipValue();
                            break;
                    }
                }
            }
            reader.endObject();
            // build is called only after endObject has consumed the closing brace.
            return builder.build();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "InboxWrapper" + ")";
        }
    }
}
