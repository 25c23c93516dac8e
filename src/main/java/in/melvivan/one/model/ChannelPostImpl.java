/*
 * Defines a concrete channel-post value, whose constructor forwards thirty fields to
 * AbstractChannelPost, and a Gson adapter that maps Order objects to and from a JSON object keyed
 * by channel-post names. The adapter never builds a ChannelPostImpl. Read feeds each key to an
 * Order.OrderBuilder setter and then calls build, while write pulls each key from an Order getter.
 * Read and write use separate key-to-property tables, so a key's value comes from one Order
 * property on output and goes to another on input. Four lazily fetched element adapters, one per
 * value type, serve both directions.
 */
package in.melvivan.one.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

/**
 * Declares no fields or methods of its own beyond the constructor; its state lives in
 * AbstractChannelPost.
 */
final class ChannelPostImpl extends AbstractChannelPost {

    ChannelPostImpl(int channelId, String channelName, String channelLabel, String channelAbout, String channelImageUrl,
                    int channelOwnerId, String channelOwnerName, int channelType, int channelSubType, int channelNotifyStatus,
                    int channelMembership, Date channelMembershipExpiry, Date batchActivationTime, int postId, int postAuthorId,
                    String postAuthorName, String postAuthorDisplayName, String postAuthorImage, String postTitle, String postSnippet,
                    int postType, int postStatus, Date postTime, double quoteCurrentPrice, double quoteClosePrice,
                    double quoteDifference, double quoteDifferencePercent, int unReadCount, int lastReadPostId,
                    int status) {
        // Arguments pass by position in declared order. Many neighbours share a type, such as the
        // String channel fields, the int post fields and the four doubles, so a swap still
        // compiles and silently moves values between fields.
        super(channelId, channelName, channelLabel, channelAbout, channelImageUrl, channelOwnerId,
                channelOwnerName, channelType, channelSubType, channelNotifyStatus,
                channelMembership, channelMembershipExpiry, batchActivationTime, postId,
                postAuthorId, postAuthorName, postAuthorDisplayName, postAuthorImage, postTitle,
                postSnippet, postType, postStatus, postTime, quoteCurrentPrice,
                quoteClosePrice, quoteDifference, quoteDifferencePercent, unReadCount,
                lastReadPostId, status);
    }

    /**
     * Gson TypeAdapter for Order, built around one Gson instance; its key names follow the
     * channel-post fields, but the values are Order properties.
     */
    static final class ChannelPostTypeAdapter extends com.google.gson.TypeAdapter<Order> {
        private final com.google.gson.Gson gson;
        /**
         * Element adapters are cached per value type: every Integer key shares integerAdapter,
         * every String key shares stringAdapter, and so on. They start null, are filled from gson
         * on first use, and are volatile so that a stored adapter is seen by other threads.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Date> dateAdapter;
        private volatile TypeAdapter<Double> doubleAdapter;

        /**
         * No element adapter is looked up here; the first read or write that needs a type fetches
         * it.
         */
        ChannelPostTypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }

        /**
         * Expects a JSON object or null, and any other token makes beginObject throw. Members may
         * come in any order. Each recognized key calls exactly one builder setter, so the builder
         * receives only the keys that are present and non-null in the input.
         */
        @Override
        public Order read(JsonReader jsonReader) throws java.io.IOException {
            // A top-level JSON null is consumed and becomes a null Order, mirroring write, which
            // emits null for a null Order.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The builder gathers values across the loop, and build runs only after endObject, so
            // a malformed object fails before any Order is built.
            Order.OrderBuilder builder = Order.builder();
            while (jsonReader.hasNext()) {
                final String name = jsonReader.nextName();
                // A null member is consumed and skipped, so no setter is called with null and the
                // builder keeps whatever it held for that property.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (name) {
                    // Each case copies the cached field into a local, fetches the adapter from
                    // gson when the local is null, and stores it back; each case block gives its
                    // local its own scope, which is why the same name recurs. Here channelId goes
                    // to setSide, while write sends channelId out from getStatusCode.
                    case "channelId": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter; if (integerAdapter == null) { integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class); }; builder.setSide(integerAdapter.read(jsonReader));
                        break;
                    }
                    // channelName is read into setNote2, but write fills it from getAccountId, so
                    // a value written from getAccountId comes back through setNote2.
                    case "channelName": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter; if (stringAdapter == null) { stringAdapter = this.stringAdapter = gson.getAdapter(String.class); }; builder.setNote2(stringAdapter.read(jsonReader));
                        break;
                    }
                    // Only channelLabel (reference) and channelOwnerName (note) are read into the
                    // same property that write takes them from; every other key moves between
                    // properties in a round trip.
                    case "channelLabel": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter; if (stringAdapter == null) { stringAdapter = this.stringAdapter = gson.getAdapter(String.class); }; builder.setReference(stringAdapter.read(jsonReader));
                        break;
                    }
                    case "channelAbout": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter; if (stringAdapter == null) { stringAdapter = this.stringAdapter = gson.getAdapter(String.class); }; builder.setExchange(stringAdapter.read(jsonReader));
                        break;
                    }
                    case "channelImageUrl": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter; if (stringAdapter == null) { stringAdapter = this.stringAdapter = gson.getAdapter(String.class); }; builder.setName(stringAdapter.read(jsonReader));
                        break;
                    }
                    case "channelOwnerId": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter; if (integerAdapter == null) { integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class); }; builder.setOrderType(integerAdapter.read(jsonReader));
                        break;
                    }
                    case "channelOwnerName": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter; if (stringAdapter == null) { stringAdapter = this.stringAdapter = gson.getAdapter(String.class); }; builder.setNote(stringAdapter.read(jsonReader));
                        break;
                    }
                    // integerAdapter.read returns an Integer that is never null here, because null
                    // tokens were skipped above. A fractional number such as 1.5 makes it throw
                    // rather than truncate.
                    case "channelType": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter; if (integerAdapter == null) { integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class); }; builder.setFilledQuantity(integerAdapter.read(jsonReader));
                        break;
                    }
                    case "channelSubType": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter; if (integerAdapter == null) { integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class); }; builder.setRetries(integerAdapter.read(jsonReader));
                        break;
                    }
                    case "channelNotifyStatus": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter; if (integerAdapter == null) { integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class); }; builder.setUserId(integerAdapter.read(jsonReader));
                        break;
                    }
                    case "channelMembership": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter; if (integerAdapter == null) { integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class); }; builder.setLevel(integerAdapter.read(jsonReader));
                        break;
                    }
                    // Date keys use whatever Date adapter the Gson instance supplies, so the
                    // accepted and emitted text format depends on how that Gson was configured,
                    // not on this class.
                    case "channelMembershipExpiry": {
                        TypeAdapter<Date> dateAdapter = this.dateAdapter; if (dateAdapter == null) { dateAdapter = this.dateAdapter = gson.getAdapter(Date.class); }; builder.setExpiresAt(dateAdapter.read(jsonReader));
                        break;
                    }
                    case "batchActivationTime": {
                        TypeAdapter<Date> dateAdapter = this.dateAdapter; if (dateAdapter == null) { dateAdapter = this.dateAdapter = gson.getAdapter(Date.class); }; builder.setUpdatedAt(dateAdapter.read(jsonReader));
                        break;
                    }
                    // postId reaches setChannel as an Integer, while write emits getChannel under
                    // postAuthorName through the String adapter.
                    case "postId": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter; if (integerAdapter == null) { integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class); }; builder.setChannel(integerAdapter.read(jsonReader));
                        break;
                    }
                    case "postAuthorId": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter; if (integerAdapter == null) { integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class); }; builder.setFlags(integerAdapter.read(jsonReader));
                        break;
                    }
                    case "postAuthorName": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter; if (stringAdapter == null) { stringAdapter = this.stringAdapter = gson.getAdapter(String.class); }; builder.setTarget(stringAdapter.read(jsonReader));
                        break;
                    }
                    case "postAuthorDisplayName": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter; if (stringAdapter == null) { stringAdapter = this.stringAdapter = gson.getAdapter(String.class); }; builder.setDescription(stringAdapter.read(jsonReader));
                        break;
                    }
                    case "postAuthorImage": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter; if (stringAdapter == null) { stringAdapter = this.stringAdapter = gson.getAdapter(String.class); }; builder.setCategory(stringAdapter.read(jsonReader));
                        break;
                    }
                    case "postTitle": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter; if (stringAdapter == null) { stringAdapter = this.stringAdapter = gson.getAdapter(String.class); }; builder.setSymbol(stringAdapter.read(jsonReader));
                        break;
                    }
                    case "postSnippet": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter; if (stringAdapter == null) { stringAdapter = this.stringAdapter = gson.getAdapter(String.class); }; builder.setSource(stringAdapter.read(jsonReader));
                        break;
                    }
                    case "postType": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter; if (integerAdapter == null) { integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class); }; builder.setRemainingQuantity(integerAdapter.read(jsonReader));
                        break;
                    }
                    case "postStatus": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter; if (integerAdapter == null) { integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class); }; builder.setPriority(integerAdapter.read(jsonReader));
                        break;
                    }
                    case "postTime": {
                        TypeAdapter<Date> dateAdapter = this.dateAdapter; if (dateAdapter == null) { dateAdapter = this.dateAdapter = gson.getAdapter(Date.class); }; builder.setCreatedAt(dateAdapter.read(jsonReader));
                        break;
                    }
                    // The four quote keys share doubleAdapter and go to setTax, setFee, setPrice
                    // and setAmount. Write fills them from getAmount, getPrice, getFee and getTax,
                    // so a fee of 1.5 leaves as quoteDifference and returns as a price of 1.5.
                    case "quoteCurrentPrice": {
                        TypeAdapter<Double> doubleAdapter = this.doubleAdapter; if (doubleAdapter == null) { doubleAdapter = this.doubleAdapter = gson.getAdapter(Double.class); }; builder.setTax(doubleAdapter.read(jsonReader));
                        break;
                    }
                    case "quoteClosePrice": {
                        TypeAdapter<Double> doubleAdapter = this.doubleAdapter; if (doubleAdapter == null) { doubleAdapter = this.doubleAdapter = gson.getAdapter(Double.class); }; builder.setFee(doubleAdapter.read(jsonReader));
                        break;
                    }
                    case "quoteDifference": {
                        TypeAdapter<Double> doubleAdapter = this.doubleAdapter; if (doubleAdapter == null) { doubleAdapter = this.doubleAdapter = gson.getAdapter(Double.class); }; builder.setPrice(doubleAdapter.read(jsonReader));
                        break;
                    }
                    case "quoteDifferencePercent": {
                        TypeAdapter<Double> doubleAdapter = this.doubleAdapter; if (doubleAdapter == null) { doubleAdapter = this.doubleAdapter = gson.getAdapter(Double.class); }; builder.setAmount(doubleAdapter.read(jsonReader));
                        break;
                    }
                    case "unReadCount": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter; if (integerAdapter == null) { integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class); }; builder.setQuantity(integerAdapter.read(jsonReader));
                        break;
                    }
                    case "lastReadPostId": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter; if (integerAdapter == null) { integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class); }; builder.setVersion(integerAdapter.read(jsonReader));
                        break;
                    }
                    // status is read into setStatusCode. Write emits getStatusCode under
                    // channelId, which read sends to setSide, so an Order with status code 7 that
                    // is written and read back ends up with side 7.
                    case "status": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter; if (integerAdapter == null) { integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class); }; builder.setStatusCode(integerAdapter.read(jsonReader));
                        break;
                    }
                    // An unrecognized key's value, nested objects or arrays included, is consumed
                    // whole by skipValue, so the reader stays at the next name and the key is
                    // otherwise ignored.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // endObject consumes the closing brace, so a caller reading further, such as an
            // enclosing array, resumes at the next token.
            jsonReader.endObject();
            // The builder is local to this call, so values never carry over from one read to the
            // next.
            return builder.build();
        }

        /**
         * Emits all thirty keys in a fixed order, whatever the Order holds. String and Date
         * getters are null-checked and produce an explicit JSON null, while Integer and Double
         * getters go to their adapter with no check.
         */
        @Override
        public void write(JsonWriter jsonWriter, Order object) throws java.io.IOException {
            // A null Order becomes a JSON null, which read turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("channelId");
            // channelId carries getStatusCode. The numbered locals that follow, such as
            // integerAdapter1, all alias the single cached integerAdapter field; the numbers only
            // keep the names distinct within one method scope.
            TypeAdapter<Integer> integerAdapter = this.integerAdapter; if (integerAdapter == null) { integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class); }; integerAdapter.write(jsonWriter, object.getStatusCode());
            jsonWriter.name("channelName");
            // channelName comes from getAccountId, which no read key sets, so read does not
            // restore a written accountId.
            if (object.getAccountId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter; if (stringAdapter == null) { stringAdapter = this.stringAdapter = gson.getAdapter(String.class); }; stringAdapter.write(jsonWriter, object.getAccountId());
            }
            jsonWriter.name("channelLabel");
            if (object.getReference() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter; if (stringAdapter == null) { stringAdapter = this.stringAdapter = gson.getAdapter(String.class); }; stringAdapter.write(jsonWriter, object.getReference());
            }
            jsonWriter.name("channelAbout");
            // channelAbout and channelImageUrl take getSymbol and getExchange, which read hands to
            // setExchange and setName, so an exchange written under channelImageUrl comes back as
            // the name.
            if (object.getSymbol() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter; if (stringAdapter == null) { stringAdapter = this.stringAdapter = gson.getAdapter(String.class); }; stringAdapter.write(jsonWriter, object.getSymbol());
            }
            jsonWriter.name("channelImageUrl");
            if (object.getExchange() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter; if (stringAdapter == null) { stringAdapter = this.stringAdapter = gson.getAdapter(String.class); }; stringAdapter.write(jsonWriter, object.getExchange());
            }
            // There is no null branch here: whatever the getter returns, boxed if it is primitive,
            // goes straight to integerAdapter.
            jsonWriter.name("channelOwnerId");
            TypeAdapter<Integer> integerAdapter1 = this.integerAdapter; if (integerAdapter1 == null) { integerAdapter1 = this.integerAdapter = gson.getAdapter(Integer.class); }; integerAdapter1.write(jsonWriter, object.getRemainingQuantity());
            jsonWriter.name("channelOwnerName");
            if (object.getNote() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter1 = this.stringAdapter; if (stringAdapter1 == null) { stringAdapter1 = this.stringAdapter = gson.getAdapter(String.class); }; stringAdapter1.write(jsonWriter, object.getNote());
            }
            jsonWriter.name("channelType");
            TypeAdapter<Integer> integerAdapter2 = this.integerAdapter; if (integerAdapter2 == null) { integerAdapter2 = this.integerAdapter = gson.getAdapter(Integer.class); }; integerAdapter2.write(jsonWriter, object.getRetries());
            jsonWriter.name("channelSubType");
            TypeAdapter<Integer> integerAdapter3 = this.integerAdapter; if (integerAdapter3 == null) { integerAdapter3 = this.integerAdapter = gson.getAdapter(Integer.class); }; integerAdapter3.write(jsonWriter, object.getPriority());
            jsonWriter.name("channelNotifyStatus");
            TypeAdapter<Integer> integerAdapter4 = this.integerAdapter; if (integerAdapter4 == null) { integerAdapter4 = this.integerAdapter = gson.getAdapter(Integer.class); }; integerAdapter4.write(jsonWriter, object.getFilledQuantity());
            jsonWriter.name("channelMembership");
            TypeAdapter<Integer> integerAdapter5 = this.integerAdapter; if (integerAdapter5 == null) { integerAdapter5 = this.integerAdapter = gson.getAdapter(Integer.class); }; integerAdapter5.write(jsonWriter, object.getVersion());
            // Dates come from getUpdatedAt, getCreatedAt and later getExpiresAt. Read assigns the
            // same three keys to setExpiresAt, setUpdatedAt and setCreatedAt, so each timestamp
            // lands on a different property after a round trip.
            jsonWriter.name("channelMembershipExpiry");
            if (object.getUpdatedAt() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Date> dateAdapter = this.dateAdapter; if (dateAdapter == null) { dateAdapter = this.dateAdapter = gson.getAdapter(Date.class); }; dateAdapter.write(jsonWriter, object.getUpdatedAt());
            }
            jsonWriter.name("batchActivationTime");
            if (object.getCreatedAt() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Date> dateAdapter1 = this.dateAdapter; if (dateAdapter1 == null) { dateAdapter1 = this.dateAdapter = gson.getAdapter(Date.class); }; dateAdapter1.write(jsonWriter, object.getCreatedAt());
            }
            jsonWriter.name("postId");
            TypeAdapter<Integer> integerAdapter6 = this.integerAdapter; if (integerAdapter6 == null) { integerAdapter6 = this.integerAdapter = gson.getAdapter(Integer.class); }; integerAdapter6.write(jsonWriter, object.getUserId());
            jsonWriter.name("postAuthorId");
            TypeAdapter<Integer> integerAdapter7 = this.integerAdapter; if (integerAdapter7 == null) { integerAdapter7 = this.integerAdapter = gson.getAdapter(Integer.class); }; integerAdapter7.write(jsonWriter, object.getSource());
            jsonWriter.name("postAuthorName");
            if (object.getChannel() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter2 = this.stringAdapter; if (stringAdapter2 == null) { stringAdapter2 = this.stringAdapter = gson.getAdapter(String.class); }; stringAdapter2.write(jsonWriter, object.getChannel());
            }
            jsonWriter.name("postAuthorDisplayName");
            // The author and post text keys draw on getCategory, getTarget, getDescription and
            // getName, and read routes them to setDescription, setCategory, setSymbol and
            // setSource, so a category written under postAuthorDisplayName comes back as the
            // description.
            if (object.getCategory() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter3 = this.stringAdapter; if (stringAdapter3 == null) { stringAdapter3 = this.stringAdapter = gson.getAdapter(String.class); }; stringAdapter3.write(jsonWriter, object.getCategory());
            }
            jsonWriter.name("postAuthorImage");
            if (object.getTarget() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter4 = this.stringAdapter; if (stringAdapter4 == null) { stringAdapter4 = this.stringAdapter = gson.getAdapter(String.class); }; stringAdapter4.write(jsonWriter, object.getTarget());
            }
            jsonWriter.name("postTitle");
            if (object.getDescription() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter5 = this.stringAdapter; if (stringAdapter5 == null) { stringAdapter5 = this.stringAdapter = gson.getAdapter(String.class); }; stringAdapter5.write(jsonWriter, object.getDescription());
            }
            jsonWriter.name("postSnippet");
            if (object.getName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter6 = this.stringAdapter; if (stringAdapter6 == null) { stringAdapter6 = this.stringAdapter = gson.getAdapter(String.class); }; stringAdapter6.write(jsonWriter, object.getName());
            }
            jsonWriter.name("postType");
            TypeAdapter<Integer> integerAdapter8 = this.integerAdapter; if (integerAdapter8 == null) { integerAdapter8 = this.integerAdapter = gson.getAdapter(Integer.class); }; integerAdapter8.write(jsonWriter, object.getQuantity());
            jsonWriter.name("postStatus");
            TypeAdapter<Integer> integerAdapter9 = this.integerAdapter; if (integerAdapter9 == null) { integerAdapter9 = this.integerAdapter = gson.getAdapter(Integer.class); }; integerAdapter9.write(jsonWriter, object.getFlags());
            jsonWriter.name("postTime");
            if (object.getExpiresAt() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Date> dateAdapter2 = this.dateAdapter; if (dateAdapter2 == null) { dateAdapter2 = this.dateAdapter = gson.getAdapter(Date.class); }; dateAdapter2.write(jsonWriter, object.getExpiresAt());
            }
            // The quote values have no null check. Unless the Gson instance allows special
            // floating-point values, a NaN or infinite value makes this write throw.
            jsonWriter.name("quoteCurrentPrice");
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter; if (doubleAdapter == null) { doubleAdapter = this.doubleAdapter = gson.getAdapter(Double.class); }; doubleAdapter.write(jsonWriter, object.getAmount());
            jsonWriter.name("quoteClosePrice");
            TypeAdapter<Double> doubleAdapter1 = this.doubleAdapter; if (doubleAdapter1 == null) { doubleAdapter1 = this.doubleAdapter = gson.getAdapter(Double.class); }; doubleAdapter1.write(jsonWriter, object.getPrice());
            jsonWriter.name("quoteDifference");
            TypeAdapter<Double> doubleAdapter2 = this.doubleAdapter; if (doubleAdapter2 == null) { doubleAdapter2 = this.doubleAdapter = gson.getAdapter(Double.class); }; doubleAdapter2.write(jsonWriter, object.getFee());
            jsonWriter.name("quoteDifferencePercent");
            TypeAdapter<Double> doubleAdapter3 = this.doubleAdapter; if (doubleAdapter3 == null) { doubleAdapter3 = this.doubleAdapter = gson.getAdapter(Double.class); }; doubleAdapter3.write(jsonWriter, object.getTax());
            jsonWriter.name("unReadCount");
            TypeAdapter<Integer> integerAdapter10 = this.integerAdapter; if (integerAdapter10 == null) { integerAdapter10 = this.integerAdapter = gson.getAdapter(Integer.class); }; integerAdapter10.write(jsonWriter, object.getSide());
            jsonWriter.name("lastReadPostId");
            TypeAdapter<Integer> integerAdapter11 = this.integerAdapter; if (integerAdapter11 == null) { integerAdapter11 = this.integerAdapter = gson.getAdapter(Integer.class); }; integerAdapter11.write(jsonWriter, object.getLevel());
            jsonWriter.name("status");
            // status takes getOrderType, and read returns it to setStatusCode. This completes the
            // channelId trace: an orderType of 3 becomes a statusCode of 3, and the old statusCode
            // becomes side.
            TypeAdapter<Integer> integerAdapter12 = this.integerAdapter; if (integerAdapter12 == null) { integerAdapter12 = this.integerAdapter = gson.getAdapter(Integer.class); }; integerAdapter12.write(jsonWriter, object.getOrderType());
            // Closes the object opened at the top, so the writer can accept the caller's next
            // value.
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return new StringBuilder().append("TypeAdapter(").append("ChannelPost").append(")").toString();
        }
    }
}
