/*
 * Converts Listing objects to and from one flat JSON object of 28 keys for Gson, and gives
 * InboxMetaInfo a concrete subclass. write emits every key in a fixed order, pairing each with one
 * Listing getter. read accepts the keys in any order and hands each value to the builder setter
 * that matches that getter, then builds the Listing. Integer, String, Double and Date adapters are
 * each fetched from the supplied Gson on first use and cached in fields shared by both directions.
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
 * Concrete {@link InboxMetaInfo}; holds the {@link TypeAdapter} for {@link Listing}.
 */
final class InboxMetaInfoValue extends InboxMetaInfo {

    /**
     * Hands all 28 values to InboxMetaInfo in their declared order; most neighbours share a type,
     * int or String, so two swapped arguments still compile and store values in the wrong fields.
     */
    InboxMetaInfoValue( final int id,
            final int postId,
            final int commentId,
            final int postType,
            final int opId,
            final int pOpId,
            final int pubId,
            final int donorId,
            final String pubName,
            final String pubLabel,
            final int pubType,
            final int pubSubType,
            final int senderId,
            final String senderName,
            final String senderDisplayName,
            final String senderImgUrl,
            final String donorUsername,
            final String donorDisplayName,
            final String postPreview,
            final int subId,
            final double amount,
            final String subUsername,
            final String subDisplayName,
            final String planName,
            final String actionUrl, final int read, final Date time,
            final int pubRole) {
        super( id,
        postId,
        commentId,
        postType,
        opId,
        pOpId,
        pubId,
        donorId,
        pubName,
        pubLabel,
        pubType,
        pubSubType,
        senderId,
        senderName,
        senderDisplayName,
        senderImgUrl,
        donorUsername,
        donorDisplayName,
        postPreview,
        subId,
        amount,
        subUsername,
        subDisplayName,
        planName,
        actionUrl, read, time,
        pubRole);
    }

    /**
     * The JSON key names differ from the Listing accessor names, so a key added, renamed or
     * removed has to be changed in both write and read to keep a round trip intact.
     */
    static final class InboxMetaInfoTypeAdapter extends TypeAdapter<Listing> {

        /**
         * Supplies the per-type adapters; its configuration, such as a registered date format,
         * decides how values are encoded and parsed.
         */
        private final Gson gson;
        /**
         * Shared by all 14 integer keys in both write and read, and filled by whichever use comes
         * first.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        /**
         * Covers the 12 string keys; volatile so a reference stored by one thread is seen by
         * others.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Used only for amount.
         */
        private volatile TypeAdapter<Double> doubleAdapter;
        /**
         * Used only for time; both output and parsing follow the Date settings of the supplied
         * Gson.
         */
        private volatile TypeAdapter<Date> dateAdapter;

        InboxMetaInfoTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final Listing object) throws IOException {
            // A null Listing becomes a JSON null, not an object with null members.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Every key is written for a non-null Listing, always in this order, with JSON null
            // for an absent String or Date.
            jsonWriter.beginObject();
            // id carries getStatus(), and read passes it back through setStatus, so names that
            // look unrelated still round-trip.
            jsonWriter.name("id");
            {
                // Reads the cached field once, so a first lookup running in another thread cannot
                // change the reference between the null check and the write.
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    // Gson is asked only while the cache is empty; two threads racing here each
                    // store an adapter for Integer and each uses its own.
                    this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                }
                // Integer members get no null check here, unlike the String and Date members
                // below.
                integerAdapter.write(jsonWriter, object.getStatus());
            }
            // The integer keys pair in turn: postId with getCount, commentId with getDuration,
            // postType with getSeats, opId with getPriority, pOpId with getRank, pubId with
            // getOrder and donorId with getLevel; read routes each to the setter of the same name.
            jsonWriter.name("postId");
            {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                }
                integerAdapter.write(jsonWriter, object.getCount());
            }
            jsonWriter.name("commentId");
            {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                }
                integerAdapter.write(jsonWriter, object.getDuration());
            }
            jsonWriter.name("postType");
            {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                }
                integerAdapter.write(jsonWriter, object.getSeats());
            }
            jsonWriter.name("opId");
            {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                }
                integerAdapter.write(jsonWriter, object.getPriority());
            }
            jsonWriter.name("pOpId");
            {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                }
                integerAdapter.write(jsonWriter, object.getRank());
            }
            jsonWriter.name("pubId");
            {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                }
                integerAdapter.write(jsonWriter, object.getOrder());
            }
            jsonWriter.name("donorId");
            {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                }
                integerAdapter.write(jsonWriter, object.getLevel());
            }
            // String members write a JSON null when the getter returns null, so the key is still
            // present; read later skips that null and leaves the builder value unset.
            jsonWriter.name("pubName");
            if (object.getCategory() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getCategory());
            }
            // The string keys pair as pubLabel with getTitle, senderName with getUrl,
            // senderDisplayName with getName, senderImgUrl with getNote, donorUsername with
            // getImageUrl, donorDisplayName with getDescription and postPreview with getLabel.
            jsonWriter.name("pubLabel");
            if (object.getTitle() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getTitle());
            }
            // pubType, pubSubType and senderId take getSize, getWeight and getTier, three integer
            // keys placed between the two string groups.
            jsonWriter.name("pubType");
            {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                }
                integerAdapter.write(jsonWriter, object.getSize());
            }
            jsonWriter.name("pubSubType");
            {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                }
                integerAdapter.write(jsonWriter, object.getWeight());
            }
            jsonWriter.name("senderId");
            {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                }
                integerAdapter.write(jsonWriter, object.getTier());
            }
            jsonWriter.name("senderName");
            if (object.getUrl() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getUrl());
            }
            jsonWriter.name("senderDisplayName");
            if (object.getName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getName());
            }
            jsonWriter.name("senderImgUrl");
            if (object.getNote() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getNote());
            }
            jsonWriter.name("donorUsername");
            if (object.getImageUrl() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getImageUrl());
            }
            jsonWriter.name("donorDisplayName");
            if (object.getDescription() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getDescription());
            }
            jsonWriter.name("postPreview");
            if (object.getLabel() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getLabel());
            }
            // subId takes getQuantity and, like every integer member, is written unconditionally
            // with whatever the getter returns.
            jsonWriter.name("subId");
            {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                }
                integerAdapter.write(jsonWriter, object.getQuantity());
            }
            // amount is the one floating-point member; it goes through the Double adapter without
            // a null check, like the integers.
            jsonWriter.name("amount");
            {
                TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                if (doubleAdapter == null) {
                    this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
                }
                doubleAdapter.write(jsonWriter, object.getPrice());
            }
            // The remaining strings pair subUsername with getSubtitle, subDisplayName with
            // getSummary and planName with getCode, each null-checked as above.
            jsonWriter.name("subUsername");
            if (object.getSubtitle() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getSubtitle());
            }
            jsonWriter.name("subDisplayName");
            if (object.getSummary() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getSummary());
            }
            jsonWriter.name("planName");
            if (object.getCode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getCode());
            }
            // action_url is the one key in snake case; the reader matches it exactly, so an input
            // key spelled actionUrl falls to the default branch and is skipped.
            jsonWriter.name("action_url");
            if (object.getActionUrl() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getActionUrl());
            }
            // The key named read holds getType(), an integer, and has nothing to do with the read
            // method below.
            jsonWriter.name("read");
            {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                }
                integerAdapter.write(jsonWriter, object.getType());
            }
            // time is the one Date member and, like the strings, is null-checked before its
            // adapter is used.
            jsonWriter.name("time");
            if (object.getExpiryDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Date> dateAdapter = this.dateAdapter;
                if (dateAdapter == null) {
                    this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
                }
                dateAdapter.write(jsonWriter, object.getExpiryDate());
            }
            // pubRole, from getVersion, is written last; no key appears twice in the output.
            jsonWriter.name("pubRole");
            {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                }
                integerAdapter.write(jsonWriter, object.getVersion());
            }
            // Closes the object after all 28 keys, leaving the writer ready for whatever the
            // caller writes next.
            jsonWriter.endObject();
        }

        @Override
        public Listing read(final JsonReader jsonReader) throws IOException {
            // A top-level JSON null returns null without building a Listing.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Values collect in the builder as keys arrive, so input order does not matter; keys
            // that never arrive leave their builder settings untouched.
            Listing.ListingBuilder listingBuilder = Listing.builder();
            while (jsonReader.hasNext()) {
                final String _name_ = jsonReader.nextName();
                // Any member whose value is JSON null is consumed and ignored, so the boxed value
                // a reader adapter returns is never null when it reaches a setter; for {"id":
                // null, "postId": 7} only setCount(7) is called.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // A repeated key calls its setter again with the later value.
                switch (_name_) {
                    // Each case declares its own suffixed local, integerAdapter0, integerAdapter1
                    // and so on, because all cases of a switch share one scope and Java rejects a
                    // second declaration of the same name there.
                    case "id":
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        // A value that cannot be read as an int, such as 1.5 or true, makes the
                        // adapter throw and aborts the whole read.
                        listingBuilder.setStatus(integerAdapter.read(jsonReader));
                        break;
                    case "postId":
                        TypeAdapter<Integer> integerAdapter0 = this.integerAdapter;
                        if (integerAdapter0 == null) {
                            this.integerAdapter = integerAdapter0 = gson.getAdapter(Integer.class);
                        }
                        listingBuilder.setCount(integerAdapter0.read(jsonReader));
                        break;
                    case "commentId":
                        TypeAdapter<Integer> integerAdapter1 = this.integerAdapter;
                        if (integerAdapter1 == null) {
                            this.integerAdapter = integerAdapter1 = gson.getAdapter(Integer.class);
                        }
                        listingBuilder.setDuration(integerAdapter1.read(jsonReader));
                        break;
                    case "postType":
                        TypeAdapter<Integer> integerAdapter2 = this.integerAdapter;
                        if (integerAdapter2 == null) {
                            this.integerAdapter = integerAdapter2 = gson.getAdapter(Integer.class);
                        }
                        listingBuilder.setSeats(integerAdapter2.read(jsonReader));
                        break;
                    case "opId":
                        TypeAdapter<Integer> integerAdapter3 = this.integerAdapter;
                        if (integerAdapter3 == null) {
                            this.integerAdapter = integerAdapter3 = gson.getAdapter(Integer.class);
                        }
                        listingBuilder.setPriority(integerAdapter3.read(jsonReader));
                        break;
                    case "pOpId":
                        TypeAdapter<Integer> integerAdapter4 = this.integerAdapter;
                        if (integerAdapter4 == null) {
                            this.integerAdapter = integerAdapter4 = gson.getAdapter(Integer.class);
                        }
                        listingBuilder.setRank(integerAdapter4.read(jsonReader));
                        break;
                    case "pubId":
                        TypeAdapter<Integer> integerAdapter5 = this.integerAdapter;
                        if (integerAdapter5 == null) {
                            this.integerAdapter = integerAdapter5 = gson.getAdapter(Integer.class);
                        }
                        listingBuilder.setOrder(integerAdapter5.read(jsonReader));
                        break;
                    case "donorId":
                        TypeAdapter<Integer> integerAdapter6 = this.integerAdapter;
                        if (integerAdapter6 == null) {
                            this.integerAdapter = integerAdapter6 = gson.getAdapter(Integer.class);
                        }
                        listingBuilder.setLevel(integerAdapter6.read(jsonReader));
                        break;
                    // String keys start here; each gets a distinct stringAdapter local for the
                    // same scoping reason as the integers.
                    case "pubName":
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        listingBuilder.setCategory(stringAdapter.read(jsonReader));
                        break;
                    case "pubLabel":
                        TypeAdapter<String> stringAdapter0 = this.stringAdapter;
                        if (stringAdapter0 == null) {
                            this.stringAdapter = stringAdapter0 = gson.getAdapter(String.class);
                        }
                        listingBuilder.setTitle(stringAdapter0.read(jsonReader));
                        break;
                    case "pubType":
                        TypeAdapter<Integer> integerAdapter7 = this.integerAdapter;
                        if (integerAdapter7 == null) {
                            this.integerAdapter = integerAdapter7 = gson.getAdapter(Integer.class);
                        }
                        listingBuilder.setSize(integerAdapter7.read(jsonReader));
                        break;
                    case "pubSubType":
                        TypeAdapter<Integer> integerAdapter8 = this.integerAdapter;
                        if (integerAdapter8 == null) {
                            this.integerAdapter = integerAdapter8 = gson.getAdapter(Integer.class);
                        }
                        listingBuilder.setWeight(integerAdapter8.read(jsonReader));
                        break;
                    case "senderId":
                        TypeAdapter<Integer> integerAdapter9 = this.integerAdapter;
                        if (integerAdapter9 == null) {
                            this.integerAdapter = integerAdapter9 = gson.getAdapter(Integer.class);
                        }
                        listingBuilder.setTier(integerAdapter9.read(jsonReader));
                        break;
                    // senderName fills setUrl, matching the getUrl pairing used when writing.
                    case "senderName":
                        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                        if (stringAdapter1 == null) {
                            this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
                        }
                        listingBuilder.setUrl(stringAdapter1.read(jsonReader));
                        break;
                    case "senderDisplayName":
                        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                        if (stringAdapter2 == null) {
                            this.stringAdapter = stringAdapter2 = gson.getAdapter(String.class);
                        }
                        listingBuilder.setName(stringAdapter2.read(jsonReader));
                        break;
                    case "senderImgUrl":
                        TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                        if (stringAdapter3 == null) {
                            this.stringAdapter = stringAdapter3 = gson.getAdapter(String.class);
                        }
                        listingBuilder.setNote(stringAdapter3.read(jsonReader));
                        break;
                    case "donorUsername":
                        TypeAdapter<String> stringAdapter4 = this.stringAdapter;
                        if (stringAdapter4 == null) {
                            this.stringAdapter = stringAdapter4 = gson.getAdapter(String.class);
                        }
                        listingBuilder.setImageUrl(stringAdapter4.read(jsonReader));
                        break;
                    case "donorDisplayName":
                        TypeAdapter<String> stringAdapter5 = this.stringAdapter;
                        if (stringAdapter5 == null) {
                            this.stringAdapter = stringAdapter5 = gson.getAdapter(String.class);
                        }
                        listingBuilder.setDescription(stringAdapter5.read(jsonReader));
                        break;
                    case "postPreview":
                        TypeAdapter<String> stringAdapter6 = this.stringAdapter;
                        if (stringAdapter6 == null) {
                            this.stringAdapter = stringAdapter6 = gson.getAdapter(String.class);
                        }
                        listingBuilder.setLabel(stringAdapter6.read(jsonReader));
                        break;
                    case "subId":
                        TypeAdapter<Integer> integerAdapter10 = this.integerAdapter;
                        if (integerAdapter10 == null) {
                            this.integerAdapter = integerAdapter10 = gson.getAdapter(Integer.class);
                        }
                        listingBuilder.setQuantity(integerAdapter10.read(jsonReader));
                        break;
                    // amount parses as a Double, so an integer literal such as 12 becomes 12.0.
                    case "amount":
                        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                        if (doubleAdapter == null) {
                            this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
                        }
                        listingBuilder.setPrice(doubleAdapter.read(jsonReader));
                        break;
                    case "subUsername":
                        TypeAdapter<String> stringAdapter7 = this.stringAdapter;
                        if (stringAdapter7 == null) {
                            this.stringAdapter = stringAdapter7 = gson.getAdapter(String.class);
                        }
                        listingBuilder.setSubtitle(stringAdapter7.read(jsonReader));
                        break;
                    case "subDisplayName":
                        TypeAdapter<String> stringAdapter8 = this.stringAdapter;
                        if (stringAdapter8 == null) {
                            this.stringAdapter = stringAdapter8 = gson.getAdapter(String.class);
                        }
                        listingBuilder.setSummary(stringAdapter8.read(jsonReader));
                        break;
                    case "planName":
                        TypeAdapter<String> stringAdapter9 = this.stringAdapter;
                        if (stringAdapter9 == null) {
                            this.stringAdapter = stringAdapter9 = gson.getAdapter(String.class);
                        }
                        listingBuilder.setCode(stringAdapter9.read(jsonReader));
                        break;
                    case "action_url":
                        TypeAdapter<String> stringAdapter10 = this.stringAdapter;
                        if (stringAdapter10 == null) {
                            this.stringAdapter = stringAdapter10 = gson.getAdapter(String.class);
                        }
                        listingBuilder.setActionUrl(stringAdapter10.read(jsonReader));
                        break;
                    // The read key sets the builder's type, mirroring getType() in write.
                    case "read":
                        TypeAdapter<Integer> integerAdapter11 = this.integerAdapter;
                        if (integerAdapter11 == null) {
                            this.integerAdapter = integerAdapter11 = gson.getAdapter(Integer.class);
                        }
                        listingBuilder.setType(integerAdapter11.read(jsonReader));
                        break;
                    // time parses through the Gson Date adapter, so the text forms it accepts are
                    // those of the supplied Gson.
                    case "time":
                        TypeAdapter<Date> dateAdapter = this.dateAdapter;
                        if (dateAdapter == null) {
                            this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
                        }
                        listingBuilder.setExpiryDate(dateAdapter.read(jsonReader));
                        break;
                    case "pubRole":
                        TypeAdapter<Integer> integerAdapter12 = this.integerAdapter;
                        if (integerAdapter12 == null) {
                            this.integerAdapter = integerAdapter12 = gson.getAdapter(Integer.class);
                        }
                        listingBuilder.setVersion(integerAdapter12.read(jsonReader));
                        break;
                    // Unknown keys are skipped whole, nested arrays and objects included, so extra
                    // fields in the input do not break parsing.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // build() alone decides how members that were never set are filled.
            return listingBuilder.build();
        }

        @Override
        public String toString() {
            // Returns a fixed label that names InboxMetaInfo rather than Listing.
            return "TypeAdapter(" + "InboxMetaInfo" + ")";
        }
    }
}
