/*
 * Pairs a Message value, built by passing ten fields to its superclass, with a Gson adapter that
 * turns a Message into a flat JSON object of ten keys and back again. Writing emits every key in a
 * fixed order, using JSON null for an absent string or date. Reading accepts the keys in any order
 * and feeds each recognised one to a Message builder. It skips unknown keys whole and consumes
 * null values without setting anything. The adapter fetches its Integer, String and Date adapters
 * from the supplied Gson only when first needed and keeps them in volatile fields shared by both
 * directions, so later keys and calls reuse them.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

/**
 * Inbox message value with its Gson type adapter.
 * Unknown keys are skipped and null values are ignored when reading.
 */
final class InboxMessage extends $AutoValue_MessageAutoValue {
    /**
     * Passes all ten values unchanged, in the same order, to the superclass constructor; the
     * adapter's read path builds through Message.builder() and does not call this constructor.
     */
    InboxMessage(
            final int i,
            final int r,
            final int s,
            final String sthumb,
            final String mess,
            int type,
            final String meta,
            int read,
            final Date time,
            final String route_url) {
        super(i, r, s, sthumb, mess, type, meta, read, time, route_url);
    }

    /**
     * Works on the Message type rather than InboxMessage itself, going through Message getters on
     * write and the Message builder on read. The held Gson is never null-checked, so a null one
     * fails with a NullPointerException at the first adapter lookup.
     */
    static final class InboxMessageTypeAdapter extends TypeAdapter<Message> {
        private final Gson gson;
        /**
         * Each of these starts null and is set the first time a key of its type is handled.
         * Volatile lets a value stored by one thread be seen by others, and this single Integer
         * adapter serves all five integer keys.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Date> dateAdapter;

        InboxMessageTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, Message message) throws IOException {
            // A null message becomes a bare JSON null, not an empty object, and read turns that
            // back into null.
            if (message == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Every name() call must be followed by exactly one value before the next name or
            // endObject, so each key below writes either nullValue or one adapter value, never
            // both and never neither.
            jsonWriter.name("id");
            // The volatile field is read once into a local so that the null check and the write
            // use the same reference. On a miss the adapter is fetched from Gson and stored for
            // every later key and call; two threads racing here may each fetch and store one.
            TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
            if (integerTypeAdapter == null) {
                integerTypeAdapter = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerTypeAdapter;
            }
            // The id key is filled from getKind(), and read puts it back through setKind(); the
            // two must change together or round trips stop matching.
            integerTypeAdapter.write(jsonWriter, message.getKind());
            jsonWriter.name("recipient_id");
            TypeAdapter<Integer> integerTypeAdapter2 = this.integerAdapter;
            if (integerTypeAdapter2 == null) {
                integerTypeAdapter2 = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerTypeAdapter2;
            }
            integerTypeAdapter2.write(jsonWriter, message.getRecipientId());
            jsonWriter.name("sender_id");
            TypeAdapter<Integer> integerTypeAdapter3 = this.integerAdapter;
            if (integerTypeAdapter3 == null) {
                integerTypeAdapter3 = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerTypeAdapter3;
            }
            integerTypeAdapter3.write(jsonWriter, message.getSenderId());
            jsonWriter.name("sender_thumb_url");
            // String values are null-checked before the adapter is touched, so nullValue is
            // written directly and the String adapter is never fetched for a message whose four
            // strings are all null.
            if (message.getSenderThumbUrl() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, message.getSenderThumbUrl());
            }
            jsonWriter.name("message");
            if (message.getBody() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter2 = this.stringAdapter;
                if (stringTypeAdapter2 == null) {
                    stringTypeAdapter2 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter2;
                }
                stringTypeAdapter2.write(jsonWriter, message.getBody());
            }
            jsonWriter.name("type");
            TypeAdapter<Integer> integerTypeAdapter4 = this.integerAdapter;
            if (integerTypeAdapter4 == null) {
                integerTypeAdapter4 = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerTypeAdapter4;
            }
            // The type key carries getCount(), and read restores it through setCount().
            integerTypeAdapter4.write(jsonWriter, message.getCount());
            jsonWriter.name("metadata");
            if (message.getMetadata() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter3 = this.stringAdapter;
                if (stringTypeAdapter3 == null) {
                    stringTypeAdapter3 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter3;
                }
                stringTypeAdapter3.write(jsonWriter, message.getMetadata());
            }
            jsonWriter.name("read");
            TypeAdapter<Integer> integerTypeAdapter5 = this.integerAdapter;
            if (integerTypeAdapter5 == null) {
                integerTypeAdapter5 = gson.getAdapter(Integer.class);
                this.integerAdapter = integerTypeAdapter5;
            }
            // The read key carries getStatus(), and read restores it through setStatus().
            integerTypeAdapter5.write(jsonWriter, message.getStatus());
            jsonWriter.name("time");
            if (message.getTime() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Date> dateTypeAdapter = this.dateAdapter;
                if (dateTypeAdapter == null) {
                    dateTypeAdapter = this.gson.getAdapter(Date.class);
                    this.dateAdapter = dateTypeAdapter;
                }
                // Dates go through whatever Date adapter this Gson instance provides, so the text
                // form of time follows that instance's date settings, and reading it back needs a
                // Gson configured the same way.
                dateTypeAdapter.write(jsonWriter, message.getTime());
            }
            jsonWriter.name("route_url");
            if (message.getRouteUrl() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter5 = this.stringAdapter;
                if (stringTypeAdapter5 == null) {
                    stringTypeAdapter5 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter5;
                }
                stringTypeAdapter5.write(jsonWriter, message.getRouteUrl());
            }
            // Every written object holds all ten keys in this order. For example, a message with
            // kind 5, body "hi" and every other string null comes out as
            // {"id":5,...,"sender_thumb_url":null,"message":"hi",...,"route_url":null}.
            jsonWriter.endObject();
        }

        @Override
        public Message read(JsonReader jsonReader) throws IOException {
            // A JSON null yields null; any other token that does not open an object makes
            // beginObject throw IllegalStateException.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Values go into a builder, so keys may arrive in any order and a key left out simply
            // never reaches its setter; what build() does with unset fields is decided by the
            // builder.
            Message.MessageBuilder item = Message.builder();
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A null value is consumed here, before the switch, so it never reaches a setter.
                // For example, {"message":null} never calls setBody.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    switch (nextName) {
                        case "id":
                            TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
                            if (integerTypeAdapter == null) {
                                integerTypeAdapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = integerTypeAdapter;
                            }
                            // Gson's Integer adapter rejects a fractional value or a number
                            // outside the int range with a JsonSyntaxException; the read then
                            // stops mid-object and no Message is returned.
                            item.setKind(integerTypeAdapter.read(jsonReader));
                            break;
                        case "recipient_id":
                            TypeAdapter<Integer> integerTypeAdapter2 = this.integerAdapter;
                            if (integerTypeAdapter2 == null) {
                                integerTypeAdapter2 = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = integerTypeAdapter2;
                            }
                            // A repeated key calls its setter again, so
                            // {"recipient_id":1,"recipient_id":2} passes 1 and then 2 to the
                            // builder.
                            item.setRecipientId(integerTypeAdapter2.read(jsonReader));
                            break;
                        case "sender_id":
                            TypeAdapter<Integer> integerTypeAdapter3 = this.integerAdapter;
                            if (integerTypeAdapter3 == null) {
                                integerTypeAdapter3 = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = integerTypeAdapter3;
                            }
                            item.setSenderId(integerTypeAdapter3.read(jsonReader));
                            break;
                        case "sender_thumb_url":
                            TypeAdapter<String> stringTypeAdapter2 = this.stringAdapter;
                            if (stringTypeAdapter2 == null) {
                                stringTypeAdapter2 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringTypeAdapter2;
                            }
                            item.setSenderThumbUrl(stringTypeAdapter2.read(jsonReader));
                            break;
                        case "message":
                            TypeAdapter<String> stringTypeAdapter3 = this.stringAdapter;
                            if (stringTypeAdapter3 == null) {
                                stringTypeAdapter3 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringTypeAdapter3;
                            }
                            item.setBody(stringTypeAdapter3.read(jsonReader));
                            break;
                        case "type":
                            TypeAdapter<Integer> integerTypeAdapter4 = this.integerAdapter;
                            if (integerTypeAdapter4 == null) {
                                integerTypeAdapter4 = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = integerTypeAdapter4;
                            }
                            item.setCount(integerTypeAdapter4.read(jsonReader));
                            break;
                        case "metadata":
                            TypeAdapter<String> stringTypeAdapter4 = this.stringAdapter;
                            if (stringTypeAdapter4 == null) {
                                stringTypeAdapter4 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringTypeAdapter4;
                            }
                            item.setMetadata(stringTypeAdapter4.read(jsonReader));
                            break;
                        case "read":
                            TypeAdapter<Integer> integerTypeAdapter5 = this.integerAdapter;
                            if (integerTypeAdapter5 == null) {
                                integerTypeAdapter5 = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = integerTypeAdapter5;
                            }
                            item.setStatus(integerTypeAdapter5.read(jsonReader));
                            break;
                        case "time":
                            TypeAdapter<Date> dateTypeAdapter = this.dateAdapter;
                            if (dateTypeAdapter == null) {
                                dateTypeAdapter = this.gson.getAdapter(Date.class);
                                this.dateAdapter = dateTypeAdapter;
                            }
                            item.setTime(dateTypeAdapter.read(jsonReader));
                            break;
                        case "route_url":
                            TypeAdapter<String> stringTypeAdapter5 = this.stringAdapter;
                            if (stringTypeAdapter5 == null) {
                                stringTypeAdapter5 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringTypeAdapter5;
                            }
                            item.setRouteUrl(stringTypeAdapter5.read(jsonReader));
                            break;
                        default:
                            // An unknown key has its whole value skipped, nested arrays and
                            // objects included, so {"extra":[1,{"a":2}],"id":3} only sets the kind
                            // to 3.
                            jsonReader.skipValue();
                            break;
                    }
                }
            }
            // endObject consumes the closing brace so that an enclosing array or object can carry
            // on; build() runs only after the whole object has been read.
            jsonReader.endObject();
            return item.build();
        }

        @Override
        public String toString() {
            // Returns the fixed text TypeAdapter(InboxMessage) and shows no field values.
            return "TypeAdapter(" + "InboxMessage" + ")";
        }
    }
}
