/*
 * Converts chat thread records to and from JSON objects through Gson's streaming API. write emits
 * a fixed set of keys in a fixed order and always includes every key, writing JSON null for null
 * references. read accepts keys in any order, maps each known key to a ChatThread builder setter
 * and skips the rest. Both directions share four lazily filled adapter caches taken from the Gson
 * given to the constructor, and ChatMessageValue itself only forwards its fifteen constructor
 * arguments to ChatValue.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

final class ChatMessageValue extends ChatValue {

    /**
     * Pure pass-through; all state is held by ChatValue.
     */
    ChatMessageValue(int type, String displayText, int senderId, int recepientId, String subject, String message, int status,
                String name, String label, String thumbUrl, int count, int readCnt, int priority, Date createdAt, Integer pic) {
        super(type, displayText, senderId, recepientId, subject, message, status, name, label, thumbUrl, count, readCnt,
                priority, createdAt, pic);
    }
    /**
     * Keeps no per-call state; its only fields are the Gson instance and the adapter caches.
     */
    static final class ChatMessageAdapter extends TypeAdapter<ChatThread> {
        private final Gson gson;
        /**
         * Each cache is copied into a local, filled from gson.getAdapter on first use and stored
         * back. volatile makes a stored adapter visible to other threads, and if two threads race,
         * both simply look up an adapter for the same type.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Date> dateAdapter;
        /**
         * A separate cache used only for chatterQualified, although it holds an adapter for the
         * same Integer type as integerAdapter.
         */
        private volatile TypeAdapter<Integer> intChatAdapter;

        ChatMessageAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter writer, ChatThread object) throws IOException {
            // A null thread is written as a JSON null instead of an empty object.
            if (object == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("id");
            TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
            if (integerTypeAdapter == null) {
                integerTypeAdapter = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerTypeAdapter;
            }
            // The "id" key carries getType, boxed with Integer.valueOf. sender_id, recipient_id,
            // chatterId, unread_count, last_read_msg_id and status are written the same way, with
            // no null check.
            integerTypeAdapter.write(writer, Integer.valueOf(object.getType()));
            // thread_id is written from getThreadId, while read passes thread_id to setThreadName.
            writer.name("thread_id");
            if (object.getThreadId() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.stringAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter;
                }
                typeAdapter.write(writer, object.getThreadId());
            }
            writer.name("sender_id");
            TypeAdapter<Integer> integerTypeAdapter2 = this.integerAdapter;
            if (integerTypeAdapter2 == null) {
                integerTypeAdapter2 = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerTypeAdapter2;
            }
            integerTypeAdapter2.write(writer, Integer.valueOf(object.getSenderId()));
            writer.name("recipient_id");
            TypeAdapter<Integer> integerTypeAdapter3 = this.integerAdapter;
            if (integerTypeAdapter3 == null) {
                integerTypeAdapter3 = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerTypeAdapter3;
            }
            integerTypeAdapter3.write(writer, Integer.valueOf(object.getRecipientId()));
            // Keys do not follow the getter names: content holds getDisplayText and body holds
            // getMessage.
            writer.name("content");
            if (object.getDisplayText() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> typeAdapter2 = this.stringAdapter;
                if (typeAdapter2 == null) {
                    typeAdapter2 = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter2;
                }
                typeAdapter2.write(writer, object.getDisplayText());
            }
            writer.name("body");
            if (object.getMessage() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> typeAdapter3 = this.stringAdapter;
                if (typeAdapter3 == null) {
                    typeAdapter3 = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter3;
                }
                typeAdapter3.write(writer, object.getMessage());
            }
            // chatterId carries getStatus and, further down, status carries getCount. read applies
            // the same pairing (chatterId to setStatus, status to setCount), so these two values
            // come back into the matching builder slots.
            writer.name("chatterId");
            TypeAdapter<Integer> integerTypeAdapter4 = this.integerAdapter;
            if (integerTypeAdapter4 == null) {
                integerTypeAdapter4 = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerTypeAdapter4;
            }
            integerTypeAdapter4.write(writer, Integer.valueOf(object.getStatus()));
            writer.name("chatterName");
            if (object.getChatterName() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> typeAdapter4 = this.stringAdapter;
                if (typeAdapter4 == null) {
                    typeAdapter4 = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter4;
                }
                typeAdapter4.write(writer, object.getChatterName());
            }
            // chatterDisplayName is filled from getSubject and read back through setSubject.
            writer.name("chatterDisplayName");
            if (object.getSubject() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> typeAdapter5 = this.stringAdapter;
                if (typeAdapter5 == null) {
                    typeAdapter5 = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter5;
                }
                typeAdapter5.write(writer, object.getSubject());
            }
            writer.name("chatterThumbUrl");
            if (object.getChatterThumbUrl() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> typeAdapter6 = this.stringAdapter;
                if (typeAdapter6 == null) {
                    typeAdapter6 = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter6;
                }
                typeAdapter6.write(writer, object.getChatterThumbUrl());
            }
            writer.name("unread_count");
            TypeAdapter<Integer> integerTypeAdapter5 = this.integerAdapter;
            if (integerTypeAdapter5 == null) {
                integerTypeAdapter5 = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerTypeAdapter5;
            }
            integerTypeAdapter5.write(writer, Integer.valueOf(object.getUnreadCount()));
            writer.name("last_read_msg_id");
            TypeAdapter<Integer> integerTypeAdapter6 = this.integerAdapter;
            if (integerTypeAdapter6 == null) {
                integerTypeAdapter6 = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerTypeAdapter6;
            }
            integerTypeAdapter6.write(writer, Integer.valueOf(object.getLastReadMsgId()));
            writer.name("status");
            TypeAdapter<Integer> integerTypeAdapter7 = this.integerAdapter;
            if (integerTypeAdapter7 == null) {
                integerTypeAdapter7 = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerTypeAdapter7;
            }
            integerTypeAdapter7.write(writer, Integer.valueOf(object.getCount()));
            // time uses whatever Date adapter the Gson instance supplies, so the date format
            // depends on how that Gson was configured.
            writer.name("time");
            if (object.getCreatedAt() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Date> typeAdapter7 = this.dateAdapter;
                if (typeAdapter7 == null) {
                    typeAdapter7 = this.gson.getAdapter(Date.class);
                    this.dateAdapter = typeAdapter7;
                }
                typeAdapter7.write(writer, object.getCreatedAt());
            }
            writer.name("chatterQualified");
            if (object.getChatterQualified() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> integerTypeAdapter8 = this.intChatAdapter;
                if (integerTypeAdapter8 == null) {
                    integerTypeAdapter8 = this.gson.getAdapter(Integer.class);
                    this.intChatAdapter = integerTypeAdapter8;
                }
                integerTypeAdapter8.write(writer, object.getChatterQualified());
            }
            // Every key above is written on every call and in this order, so the output shape
            // never varies.
            writer.endObject();
        }

        @Override
        public ChatThread read(JsonReader reader) throws IOException {
            // A top-level JSON null yields a null thread. nextNull consumes the token so the
            // enclosing reader stays in step.
            JsonToken peek = reader.peek();
            // Holds JsonToken.NULL in a local so each per-field check can reuse it.
            JsonToken jsonToken = JsonToken.NULL;
            if (peek == jsonToken) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            ChatThread.Builder builder = ChatThread.builder();
            // Keys may arrive in any order; if a setter is reached twice, the later value
            // overwrites the earlier.
            while (reader.hasNext()) {
                String nextName = reader.nextName();
                // A null value is consumed and its setter is not called, so the builder keeps its
                // own default instead of receiving null.
                if (reader.peek() == jsonToken) {
                    reader.nextNull();
                } else {
                    // 65535 is the largest char value and matches no case below, so a name the
                    // first switch does not know reaches default and is skipped.
                    char c = 65535;
                    // Maps names to small codes, and several names share a target. user_id (2) and
                    // sender_id (3) both reach setSenderId, username (10) shares setChatterName
                    // with chatterName (1), and thumb_url (12) shares setChatterThumbUrl with
                    // chatterThumbUrl (11).
                    switch (nextName) {
                        case "id":
                            c = 0;
                            break;
                        case "chatterName":
                            c = 1;
                            break;
                        case "user_id":
                            c = 2;
                            break;
                        case "sender_id":
                            c = 3;
                            break;
                        case "recipient_id":
                            c = 4;
                            break;
                        case "content":
                            c = 5;
                            break;
                        case "session_id":
                            c = 6;
                            break;
                        case "thread_id":
                            c = 7;
                            break;
                        case "body":
                            c = 8;
                            break;
                        case "last_read_msg_id":
                            c = 9;
                            break;
                        case "username":
                            c = 10;
                            break;
                        case "chatterThumbUrl":
                            c = 11;
                            break;
                        case "thumb_url":
                            c = 12;
                            break;
                        case "chatterId":
                            c = 13;
                            break;
                        case "unread_count":
                            c = 14;
                            break;
                        case "chatterQualified":
                            c = 15;
                            break;
                        case "chatterDisplayName":
                            c = 16;
                            break;
                        case "status":
                            c = 17;
                            break;
                        case "time":
                            c = 18;
                            break;
                    }
                    // Performs the read for each code; stacked labels such as 6 and 7 give alias
                    // keys one body. For {"session_id":"a","thread_id":"b"}, setThreadName is
                    // called twice and keeps "b".
                    switch (c) {
                        case 0:
                            TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
                            if (integerTypeAdapter == null) {
                                integerTypeAdapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = integerTypeAdapter;
                            }
                            // The "id" key goes to setType, the reverse of what write does.
                            builder.setType(integerTypeAdapter.read(reader));
                            break;
                        case 1:
                        case 10:
                            TypeAdapter<String> typeAdapter = this.stringAdapter;
                            if (typeAdapter == null) {
                                typeAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = typeAdapter;
                            }
                            builder.setChatterName(typeAdapter.read(reader));
                            break;
                        case 2:
                        case 3:
                            TypeAdapter<Integer> integerTypeAdapter1 = this.integerAdapter;
                            if (integerTypeAdapter1 == null) {
                                integerTypeAdapter1 = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = integerTypeAdapter1;
                            }
                            builder.setSenderId(integerTypeAdapter1.read(reader));
                            break;
                        case 4:
                            TypeAdapter<Integer> integerTypeAdapter2 = this.integerAdapter;
                            if (integerTypeAdapter2 == null) {
                                integerTypeAdapter2 = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = integerTypeAdapter2;
                            }
                            builder.setRecipientId(integerTypeAdapter2.read(reader));
                            break;
                        case 5:
                            TypeAdapter<String> typeAdapter2 = this.stringAdapter;
                            if (typeAdapter2 == null) {
                                typeAdapter2 = this.gson.getAdapter(String.class);
                                this.stringAdapter = typeAdapter2;
                            }
                            builder.setDisplayText(typeAdapter2.read(reader));
                            break;
                        case 6:
                        case 7:
                            TypeAdapter<String> typeAdapter3 = this.stringAdapter;
                            if (typeAdapter3 == null) {
                                typeAdapter3 = this.gson.getAdapter(String.class);
                                this.stringAdapter = typeAdapter3;
                            }
                            builder.setThreadName(typeAdapter3.read(reader));
                            break;
                        case 8:
                            TypeAdapter<String> typeAdapter4 = this.stringAdapter;
                            if (typeAdapter4 == null) {
                                typeAdapter4 = this.gson.getAdapter(String.class);
                                this.stringAdapter = typeAdapter4;
                            }
                            builder.setMessage(typeAdapter4.read(reader));
                            break;
                        case 9:
                            TypeAdapter<Integer> integerTypeAdapter3 = this.integerAdapter;
                            if (integerTypeAdapter3 == null) {
                                integerTypeAdapter3 = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = integerTypeAdapter3;
                            }
                            builder.setLastReadMsgId(integerTypeAdapter3.read(reader));
                            break;
                        case 11:
                        case 12:
                            TypeAdapter<String> typeAdapter5 = this.stringAdapter;
                            if (typeAdapter5 == null) {
                                typeAdapter5 = this.gson.getAdapter(String.class);
                                this.stringAdapter = typeAdapter5;
                            }
                            builder.setChatterThumbUrl(typeAdapter5.read(reader));
                            break;
                        case 13:
                            TypeAdapter<Integer> integerTypeAdapter4 = this.integerAdapter;
                            if (integerTypeAdapter4 == null) {
                                integerTypeAdapter4 = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = integerTypeAdapter4;
                            }
                            // chatterId (13) sets status, mirroring write.
                            builder.setStatus(integerTypeAdapter4.read(reader));
                            break;
                        case 14:
                            TypeAdapter<Integer> integerTypeAdapter5 = this.integerAdapter;
                            if (integerTypeAdapter5 == null) {
                                integerTypeAdapter5 = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = integerTypeAdapter5;
                            }
                            builder.setUnreadCount(integerTypeAdapter5.read(reader));
                            break;
                        case 15:
                            TypeAdapter<Integer> integerTypeAdapter6 = this.intChatAdapter;
                            if (integerTypeAdapter6 == null) {
                                integerTypeAdapter6 = this.gson.getAdapter(Integer.class);
                                this.intChatAdapter = integerTypeAdapter6;
                            }
                            builder.setChatterQualified(integerTypeAdapter6.read(reader));
                            break;
                        case 16:
                            TypeAdapter<String> typeAdapter6 = this.stringAdapter;
                            if (typeAdapter6 == null) {
                                typeAdapter6 = this.gson.getAdapter(String.class);
                                this.stringAdapter = typeAdapter6;
                            }
                            builder.setSubject(typeAdapter6.read(reader));
                            break;
                        case 17:
                            TypeAdapter<Integer> integerTypeAdapter7 = this.integerAdapter;
                            if (integerTypeAdapter7 == null) {
                                integerTypeAdapter7 = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = integerTypeAdapter7;
                            }
                            // status (17) sets count, mirroring write.
                            builder.setCount(integerTypeAdapter7.read(reader));
                            break;
                        case 18:
                            TypeAdapter<Date> typeAdapter7 = this.dateAdapter;
                            if (typeAdapter7 == null) {
                                typeAdapter7 = this.gson.getAdapter(Date.class);
                                this.dateAdapter = typeAdapter7;
                            }
                            builder.setCreatedAt(typeAdapter7.read(reader));
                            break;
                        default:
                            // Unknown keys are skipped whole, including nested objects or arrays,
                            // so parsing resumes at the next name.
                            reader.skipValue();
                            break;
                    }
                }
            }
            // endObject consumes the closing brace, so build is called only after the whole object
            // has been read.
            reader.endObject();
            return builder.build();
        }

        @Override
        public String toString() {
            // A fixed label for debugging output that names the target type, not any instance.
            return "TypeAdapter(" + "Chat" + ")";
        }
    }
}
