/*
 * Converts a message between its JSON object form and Message2 through Gson, and defines
 * MessageImpl, a concrete AbstractMessage whose constructor forwards its nineteen fields
 * unchanged. MessageTypeAdapter.read walks the object key by key, passes each recognised value to
 * a Message2 builder, and skips nulls and unknown keys. Its write method emits the same nineteen
 * keys from Message2's getters in one fixed order. Both methods share three lazily filled
 * sub-adapter caches for Integer, String and Date, drawn from the Gson passed to the constructor,
 * so that Gson must be non-null before either method runs.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

final class MessageImpl extends AbstractMessage {
    /**
     * Values reach AbstractMessage purely by position, and many neighbours share a type (thumb,
     * large, reactions, content and body are all String, as are several other fields). A reordered
     * argument here or in the super call still compiles, but it stores values into other fields.
     */
    MessageImpl(
            final int id,
            final String thread,
            final int sender,
            final int recipient,
            final int qmId,
            final String qMsg,
            final int qmAuthorId,
            final String qmAuthorName,
            final String qmAuthorDisplayName,
            final String qmAuthorThumb,
            final String thumb,
            final String large,
            final String reactions,
            final String content,
            final String body,
            final Date time,
            final String senderUsername,
            final String senderDisplayName,
            final String senderThumb) {
        super(id, thread, sender, recipient, qmId, qMsg, qmAuthorId, qmAuthorName, qmAuthorDisplayName, qmAuthorThumb, thumb, large,
                reactions, content, body, time, senderUsername, senderDisplayName, senderThumb);
    }

    /**
     * Adapts the Message2 type, not MessageImpl: read builds results only through
     * Message2.newBuilder(), and write reads only Message2's getters.
     */
    static final class MessageTypeAdapter extends TypeAdapter<Message2> {
        /**
         * Sub-adapter caches stay empty until first use. They are volatile so that a value stored
         * by one thread is seen by others, and each use copies the field into a local so the null
         * check and the call see the same reference. Two threads racing on an empty cache may each
         * fetch an adapter from Gson and store it.
         */
        private volatile TypeAdapter<Date> dateAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;
        /**
         * Every cache miss calls getAdapter on this instance. It is never null-checked, so a null
         * Gson fails on the first field read or written.
         */
        private final Gson gson;

        MessageTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Keys may arrive in any order, and a repeated key calls its setter again with the later
         * value. build() runs even when no key was recognised, so {} yields whatever the builder
         * produces with nothing set.
         */
        @Override
        public Message2 read(JsonReader in) throws IOException {
            // A top-level null is consumed, which leaves the reader just past it, and maps to a
            // null Message2.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            Message2.MessageBuilder builder = Message2.newBuilder();
            while (in.hasNext()) {
                final String name = in.nextName();
                // A null value for any key is consumed and no setter runs, so {"q_msg": null}
                // leaves that field at the builder's own default instead of setting it to null.
                // Unknown keys with null values are dropped here too, before the switch.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    // The "id" key is stored through setRecipientId, while "recipient_id" below
                    // goes to setRecipientIdValue. Write pairs them the same way, so each key
                    // keeps its own value through a read and a write.
                    case "id":
                        // Every branch uses this cache pattern: copy the field, fetch from Gson
                        // only when it is still empty, store the result back, then use the local
                        // copy.
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                           integerAdapter = this.gson.getAdapter(Integer.class);
                           this.integerAdapter = integerAdapter;
                        }
                        builder.setRecipientId(integerAdapter.read(in));
                        break;
                    case "thread_id":
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                           stringAdapter = this.gson.getAdapter(String.class);
                           this.stringAdapter = stringAdapter;
                        }
                        builder.setThreadId(stringAdapter.read(in));
                        break;
                    case "sender_id":
                        TypeAdapter<Integer> integerAdapter2 = this.integerAdapter;
                        if (integerAdapter2 == null) {
                           integerAdapter2 = this.gson.getAdapter(Integer.class);
                           this.integerAdapter = integerAdapter2;
                        }
                        builder.setSenderId(integerAdapter2.read(in));
                        break;
                    case "recipient_id":
                        TypeAdapter<Integer> integerAdapter3 = this.integerAdapter;
                        if (integerAdapter3 == null) {
                           integerAdapter3 = this.gson.getAdapter(Integer.class);
                           this.integerAdapter = integerAdapter3;
                        }
                        builder.setRecipientIdValue(integerAdapter3.read(in));
                        break;
                    case "qm_id":
                        TypeAdapter<Integer> integerAdapter4 = this.integerAdapter;
                        if (integerAdapter4 == null) {
                           integerAdapter4 = this.gson.getAdapter(Integer.class);
                           this.integerAdapter = integerAdapter4;
                        }
                        // Integer keys rely on Gson's Integer adapter, which throws for a value it
                        // cannot read as an int, such as "abc" or 1.5. The exception propagates
                        // out of read and no Message2 is returned.
                        builder.setQmId(integerAdapter4.read(in));
                        break;
                    case "q_msg":
                        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                        if (stringAdapter2 == null) {
                           stringAdapter2 = this.gson.getAdapter(String.class);
                           this.stringAdapter = stringAdapter2;
                        }
                        builder.setQMsg(stringAdapter2.read(in));
                        break;
                    case "qm_author_id":
                        TypeAdapter<Integer> integerAdapter5 = this.integerAdapter;
                        if (integerAdapter5 == null) {
                           integerAdapter5 = this.gson.getAdapter(Integer.class);
                           this.integerAdapter = integerAdapter5;
                        }
                        builder.setQmAuthorId(integerAdapter5.read(in));
                        break;
                    case "qm_author_name":
                        TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                        if (stringAdapter3 == null) {
                           stringAdapter3 = this.gson.getAdapter(String.class);
                           this.stringAdapter = stringAdapter3;
                        }
                        builder.setQmAuthorName(stringAdapter3.read(in));
                        break;
                    case "qm_author_display_name":
                        TypeAdapter<String> stringAdapter4 = this.stringAdapter;
                        if (stringAdapter4 == null) {
                           stringAdapter4 = this.gson.getAdapter(String.class);
                           this.stringAdapter = stringAdapter4;
                        }
                        builder.setQmAuthorDisplayName(stringAdapter4.read(in));
                        break;
                    case "qm_author_thumb_url":
                        TypeAdapter<String> stringAdapter5 = this.stringAdapter;
                        if (stringAdapter5 == null) {
                           stringAdapter5 = this.gson.getAdapter(String.class);
                           this.stringAdapter = stringAdapter5;
                        }
                        builder.setQmAuthorThumbUrl(stringAdapter5.read(in));
                        break;
                    case "thumb_url":
                        TypeAdapter<String> stringAdapter6 = this.stringAdapter;
                        if (stringAdapter6 == null) {
                           stringAdapter6 = this.gson.getAdapter(String.class);
                           this.stringAdapter = stringAdapter6;
                        }
                        builder.setThumbUrl(stringAdapter6.read(in));
                        break;
                    case "large_url":
                        TypeAdapter<String> stringAdapter7 = this.stringAdapter;
                        if (stringAdapter7 == null) {
                           stringAdapter7 = this.gson.getAdapter(String.class);
                           this.stringAdapter = stringAdapter7;
                        }
                        builder.setLargeUrl(stringAdapter7.read(in));
                        break;
                    case "reactions":
                        TypeAdapter<String> stringAdapter8 = this.stringAdapter;
                        if (stringAdapter8 == null) {
                           stringAdapter8 = this.gson.getAdapter(String.class);
                           this.stringAdapter = stringAdapter8;
                        }
                        // reactions is kept as one string value; this adapter parses no structure
                        // inside it.
                        builder.setReactions(stringAdapter8.read(in));
                        break;
                    case "sender_username":
                        TypeAdapter<String> stringAdapter9 = this.stringAdapter;
                        if (stringAdapter9 == null) {
                           stringAdapter9= this.gson.getAdapter(String.class);
                           this.stringAdapter = stringAdapter9;
                        }
                        builder.setSenderUsername(stringAdapter9.read(in));
                        break;
                    case "sender_display_name":
                        TypeAdapter<String> stringAdapter11 = this.stringAdapter;
                        if (stringAdapter11 == null) {
                           stringAdapter11= this.gson.getAdapter(String.class);
                           this.stringAdapter = stringAdapter11;
                        }
                        builder.setSenderDisplayName(stringAdapter11.read(in));
                        break;
                    case "sender_thumb_url":
                        TypeAdapter<String> stringAdapter10 = this.stringAdapter;
                        if (stringAdapter10 == null) {
                           stringAdapter10= this.gson.getAdapter(String.class);
                           this.stringAdapter = stringAdapter10;
                        }
                        builder.setSenderThumbUrl(stringAdapter10.read(in));
                        break;
                    // body, content and time are matched in this if chain rather than as case
                    // labels, and each behaves like a case. Any other key has its whole value
                    // skipped, nested objects and arrays included.
                    default:
                        if ("body".equals(name)) {
                            TypeAdapter<String> stringAdapter13 = this.stringAdapter;
                            if (stringAdapter13 == null) {
                               stringAdapter13 = this.gson.getAdapter(String.class);
                               this.stringAdapter = stringAdapter13;
                            }
                            // "body" is stored through setSenderName and "content" through
                            // setBody. Write emits getSenderName under "body" and getBody under
                            // "content", so each string comes back under the key it was read from.
                            builder.setSenderName(stringAdapter13.read(in));
                            break;
                        } else if ("content".equals(name)) {
                            TypeAdapter<String> stringAdapter12 = this.stringAdapter;
                            if (stringAdapter12 == null) {
                               stringAdapter12 = this.gson.getAdapter(String.class);
                               this.stringAdapter = stringAdapter12;
                            }
                            builder.setBody(stringAdapter12.read(in));
                            break;
                        } else if ("time".equals(name)) {
                            // time is parsed by the Date adapter of the given Gson, so the
                            // accepted date text depends on how that Gson was configured. Text it
                            // cannot parse makes read throw.
                            TypeAdapter<Date> dateAdapter = this.dateAdapter;
                            if (dateAdapter == null) {
                               dateAdapter = this.gson.getAdapter(Date.class);
                               this.dateAdapter = dateAdapter;
                            }
                            builder.setSentDate(dateAdapter.read(in));
                            break;
                        } else {
                            in.skipValue();
                            break;
                        }
                }
            }
            // endObject throws unless the next token closes this object, so input cut off
            // mid-object never reaches build.
            in.endObject();
            return builder.build();
        }

        /**
         * Writes all nineteen keys in a fixed order: id, thread_id, sender_id, recipient_id, the
         * qm_ and q_msg keys, thumb_url, large_url, reactions, content, body, time, then the three
         * sender_ keys. Null String and Date fields go out through nullValue, and whether their
         * key then appears depends on the writer's serializeNulls setting.
         */
        @Override
        public void write(JsonWriter out, Message2 value) throws IOException {
            // A null Message2 becomes a JSON null, which read turns back into null.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("id");
            // Integer fields get no null check, unlike the string fields; the getter's value goes
            // straight to the Integer adapter.
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
               integerAdapter = this.gson.getAdapter(Integer.class);
               this.integerAdapter = integerAdapter;
            }
            // "id" carries getRecipientId, the counterpart of setRecipientId in read; recipient_id
            // below carries getRecipientIdValue.
            integerAdapter.write(out, value.getRecipientId());
            out.name("thread_id");
            // Each string field is null-checked before the cache is touched. A message whose
            // strings are all null therefore never loads the String adapter in this call.
            if (value.getThreadId() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                   stringAdapter = this.gson.getAdapter(String.class);
                   this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.getThreadId());
            }
            out.name("sender_id");
            TypeAdapter<Integer> integerAdapter2 = this.integerAdapter;
            if (integerAdapter2 == null) {
               integerAdapter2 = this.gson.getAdapter(Integer.class);
               this.integerAdapter = integerAdapter2;
            }
            integerAdapter2.write(out, value.getSenderId());
            out.name("recipient_id");
            TypeAdapter<Integer> integerAdapter3 = this.integerAdapter;
            if (integerAdapter3 == null) {
               integerAdapter3 = this.gson.getAdapter(Integer.class);
               this.integerAdapter = integerAdapter3;
            }
            integerAdapter3.write(out, value.getRecipientIdValue());
            out.name("qm_id");
            TypeAdapter<Integer> integerAdapter4 = this.integerAdapter;
            if (integerAdapter4 == null) {
               integerAdapter4 = this.gson.getAdapter(Integer.class);
               this.integerAdapter = integerAdapter4;
            }
            integerAdapter4.write(out, value.getQmId());
            out.name("q_msg");
            if (value.getQMsg() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                if (stringAdapter2 == null) {
                   stringAdapter2 = this.gson.getAdapter(String.class);
                   this.stringAdapter = stringAdapter2;
                }
                stringAdapter2.write(out, value.getQMsg());
            }
            out.name("qm_author_id");
            TypeAdapter<Integer> integerAdapter5 = this.integerAdapter;
            if (integerAdapter5 == null) {
               integerAdapter5 = this.gson.getAdapter(Integer.class);
               this.integerAdapter = integerAdapter5;
            }
            integerAdapter5.write(out, value.getQmAuthorId());
            out.name("qm_author_name");
            if (value.getQmAuthorName() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                if (stringAdapter3 == null) {
                   stringAdapter3 = this.gson.getAdapter(String.class);
                   this.stringAdapter = stringAdapter3;
                }
                stringAdapter3.write(out, value.getQmAuthorName());
            }
            out.name("qm_author_display_name");
            if (value.getQmAuthorDisplayName() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter4 = this.stringAdapter;
                if (stringAdapter4 == null) {
                   stringAdapter4 = this.gson.getAdapter(String.class);
                   this.stringAdapter = stringAdapter4;
                }
                stringAdapter4.write(out, value.getQmAuthorDisplayName());
            }
            out.name("qm_author_thumb_url");
            if (value.getQmAuthorThumbUrl() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter5 = this.stringAdapter;
                if (stringAdapter5 == null) {
                   stringAdapter5 = this.gson.getAdapter(String.class);
                   this.stringAdapter = stringAdapter5;
                }
                stringAdapter5.write(out, value.getQmAuthorThumbUrl());
            }
            out.name("thumb_url");
            if (value.getThumbUrl() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter6 = this.stringAdapter;
                if (stringAdapter6 == null) {
                   stringAdapter6 = this.gson.getAdapter(String.class);
                   this.stringAdapter = stringAdapter6;
                }
                stringAdapter6.write(out, value.getThumbUrl());
            }
            out.name("large_url");
            if (value.getLargeUrl() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter7 = this.stringAdapter;
                if (stringAdapter7 == null) {
                   stringAdapter7 = this.gson.getAdapter(String.class);
                   this.stringAdapter = stringAdapter7;
                }
                stringAdapter7.write(out, value.getLargeUrl());
            }
            out.name("reactions");
            if (value.getReactions() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter8 = this.stringAdapter;
                if (stringAdapter8 == null) {
                   stringAdapter8 = this.gson.getAdapter(String.class);
                   this.stringAdapter = stringAdapter8;
                }
                stringAdapter8.write(out, value.getReactions());
            }
            // A message read and written again keeps the content and body values apart only
            // because this pairing matches read's. Changing one side alone would move text between
            // the two keys.
            out.name("content");
            if (value.getBody() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter8 = this.stringAdapter;
                if (stringAdapter8 == null) {
                   stringAdapter8 = this.gson.getAdapter(String.class);
                   this.stringAdapter = stringAdapter8;
                }
                stringAdapter8.write(out, value.getBody());
            }
            out.name("body");
            if (value.getSenderName() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter9 = this.stringAdapter;
                if (stringAdapter9 == null) {
                   stringAdapter9 = this.gson.getAdapter(String.class);
                   this.stringAdapter = stringAdapter9;
                }
                stringAdapter9.write(out, value.getSenderName());
            }
            // time is written by the Date adapter of the same Gson that read uses, and a null date
            // goes out as nullValue without fetching that adapter.
            out.name("time");
            if (value.getSentDate() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Date> dateAdapter = this.dateAdapter;
                if (dateAdapter == null) {
                   dateAdapter = this.gson.getAdapter(Date.class);
                   this.dateAdapter = dateAdapter;
                }
                dateAdapter.write(out, value.getSentDate());
            }
            out.name("sender_username");
            if (value.getSenderUsername() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter10 = this.stringAdapter;
                if (stringAdapter10 == null) {
                   stringAdapter10 = this.gson.getAdapter(String.class);
                   this.stringAdapter = stringAdapter10;
                }
                stringAdapter10.write(out, value.getSenderUsername());
            }
            out.name("sender_display_name");
            if (value.getSenderDisplayName() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter11 = this.stringAdapter;
                if (stringAdapter11 == null) {
                   stringAdapter11 = this.gson.getAdapter(String.class);
                   this.stringAdapter = stringAdapter11;
                }
                stringAdapter11.write(out, value.getSenderDisplayName());
            }
            out.name("sender_thumb_url");
            if (value.getSenderThumbUrl() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter12 = this.stringAdapter;
                if (stringAdapter12 == null) {
                   stringAdapter12 = this.gson.getAdapter(String.class);
                   this.stringAdapter = stringAdapter12;
                }
                stringAdapter12.write(out, value.getSenderThumbUrl());
            }
            out.endObject();
        }

        /**
         * The label names Message rather than Message2 and is the same for every instance; it
         * holds no field values.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "Message" + ")";
        }
    }
}
