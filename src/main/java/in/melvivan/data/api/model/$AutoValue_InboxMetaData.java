/*
 * Converts InboxMetaData values to and from JSON objects with Gson's streaming API, and passes
 * forty values through a constructor to the superclass. InboxMetaDataTypeAdapter.write emits a
 * fixed sequence of named members, taking each value from a getter on the instance. read walks
 * whatever members arrive, in any order, and hands each recognised one to the matching setter on a
 * fresh InboxMetaData.Builder before calling build(). Both directions share four lazily filled
 * delegate-adapter fields, so the Gson lookups happen at most a few times per adapter instance
 * rather than once per member. The JSON key strings in write and read must stay identical for a
 * written object to read back.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

/**
 * Abstract class that pairs the nested JSON adapter with a constructor forwarding all forty
 * component values to $$AutoValue_InboxMetaData; it adds no fields or accessors of its own.
 */
abstract class $AutoValue_InboxMetaData extends $$AutoValue_InboxMetaData {
    /**
     * Streaming adapter that holds one Gson instance and caches the per-type delegate adapters it
     * needs; write and read each fill those caches on first use, so an adapter that is never used
     * never asks Gson for anything.
     */
    static final class InboxMetaDataTypeAdapter extends TypeAdapter<InboxMetaData>{

        /**
         * Used only to look up delegate adapters for Integer, String and Date; all actual token
         * reading and writing goes through those delegates or the JsonReader/JsonWriter directly.
         */
        private final Gson gson;
        /**
         * Shared cache for every numeric member except reactionType; whichever key first finds it
         * null fills it, and every later key in the same or later calls reuses it.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        /**
         * Shared cache for every String member in both directions; it stays null until a write
         * meets a non-null string or a read meets a non-null string-valued key.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Used by exactly one member, "expiry", in both write and read.
         */
        private volatile TypeAdapter<Date> dateAdapter;
        /**
         * Holds the same kind of adapter as integerAdapter (both filled from
         * gson.getAdapter(Integer.class)) but is kept separately and touched only by the
         * "reactionType" member, so filling one cache never fills the other.
         */
        private volatile TypeAdapter<Integer> reactionTypeAdapter;
        /**
         * Performs no lookups here; every delegate adapter is fetched on demand inside write or
         * read, which keeps construction cheap and avoids resolving adapters that a given payload
         * never needs.
         */
        InboxMetaDataTypeAdapter(Gson gson){
            this.gson = gson;
        }

        /**
         * Emits one JSON object with all forty keys in a fixed order, or a JSON null for a null
         * instance; keys never depend on which values are set, so readers always see the full key
         * set.
         */
        @Override
        public void write(JsonWriter writer, InboxMetaData value) throws IOException {
            // A null instance becomes a bare JSON null, which read turns back into null through
            // its first check.
            if(value == null)
                writer.nullValue();
            else {
                // From here every key is written unconditionally; String, Date and reactionType
                // values that are null are written as explicit JSON nulls, so the key is present
                // with a null value rather than being omitted.
                writer.beginObject();
                writer.name("postId");
                // Copying the volatile field into a local means the field is read once, and the
                // adapter used below is the non-null one held in the local even if another thread
                // writes the field meanwhile; two threads racing on the first call may both call
                // getAdapter, and each simply uses the adapter it obtained.
                TypeAdapter<Integer> tmpIntegerTypeAdapter
                        = integerAdapter;
                if (tmpIntegerTypeAdapter == null) {
                    tmpIntegerTypeAdapter = gson.getAdapter(Integer.class);
                    this.integerAdapter = tmpIntegerTypeAdapter;
                }
                // The "postId" member is filled from getPageSize(); read later hands the value
                // under "postId" to setPostId, so this getter is what decides what setPostId
                // receives on a round trip.
                tmpIntegerTypeAdapter.write(writer, value.getPageSize());
                // Each numeric key re-reads integerAdapter instead of reusing the earlier local,
                // so after "postId" has filled the cache the null branch below is never taken
                // again in this call.
                writer.name("commentId");
                TypeAdapter<Integer> tmpIntegerTypeAdapter1
                        = integerAdapter;
                if(tmpIntegerTypeAdapter1 == null){
                    tmpIntegerTypeAdapter1 = gson.getAdapter(Integer.class);
                    this.integerAdapter = tmpIntegerTypeAdapter1;
                }
                // "commentId" is filled from getFlags(); there is no null check on numeric members
                // apart from reactionType, so their values go straight to the Integer delegate.
                tmpIntegerTypeAdapter1.write(writer, value.getFlags());
                writer.name("postType");
                TypeAdapter<Integer> tmpIntegerTypeAdapter2
                        = integerAdapter;
                if(tmpIntegerTypeAdapter2 == null){
                    tmpIntegerTypeAdapter2 = gson.getAdapter(Integer.class);
                    this.integerAdapter = tmpIntegerTypeAdapter2;
                }
                // "postType" is filled from getRank(), and read passes it to setPostType.
                tmpIntegerTypeAdapter2.write(writer, value.getRank());
                writer.name("opId");
                TypeAdapter<Integer> tmpIntegerTypeAdapter3
                        = integerAdapter;
                if(tmpIntegerTypeAdapter3 == null){
                    tmpIntegerTypeAdapter3 = gson.getAdapter(Integer.class);
                    this.integerAdapter = tmpIntegerTypeAdapter3;
                }
                // "opId" is filled from getMaxCount(), and read passes it to setOpId.
                tmpIntegerTypeAdapter3.write(writer, value.getMaxCount());
                writer.name("pOpId");
                TypeAdapter<Integer> tmpIntegerTypeAdapter4
                        = integerAdapter;
                if(tmpIntegerTypeAdapter4 == null){
                    tmpIntegerTypeAdapter4 = gson.getAdapter(Integer.class);
                    this.integerAdapter = tmpIntegerTypeAdapter4;
                }
                // "pOpId" is filled from getMinCount(); the key keeps its lower-case p and
                // upper-case O, and read matches that exact spelling.
                tmpIntegerTypeAdapter4.write(writer, value.getMinCount());
                writer.name("pubId");
                TypeAdapter<Integer> tmpIntegerTypeAdapter5
                        = integerAdapter;
                if(tmpIntegerTypeAdapter5 == null){
                    tmpIntegerTypeAdapter5 = gson.getAdapter(Integer.class);
                    this.integerAdapter = tmpIntegerTypeAdapter5;
                }
                // "pubId" is filled from getScore(), and read passes it to setPubId.
                tmpIntegerTypeAdapter5.write(writer, value.getScore());
                writer.name("donorId");
                TypeAdapter<Integer> tmpIntegerTypeAdapter6
                        = integerAdapter;
                if(tmpIntegerTypeAdapter6 == null){
                    tmpIntegerTypeAdapter6 = gson.getAdapter(Integer.class);
                    this.integerAdapter = tmpIntegerTypeAdapter6;
                }
                // "donorId" is filled from getHeight(), and read passes it to setDonorId.
                tmpIntegerTypeAdapter6.write(writer, value.getHeight());
                writer.name("pubName");
                // String members are null-checked before the delegate is used, so a null getter
                // result writes an explicit null and never touches stringAdapter; an instance
                // whose strings are all null never looks up the String adapter during write.
                if(value.getTitle() == null)
                    writer.nullValue();
                else{
                    TypeAdapter<String> tmpStringTypeAdapter
                            = stringAdapter;
                    if(tmpStringTypeAdapter == null){
                        tmpStringTypeAdapter = gson.getAdapter(String.class);
                        this.stringAdapter = tmpStringTypeAdapter;
                    }
                    tmpStringTypeAdapter.write(writer, value.getTitle());
                }
                // "pubLabel" is filled from getSlug() with the same null rule; read sends this key
                // to setPubLabel.
                writer.name("pubLabel");
                if(value.getSlug() == null)
                    writer.nullValue();
                else{
                    TypeAdapter<String> tmpStringTypeAdapter
                            = stringAdapter;
                    if(tmpStringTypeAdapter == null){
                        tmpStringTypeAdapter = gson.getAdapter(String.class);
                        this.stringAdapter = tmpStringTypeAdapter;
                    }
                    tmpStringTypeAdapter.write(writer, value.getSlug());
                }
                // "pubType" is filled from getVersion(), and read passes it to setPubType.
                writer.name("pubType");
                TypeAdapter<Integer> tmpIntegerTypeAdapter7
                        = integerAdapter;
                if(tmpIntegerTypeAdapter7 == null){
                    tmpIntegerTypeAdapter7 = gson.getAdapter(Integer.class);
                    this.integerAdapter = tmpIntegerTypeAdapter7;
                }
                tmpIntegerTypeAdapter7.write(writer, value.getVersion());
                // "senderId" is filled from getPriority(), and read passes it to setSenderId.
                writer.name("senderId");
                TypeAdapter<Integer> tmpIntegerTypeAdapter8
                        = integerAdapter;
                if(tmpIntegerTypeAdapter8 == null){
                    tmpIntegerTypeAdapter8 = gson.getAdapter(Integer.class);
                    this.integerAdapter = tmpIntegerTypeAdapter8;
                }
                tmpIntegerTypeAdapter8.write(writer, value.getPriority());
                // "senderName" is filled from getImageUrl(), and read passes it to setSenderName.
                writer.name("senderName");
                if(value.getImageUrl() == null)
                    writer.nullValue();
                else{
                    TypeAdapter<String> tmpStringTypeAdapter
                            = stringAdapter;
                    if(tmpStringTypeAdapter == null){
                        tmpStringTypeAdapter = gson.getAdapter(String.class);
                        this.stringAdapter = tmpStringTypeAdapter;
                    }
                    tmpStringTypeAdapter.write(writer, value.getImageUrl());
                }
                // "senderDisplayName" is filled from getLabel(), and read passes it to
                // setSenderDisplayName.
                writer.name("senderDisplayName");
                if(value.getLabel() == null)
                    writer.nullValue();
                else{
                    TypeAdapter<String> tmpStringTypeAdapter
                            = stringAdapter;
                    if(tmpStringTypeAdapter == null){
                        tmpStringTypeAdapter = gson.getAdapter(String.class);
                        this.stringAdapter = tmpStringTypeAdapter;
                    }
                    tmpStringTypeAdapter.write(writer, value.getLabel());
                }
                // "senderImgUrl" is filled from getIconUrl(), and read passes it to
                // setSenderImgUrl.
                writer.name("senderImgUrl");
                if(value.getIconUrl() == null)
                    writer.nullValue();
                else{
                    TypeAdapter<String> tmpStringTypeAdapter
                            = stringAdapter;
                    if(tmpStringTypeAdapter == null){
                        tmpStringTypeAdapter = gson.getAdapter(String.class);
                        this.stringAdapter = tmpStringTypeAdapter;
                    }
                    tmpStringTypeAdapter.write(writer, value.getIconUrl());
                }
                // From "donorUsername" through "postPreview" the getter carries the same name as
                // the key; the null rule is unchanged.
                writer.name("donorUsername");
                if(value.getDonorUsername() == null)
                    writer.nullValue();
                else{
                    TypeAdapter<String> tmpStringTypeAdapter
                            = stringAdapter;
                    if(tmpStringTypeAdapter == null){
                        tmpStringTypeAdapter = gson.getAdapter(String.class);
                        this.stringAdapter = tmpStringTypeAdapter;
                    }
                    tmpStringTypeAdapter.write(writer, value.getDonorUsername());
                }
                writer.name("donorDisplayName");
                if(value.getDonorDisplayName() == null)
                    writer.nullValue();
                else{
                    TypeAdapter<String> tmpStringTypeAdapter
                            = stringAdapter;
                    if(tmpStringTypeAdapter == null){
                        tmpStringTypeAdapter = gson.getAdapter(String.class);
                        this.stringAdapter = tmpStringTypeAdapter;
                    }
                    tmpStringTypeAdapter.write(writer, value.getDonorDisplayName());
                }
                writer.name("postPreview");
                if(value.getPostPreview() == null)
                    writer.nullValue();
                else{
                    TypeAdapter<String> tmpStringTypeAdapter
                            = stringAdapter;
                    if(tmpStringTypeAdapter == null){
                        tmpStringTypeAdapter = gson.getAdapter(String.class);
                        this.stringAdapter = tmpStringTypeAdapter;
                    }
                    tmpStringTypeAdapter.write(writer, value.getPostPreview());
                }
                // "planName" is filled from getOwnerName(), and read passes it to setPlanName.
                writer.name("planName");
                if(value.getOwnerName() == null)
                    writer.nullValue();
                else{
                    TypeAdapter<String> tmpStringTypeAdapter
                            = stringAdapter;
                    if(tmpStringTypeAdapter == null){
                        tmpStringTypeAdapter = gson.getAdapter(String.class);
                        this.stringAdapter = tmpStringTypeAdapter;
                    }
                    tmpStringTypeAdapter.write(writer, value.getOwnerName());
                }
                // "expiry" is filled from getCreatedAt() through Gson's Date adapter, so its text
                // form follows however the Gson instance was configured for dates; a reader built
                // with a different date setting may fail to parse what this writes.
                writer.name("expiry");
                if(value.getCreatedAt() == null)
                    writer.nullValue();
                else{
                    TypeAdapter<Date> tmpDateTypeAdapter
                            = dateAdapter;
                    // dateAdapter is filled only when a non-null date is present, mirroring the
                    // String rule above.
                    if(tmpDateTypeAdapter == null){
                        tmpDateTypeAdapter = gson.getAdapter(Date.class);
                        this.dateAdapter = tmpDateTypeAdapter;
                    }
                    tmpDateTypeAdapter.write(writer, value.getCreatedAt());
                }
                // "subId" is filled from getOrder(), and read passes it to setSubId.
                writer.name("subId");
                TypeAdapter<Integer> tmpIntegerTypeAdapter9
                        = integerAdapter;
                if(tmpIntegerTypeAdapter9 == null){
                    tmpIntegerTypeAdapter9 = gson.getAdapter(Integer.class);
                    this.integerAdapter = tmpIntegerTypeAdapter9;
                }
                tmpIntegerTypeAdapter9.write(writer, value.getOrder());
                // "amount" is filled from getDeviceType(), and read passes it to setAmount.
                writer.name("amount");
                TypeAdapter<Integer> tmpIntegerTypeAdapter10
                        = integerAdapter;
                if(tmpIntegerTypeAdapter10 == null){
                    tmpIntegerTypeAdapter10 = gson.getAdapter(Integer.class);
                    this.integerAdapter = tmpIntegerTypeAdapter10;
                }
                tmpIntegerTypeAdapter10.write(writer, value.getDeviceType());
                writer.name("subDisplayName");
                if(value.getSubDisplayName() == null)
                    writer.nullValue();
                else{
                    TypeAdapter<String> tmpStringTypeAdapter
                            = stringAdapter;
                    if(tmpStringTypeAdapter == null){
                        tmpStringTypeAdapter = gson.getAdapter(String.class);
                        this.stringAdapter = tmpStringTypeAdapter;
                    }
                    tmpStringTypeAdapter.write(writer, value.getSubDisplayName());
                }
                // "subUsername" is filled from getMessageText(), and read passes it to
                // setSubUsername.
                writer.name("subUsername");
                if(value.getMessageText() == null)
                    writer.nullValue();
                else{
                    TypeAdapter<String> tmpStringTypeAdapter
                            = stringAdapter;
                    if(tmpStringTypeAdapter == null){
                        tmpStringTypeAdapter = gson.getAdapter(String.class);
                        this.stringAdapter = tmpStringTypeAdapter;
                    }
                    tmpStringTypeAdapter.write(writer, value.getMessageText());
                }
                // "invoiceUrl" is filled from getLanguage(), and read passes it to setInvoiceUrl.
                writer.name("invoiceUrl");
                if(value.getLanguage() == null)
                    writer.nullValue();
                else{
                    TypeAdapter<String> tmpStringTypeAdapter
                            = stringAdapter;
                    if(tmpStringTypeAdapter == null){
                        tmpStringTypeAdapter = gson.getAdapter(String.class);
                        this.stringAdapter = tmpStringTypeAdapter;
                    }
                    tmpStringTypeAdapter.write(writer, value.getLanguage());
                }
                writer.name("oldPubName");
                if(value.getOldPubName() == null)
                    writer.nullValue();
                else{
                    TypeAdapter<String> tmpStringTypeAdapter
                            = stringAdapter;
                    if(tmpStringTypeAdapter == null){
                        tmpStringTypeAdapter = gson.getAdapter(String.class);
                        this.stringAdapter = tmpStringTypeAdapter;
                    }
                    tmpStringTypeAdapter.write(writer, value.getOldPubName());
                }
                // "toPubId" matches its getter by name; it goes through integerAdapter like the
                // other numeric keys.
                writer.name("toPubId");
                TypeAdapter<Integer> tmpIntegerTypeAdapter11
                        = integerAdapter;
                if(tmpIntegerTypeAdapter11 == null){
                    tmpIntegerTypeAdapter11 = gson.getAdapter(Integer.class);
                    this.integerAdapter = tmpIntegerTypeAdapter11;
                }
                tmpIntegerTypeAdapter11.write(writer, value.getToPubId());
                writer.name("toPubName");
                if(value.getToPubName() == null)
                    writer.nullValue();
                else{
                    TypeAdapter<String> tmpStringTypeAdapter
                            = stringAdapter;
                    if(tmpStringTypeAdapter == null){
                        tmpStringTypeAdapter = gson.getAdapter(String.class);
                        this.stringAdapter = tmpStringTypeAdapter;
                    }
                    tmpStringTypeAdapter.write(writer, value.getToPubName());
                }
                writer.name("toPubLabel");
                if(value.getToPubLabel() == null)
                    writer.nullValue();
                else{
                    TypeAdapter<String> tmpStringTypeAdapter
                            = stringAdapter;
                    if(tmpStringTypeAdapter == null){
                        tmpStringTypeAdapter = gson.getAdapter(String.class);
                        this.stringAdapter = tmpStringTypeAdapter;
                    }
                    tmpStringTypeAdapter.write(writer, value.getToPubLabel());
                }
                // "toPubType" is filled from getTotalCount(), and read passes it to setToPubType.
                writer.name("toPubType");
                TypeAdapter<Integer> tmpIntegerTypeAdapter12
                        = integerAdapter;
                if(tmpIntegerTypeAdapter12 == null){
                    tmpIntegerTypeAdapter12 = gson.getAdapter(Integer.class);
                    this.integerAdapter = tmpIntegerTypeAdapter12;
                }
                tmpIntegerTypeAdapter12.write(writer, value.getTotalCount());
                // "referrer_id", "referent_id" and "action_url" use underscores while every other
                // key is camel case; read matches these exact spellings, so renaming one side
                // alone makes that value vanish on the next read.
                writer.name("referrer_id");
                TypeAdapter<Integer> tmpIntegerTypeAdapter13
                        = integerAdapter;
                if(tmpIntegerTypeAdapter13 == null){
                    tmpIntegerTypeAdapter13 = gson.getAdapter(Integer.class);
                    this.integerAdapter = tmpIntegerTypeAdapter13;
                }
                tmpIntegerTypeAdapter13.write(writer, value.getReferrerId());
                writer.name("referrerName");
                if(value.getReferrerName() == null)
                    writer.nullValue();
                else{
                    TypeAdapter<String> tmpStringTypeAdapter
                            = stringAdapter;
                    if(tmpStringTypeAdapter == null){
                        tmpStringTypeAdapter = gson.getAdapter(String.class);
                        this.stringAdapter = tmpStringTypeAdapter;
                    }
                    tmpStringTypeAdapter.write(writer, value.getReferrerName());
                }
                writer.name("referrerDisplayName");
                if(value.getReferrerDisplayName() == null)
                    writer.nullValue();
                else{
                    TypeAdapter<String> tmpStringTypeAdapter
                            = stringAdapter;
                    if(tmpStringTypeAdapter == null){
                        tmpStringTypeAdapter = gson.getAdapter(String.class);
                        this.stringAdapter = tmpStringTypeAdapter;
                    }
                    tmpStringTypeAdapter.write(writer, value.getReferrerDisplayName());
                }
                writer.name("referent_id");
                TypeAdapter<Integer> tmpIntegerTypeAdapter14
                        = integerAdapter;
                if(tmpIntegerTypeAdapter14 == null){
                    tmpIntegerTypeAdapter14 = gson.getAdapter(Integer.class);
                    this.integerAdapter = tmpIntegerTypeAdapter14;
                }
                tmpIntegerTypeAdapter14.write(writer, value.getReferentId());
                writer.name("referentName");
                if(value.getReferentName() == null)
                    writer.nullValue();
                else{
                    TypeAdapter<String> tmpStringTypeAdapter
                            = stringAdapter;
                    if(tmpStringTypeAdapter == null){
                        tmpStringTypeAdapter = gson.getAdapter(String.class);
                        this.stringAdapter = tmpStringTypeAdapter;
                    }
                    tmpStringTypeAdapter.write(writer, value.getReferentName());
                }
                writer.name("referentDisplayName");
                if(value.getReferentDisplayName() == null)
                    writer.nullValue();
                else{
                    TypeAdapter<String> tmpStringTypeAdapter
                            = stringAdapter;
                    if(tmpStringTypeAdapter == null){
                        tmpStringTypeAdapter = gson.getAdapter(String.class);
                        this.stringAdapter = tmpStringTypeAdapter;
                    }
                    tmpStringTypeAdapter.write(writer, value.getReferentDisplayName());
                }
                writer.name("tradeType");
                TypeAdapter<Integer> tmpIntegerTypeAdapter15
                        = integerAdapter;
                if(tmpIntegerTypeAdapter15 == null){
                    tmpIntegerTypeAdapter15 = gson.getAdapter(Integer.class);
                    this.integerAdapter = tmpIntegerTypeAdapter15;
                }
                tmpIntegerTypeAdapter15.write(writer, value.getTradeType());
                writer.name("action_url");
                if(value.getActionUrl() == null)
                    writer.nullValue();
                else{
                    TypeAdapter<String> tmpStringTypeAdapter
                            = stringAdapter;
                    if(tmpStringTypeAdapter == null){
                        tmpStringTypeAdapter = gson.getAdapter(String.class);
                        this.stringAdapter = tmpStringTypeAdapter;
                    }
                    tmpStringTypeAdapter.write(writer, value.getActionUrl());
                }
                // From "referralId" on, key and getter names agree again.
                writer.name("referralId");
                TypeAdapter<Integer> tmpIntegerTypeAdapter16
                        = integerAdapter;
                if(tmpIntegerTypeAdapter16 == null){
                    tmpIntegerTypeAdapter16 = gson.getAdapter(Integer.class);
                    this.integerAdapter = tmpIntegerTypeAdapter16;
                }
                tmpIntegerTypeAdapter16.write(writer, value.getReferralId());
                writer.name("referralName");
                if(value.getReferralName() == null)
                    writer.nullValue();
                else{
                    TypeAdapter<String> tmpStringTypeAdapter
                            = stringAdapter;
                    if(tmpStringTypeAdapter == null){
                        tmpStringTypeAdapter = gson.getAdapter(String.class);
                        this.stringAdapter = tmpStringTypeAdapter;
                    }
                    tmpStringTypeAdapter.write(writer, value.getReferralName());
                }
                // reactionType is the only numeric member that is null-checked, consistent with
                // the constructor taking it as a boxed Integer; its adapter comes from
                // reactionTypeAdapter rather than integerAdapter.
                writer.name("reactionType");
                if(value.getReactionType() == null)
                    writer.nullValue();
                else{
                    TypeAdapter<Integer> tmpIntegerTypeAdapter17
                            = reactionTypeAdapter;
                    if(tmpIntegerTypeAdapter17 == null){
                        tmpIntegerTypeAdapter17
                                = gson.getAdapter(Integer.class);
                        reactionTypeAdapter = tmpIntegerTypeAdapter17;
                    }
                    tmpIntegerTypeAdapter17.write(writer,
                            value.getReactionType());
                }
                // Closes the object opened at the start; all forty name/value pairs have been
                // written at this point, so the output always has the same key set.
                writer.endObject();
            }
        }

        /**
         * Rebuilds an instance from a JSON object, accepting members in any order, ignoring
         * unknown keys and skipping null values, and returns null when the whole value is JSON
         * null.
         */
        @Override
        public InboxMetaData read(JsonReader reader) throws IOException {
            // Peeking before consuming lets a top-level null be accepted; nextNull must be called
            // so the reader advances past it before returning.
            if(reader.peek() == JsonToken.NULL){
                reader.nextNull();
                return null;
            }
            // Anything other than an object here, such as an array or a bare number, makes
            // beginObject throw IllegalStateException, so malformed input fails before any builder
            // work.
            reader.beginObject();
            // A new builder per call means nothing from a previous read leaks into this one; the
            // only state shared across calls is the cached delegate adapters.
            InboxMetaData.Builder builder = InboxMetaData.builder();
            // Member order in the input does not matter because each member is dispatched by name;
            // if a key appears twice its setter is called twice, the later value last.
            while(reader.hasNext()){
                String name = reader.nextName();
                // A member whose value is JSON null is consumed and skipped, so its setter is
                // never called; for example {"pubName":null} and {} leave the builder in the same
                // state, which is why the explicit nulls from write read back like absent keys.
                if(reader.peek() == JsonToken.NULL){
                    reader.nextNull();
                    continue;
                }
                // Dispatch is on the exact, case-sensitive key text; "PostId" or "postid" would
                // fall to the default branch and be discarded.
                switch (name){
                    // Every case below repeats the same lazy fill used in write, so reading can
                    // fill caches that writing has not yet touched, and the reverse.
                    case "postId":
                        TypeAdapter<Integer> tmpIntegerTypeAdapter
                                = integerAdapter;
                        if(tmpIntegerTypeAdapter == null){
                            tmpIntegerTypeAdapter = gson.getAdapter(Integer.class);
                            this.integerAdapter = tmpIntegerTypeAdapter;
                        }
                        // Gson's Integer delegate calls nextInt, which also accepts a numeric
                        // string such as "7"; a value outside int range such as 3000000000, or a
                        // fraction such as 1.5, throws JsonSyntaxException and aborts the whole
                        // read.
                        builder.setPostId(tmpIntegerTypeAdapter.read(reader));
                        break;
                    case "commentId":
                        TypeAdapter<Integer> tmpIntegerTypeAdapter1
                                = integerAdapter;
                        if(tmpIntegerTypeAdapter1 == null){
                            tmpIntegerTypeAdapter1 = gson.getAdapter(Integer.class);
                            this.integerAdapter = tmpIntegerTypeAdapter1;
                        }
                        builder.setCommentId(tmpIntegerTypeAdapter1.read(reader));
                        break;
                    case "postType":
                        TypeAdapter<Integer> tmpIntegerTypeAdapter2
                                = integerAdapter;
                        if(tmpIntegerTypeAdapter2 == null){
                            tmpIntegerTypeAdapter2 = gson.getAdapter(Integer.class);
                            this.integerAdapter = tmpIntegerTypeAdapter2;
                        }
                        builder.setPostType(tmpIntegerTypeAdapter2.read(reader));
                        break;
                    case "opId":
                        TypeAdapter<Integer> tmpIntegerTypeAdapter3
                                = integerAdapter;
                        if(tmpIntegerTypeAdapter3 == null){
                            tmpIntegerTypeAdapter3 = gson.getAdapter(Integer.class);
                            this.integerAdapter = tmpIntegerTypeAdapter3;
                        }
                        builder.setOpId(tmpIntegerTypeAdapter3.read(reader));
                        break;
                    case "pOpId":
                        TypeAdapter<Integer> tmpIntegerTypeAdapter4
                                = integerAdapter;
                        if(tmpIntegerTypeAdapter4 == null){
                            tmpIntegerTypeAdapter4 = gson.getAdapter(Integer.class);
                            this.integerAdapter = tmpIntegerTypeAdapter4;
                        }
                        builder.setPOpId(tmpIntegerTypeAdapter4.read(reader));
                        break;
                    case "pubId":
                        TypeAdapter<Integer> tmpIntegerTypeAdapter5
                                = integerAdapter;
                        if(tmpIntegerTypeAdapter5 == null){
                            tmpIntegerTypeAdapter5 = gson.getAdapter(Integer.class);
                            this.integerAdapter = tmpIntegerTypeAdapter5;
                        }
                        builder.setPubId(tmpIntegerTypeAdapter5.read(reader));
                        break;
                    case "donorId":
                        TypeAdapter<Integer> tmpIntegerTypeAdapter6
                                = integerAdapter;
                        if(tmpIntegerTypeAdapter6 == null){
                            tmpIntegerTypeAdapter6 = gson.getAdapter(Integer.class);
                            this.integerAdapter = tmpIntegerTypeAdapter6;
                        }
                        builder.setDonorId(tmpIntegerTypeAdapter6.read(reader));
                        break;
                    // Gson's String delegate also accepts numbers and booleans, returning their
                    // text, so {"pubName":42} sets the string "42" rather than failing.
                    case "pubName":
                        TypeAdapter<String> tmpStringTypeAdapter
                                = stringAdapter;
                        if(tmpStringTypeAdapter == null){
                            tmpStringTypeAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = tmpStringTypeAdapter;
                        }
                        builder.setPubName(tmpStringTypeAdapter.read(reader));
                        break;
                    case "pubLabel":
                        TypeAdapter<String> tmpStringTypeAdapter1
                                = stringAdapter;
                        if(tmpStringTypeAdapter1 == null){
                            tmpStringTypeAdapter1 = gson.getAdapter(String.class);
                            this.stringAdapter = tmpStringTypeAdapter1;
                        }
                        builder.setPubLabel(tmpStringTypeAdapter1.read(reader));
                        break;
                    case "pubType":
                        TypeAdapter<Integer> tmpIntegerTypeAdapter7
                                = integerAdapter;
                        if(tmpIntegerTypeAdapter7 == null){
                            tmpIntegerTypeAdapter7 = gson.getAdapter(Integer.class);
                            this.integerAdapter = tmpIntegerTypeAdapter7;
                        }
                        builder.setPubType(tmpIntegerTypeAdapter7.read(reader));
                        break;
                    case "senderId":
                        TypeAdapter<Integer> tmpIntegerTypeAdapter8
                                = integerAdapter;
                        if(tmpIntegerTypeAdapter8 == null){
                            tmpIntegerTypeAdapter8 = gson.getAdapter(Integer.class);
                            this.integerAdapter = tmpIntegerTypeAdapter8;
                        }
                        builder.setSenderId(tmpIntegerTypeAdapter8.read(reader));
                        break;
                    case "senderName":
                        TypeAdapter<String> tmpStringTypeAdapter2
                                = stringAdapter;
                        if(tmpStringTypeAdapter2 == null){
                            tmpStringTypeAdapter2 = gson.getAdapter(String.class);
                            this.stringAdapter = tmpStringTypeAdapter2;
                        }
                        builder.setSenderName(tmpStringTypeAdapter2.read(reader));
                        break;
                    case "senderDisplayName":
                        TypeAdapter<String> tmpStringTypeAdapter3
                                = stringAdapter;
                        if(tmpStringTypeAdapter3 == null){
                            tmpStringTypeAdapter3 = gson.getAdapter(String.class);
                            this.stringAdapter = tmpStringTypeAdapter3;
                        }
                        builder.setSenderDisplayName(tmpStringTypeAdapter3.read(reader));
                        break;
                    case "senderImgUrl":
                        TypeAdapter<String> tmpStringTypeAdapter4
                                = stringAdapter;
                        if(tmpStringTypeAdapter4 == null){
                            tmpStringTypeAdapter4 = gson.getAdapter(String.class);
                            this.stringAdapter = tmpStringTypeAdapter4;
                        }
                        builder.setSenderImgUrl(tmpStringTypeAdapter4.read(reader));
                        break;
                    case "donorUsername":
                        TypeAdapter<String> tmpStringTypeAdapter5
                                = stringAdapter;
                        if(tmpStringTypeAdapter5 == null){
                            tmpStringTypeAdapter5 = gson.getAdapter(String.class);
                            this.stringAdapter = tmpStringTypeAdapter5;
                        }
                        builder.setDonorUsername(tmpStringTypeAdapter5.read(reader));
                        break;
                    case "donorDisplayName":
                        TypeAdapter<String> tmpStringTypeAdapter6
                                = stringAdapter;
                        if(tmpStringTypeAdapter6 == null){
                            tmpStringTypeAdapter6 = gson.getAdapter(String.class);
                            this.stringAdapter = tmpStringTypeAdapter6;
                        }
                        builder.setDonorDisplayName(tmpStringTypeAdapter6.read(reader));
                        break;
                    case "postPreview":
                        TypeAdapter<String> tmpStringTypeAdapter7
                                = stringAdapter;
                        if(tmpStringTypeAdapter7 == null){
                            tmpStringTypeAdapter7 = gson.getAdapter(String.class);
                            this.stringAdapter = tmpStringTypeAdapter7;
                        }
                        builder.setPostPreview(tmpStringTypeAdapter7.read(reader));
                        break;
                    case "planName":
                        TypeAdapter<String> tmpStringTypeAdapter8
                                = stringAdapter;
                        if(tmpStringTypeAdapter8 == null){
                            tmpStringTypeAdapter8 = gson.getAdapter(String.class);
                            this.stringAdapter = tmpStringTypeAdapter8;
                        }
                        builder.setPlanName(tmpStringTypeAdapter8.read(reader));
                        break;
                    // Parsed with the same Gson Date adapter write uses, so the input text must
                    // match the configured date handling or the read throws.
                    case "expiry":
                        TypeAdapter<Date> tmpDateTypeAdapter
                                = dateAdapter;
                        if(tmpDateTypeAdapter
                                == null){
                            tmpDateTypeAdapter
                                    = gson.getAdapter(Date.class);
                            this.dateAdapter
                                    = tmpDateTypeAdapter;
                        }
                        builder.setExpiry(tmpDateTypeAdapter.read(reader));
                        break;
                    case "subId":
                        TypeAdapter<Integer> tmpIntegerTypeAdapter9
                                = integerAdapter;
                        if(tmpIntegerTypeAdapter9 == null){
                            tmpIntegerTypeAdapter9 = gson.getAdapter(Integer.class);
                            this.integerAdapter = tmpIntegerTypeAdapter9;
                        }
                        builder.setSubId(tmpIntegerTypeAdapter9.read(reader));
                        break;
                    case "amount":
                        TypeAdapter<Integer> tmpIntegerTypeAdapter10
                                = integerAdapter;
                        if(tmpIntegerTypeAdapter10 == null){
                            tmpIntegerTypeAdapter10 = gson.getAdapter(Integer.class);
                            this.integerAdapter = tmpIntegerTypeAdapter10;
                        }
                        builder.setAmount(tmpIntegerTypeAdapter10.read(reader));
                        break;
                    case "subDisplayName":
                        TypeAdapter<String> tmpStringTypeAdapter9
                                = stringAdapter;
                        if(tmpStringTypeAdapter9 == null){
                            tmpStringTypeAdapter9 = gson.getAdapter(String.class);
                            this.stringAdapter = tmpStringTypeAdapter9;
                        }
                        builder.setSubDisplayName(tmpStringTypeAdapter9.read(reader));
                        break;
                    case "subUsername":
                        TypeAdapter<String> tmpStringTypeAdapter10
                                = stringAdapter;
                        if(tmpStringTypeAdapter10 == null){
                            tmpStringTypeAdapter10 = gson.getAdapter(String.class);
                            this.stringAdapter = tmpStringTypeAdapter10;
                        }
                        builder.setSubUsername(tmpStringTypeAdapter10.read(reader));
                        break;
                    case "invoiceUrl":
                        TypeAdapter<String> tmpStringTypeAdapter11
                                = stringAdapter;
                        if(tmpStringTypeAdapter11 == null){
                            tmpStringTypeAdapter11 = gson.getAdapter(String.class);
                            this.stringAdapter = tmpStringTypeAdapter11;
                        }
                        builder.setInvoiceUrl(tmpStringTypeAdapter11.read(reader));
                        break;
                    case "oldPubName":
                        TypeAdapter<String> tmpStringTypeAdapter12
                                = stringAdapter;
                        if(tmpStringTypeAdapter12 == null){
                            tmpStringTypeAdapter12 = gson.getAdapter(String.class);
                            this.stringAdapter = tmpStringTypeAdapter12;
                        }
                        builder.setOldPubName(tmpStringTypeAdapter12.read(reader));
                        break;
                    case "toPubId":
                        TypeAdapter<Integer> tmpIntegerTypeAdapter11
                                = integerAdapter;
                        if(tmpIntegerTypeAdapter11 == null){
                            tmpIntegerTypeAdapter11 = gson.getAdapter(Integer.class);
                            this.integerAdapter = tmpIntegerTypeAdapter11;
                        }
                        builder.setToPubId(tmpIntegerTypeAdapter11.read(reader));
                        break;
                    case "toPubName":
                        TypeAdapter<String> tmpStringTypeAdapter13
                                = stringAdapter;
                        if(tmpStringTypeAdapter13 == null){
                            tmpStringTypeAdapter13 = gson.getAdapter(String.class);
                            this.stringAdapter = tmpStringTypeAdapter13;
                        }
                        builder.setToPubName(tmpStringTypeAdapter13.read(reader));
                        break;
                    case "toPubLabel":
                        TypeAdapter<String> tmpStringTypeAdapter14
                                = stringAdapter;
                        if(tmpStringTypeAdapter14 == null){
                            tmpStringTypeAdapter14 = gson.getAdapter(String.class);
                            this.stringAdapter = tmpStringTypeAdapter14;
                        }
                        builder.setToPubLabel(tmpStringTypeAdapter14.read(reader));
                        break;
                    case "toPubType":
                        TypeAdapter<Integer> tmpIntegerTypeAdapter12
                                = integerAdapter;
                        if(tmpIntegerTypeAdapter12 == null){
                            tmpIntegerTypeAdapter12 = gson.getAdapter(Integer.class);
                            this.integerAdapter = tmpIntegerTypeAdapter12;
                        }
                        builder.setToPubType(tmpIntegerTypeAdapter12.read(reader));
                        break;
                    // The underscore spelling here must match the name written in write; read has
                    // no fallback to a camel-case variant.
                    case "referrer_id":
                        TypeAdapter<Integer> tmpIntegerTypeAdapter13
                                = integerAdapter;
                        if(tmpIntegerTypeAdapter13 == null){
                            tmpIntegerTypeAdapter13 = gson.getAdapter(Integer.class);
                            this.integerAdapter = tmpIntegerTypeAdapter13;
                        }
                        builder.setReferrerId(tmpIntegerTypeAdapter13.read(reader));
                        break;
                    case "referrerName":
                        TypeAdapter<String> tmpStringTypeAdapter15
                                = stringAdapter;
                        if(tmpStringTypeAdapter15 == null){
                            tmpStringTypeAdapter15 = gson.getAdapter(String.class);
                            this.stringAdapter = tmpStringTypeAdapter15;
                        }
                        builder.setReferrerName(tmpStringTypeAdapter15.read(reader));
                        break;
                    case "referrerDisplayName":
                        TypeAdapter<String> tmpStringTypeAdapter16
                                = stringAdapter;
                        if(tmpStringTypeAdapter16 == null){
                            tmpStringTypeAdapter16 = gson.getAdapter(String.class);
                            this.stringAdapter = tmpStringTypeAdapter16;
                        }
                        builder.setReferrerDisplayName(tmpStringTypeAdapter16.read(reader));
                        break;
                    case "referent_id":
                        TypeAdapter<Integer> tmpIntegerTypeAdapter14
                                = integerAdapter;
                        if(tmpIntegerTypeAdapter14 == null){
                            tmpIntegerTypeAdapter14 = gson.getAdapter(Integer.class);
                            this.integerAdapter = tmpIntegerTypeAdapter14;
                        }
                        builder.setReferentId(tmpIntegerTypeAdapter14.read(reader));
                        break;
                    case "referentName":
                        TypeAdapter<String> tmpStringTypeAdapter17
                                = stringAdapter;
                        if(tmpStringTypeAdapter17== null){
                            tmpStringTypeAdapter17= gson.getAdapter(String.class);
                            this.stringAdapter =tmpStringTypeAdapter17;
                        }
                        builder.setReferentName(tmpStringTypeAdapter17.read(reader));
                        break;
                    case "referentDisplayName":
                        TypeAdapter<String> tmpStringTypeAdapter18
                                = stringAdapter;
                        if(tmpStringTypeAdapter18 == null){
                            tmpStringTypeAdapter18 = gson.getAdapter(String.class);
                            this.stringAdapter= tmpStringTypeAdapter18;
                        }
                        builder.setReferentDisplayName(tmpStringTypeAdapter18.read(reader));
                        break;
                    case "tradeType":
                        TypeAdapter<Integer> tmpIntegerTypeAdapter15
                                = integerAdapter;
                        if(tmpIntegerTypeAdapter15 == null){
                            tmpIntegerTypeAdapter15 = gson.getAdapter(Integer.class);
                            this.integerAdapter = tmpIntegerTypeAdapter15;
                        }
                        builder.setTradeType(tmpIntegerTypeAdapter15.read(reader));
                        break;
                    case "action_url":
                        TypeAdapter<String> tmpStringTypeAdapter19
                                = stringAdapter;
                        if(tmpStringTypeAdapter19 == null){
                            tmpStringTypeAdapter19 = gson.getAdapter(String.class);
                            this.stringAdapter = tmpStringTypeAdapter19;
                        }
                        builder.setActionUrl(tmpStringTypeAdapter19.read(reader));
                        break;
                    case "referralId":
                        TypeAdapter<Integer> tmpIntegerTypeAdapter16
                                = integerAdapter;
                        if(tmpIntegerTypeAdapter16 == null){
                            tmpIntegerTypeAdapter16 = gson.getAdapter(Integer.class);
                            this.integerAdapter = tmpIntegerTypeAdapter16;
                        }
                        builder.setReferralId(tmpIntegerTypeAdapter16.read(reader));
                        break;
                    case "referralName":
                        TypeAdapter<String> tmpStringTypeAdapter20
                                = stringAdapter;
                        if(tmpStringTypeAdapter20 == null){
                            tmpStringTypeAdapter20 = gson.getAdapter(String.class);
                            this.stringAdapter = tmpStringTypeAdapter20;
                        }
                        builder.setReferralName(tmpStringTypeAdapter20.read(reader));
                        break;
                    // Uses reactionTypeAdapter rather than integerAdapter, matching the write
                    // side, so each of the two Integer caches is filled by its own keys.
                    case "reactionType":
                        TypeAdapter<Integer> tmpIntegerTypeAdapter17
                                = reactionTypeAdapter;
                        if(tmpIntegerTypeAdapter17 == null){
                            tmpIntegerTypeAdapter17 = gson.getAdapter(Integer.class);
                            this.reactionTypeAdapter = tmpIntegerTypeAdapter17;
                        }
                        builder.setReactionType(tmpIntegerTypeAdapter17.read(reader));
                        break;
                    // Unknown keys are skipped along with their whole value, including nested
                    // objects or arrays, so extra members in the payload do not break parsing.
                    default:
                        reader.skipValue();
                }
            }
            // Only reached once hasNext reports no more members; endObject consumes the closing
            // brace so the reader is positioned after this value for the caller.
            reader.endObject();
            // Properties whose keys were missing or null were never set; what build() does with
            // them is decided by the builder, not here.
            return builder.build();
        }

        /**
         * Returns the fixed label "TypeAdapter(InboxMetaData)" regardless of state, so it never
         * reveals whether the caches have been filled.
         */
        @Override
        public String toString() {
            return "TypeAdapter("+"InboxMetaData"+")";
        }
    }
    /**
     * Passes all forty values to the superclass unchanged and in the same order; since many
     * neighbours share the type int or String, swapping two of them in either list still compiles
     * and silently moves values between properties. reactionType is the only numeric parameter
     * declared as Integer, so it alone can carry null.
     */
    $AutoValue_InboxMetaData(int postId, int commentId, int postType, int opId,
                             int pOpId, int pubId, int donorId, String pubName,
                             String pubLabel, int pubType, int senderId, String senderName,
                             String senderDisplayName, String senderImgUrl,
                             String donorUsername, String donorDisplayName, String postPreview, String planName,
                             Date expiry, int subId, int amount, String subDisplayName,
                             String subUsername, String invoiceUrl, String oldPubName, int toPubId,
                             String toPubName, String toPubLabel, int toPubType, int referrerId,
                             String referrerName, String referrerDisplayName, int referentId,
                             String referentName, String referentDisplayName, int tradeType,
                             String actionUrl, int referralId, String referralName, Integer reactionType){
        super(postId, commentId, postType, opId, pOpId, pubId,
                donorId, pubName, pubLabel, pubType, senderId, senderName, senderDisplayName, senderImgUrl,
                donorUsername, donorDisplayName, postPreview, planName, expiry, subId, amount, subDisplayName,
                subUsername, invoiceUrl, oldPubName, toPubId, toPubName, toPubLabel, toPubType, referrerId,
                referrerName, referrerDisplayName, referentId, referentName, referentDisplayName, tradeType,
                actionUrl, referralId, referralName, reactionType);
    }
}
