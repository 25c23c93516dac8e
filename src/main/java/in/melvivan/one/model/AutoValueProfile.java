/*
 * Converts CourseGroup values to and from a flat JSON object, pairing each CourseGroup getter and
 * builder setter with a fixed snake_case key. AutoValueProfile itself only forwards its
 * constructor arguments to Source. The work is done in the nested ProfileTypeAdapter, which holds
 * a Gson instance and asks it, on first need, for the delegate adapters of Integer, String, Date,
 * Double, StockQuote and List<String>. write emits every key in one fixed order and turns null
 * references into JSON nulls. read accepts keys in any order, passes over null members and unknown
 * keys, and fills a CourseGroup builder before building. The cached delegate fields are the only
 * state kept between calls.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;
import java.util.List;

/**
 * Adds no fields or methods of its own, so an instance holds only what Source makes of the
 * forwarded values. The nested adapter builds its results through CourseGroup.builder() and never
 * calls this constructor.
 */
final class AutoValueProfile extends Source {

    /**
     * Takes the same values as Source's constructor, in the same order, and passes them on
     * unchanged. The primitive int parameters cannot be null, while the boxed Integer and Double
     * parameters, the Date and List values and every String may be. Nothing is checked or
     * converted here before the call to super.
     */
    AutoValueProfile(
            int rank,
            String username,
            String displayName,
            String currency,
            String thumbUrl,
            String bodyPlain,
            int pubId,
            String address,
            String slug,
            String about,
            String imgUrl,
            String coverUrl,
            int type,
            int subType,
            int instrumentId,
            String aka,
            String company,
            String ownerName,
            String ownerDisplayName,
            int numFollowers,
            int joinStatus,
            int eventType,
            Date time,
            StockQuote quote,
            String description,
            Integer instrumentType,
            Date expiryDate,
            Double tickSize,
            List<String> tags,
            Integer qualified,
            Integer ownerQualified,
            Integer pvt,
            Integer lotSize,
            Integer language,
            Integer TLevel,
            Integer TSessions,
            Integer THours,
            Integer durationUnit,
            Integer duration,
            Double nextBatchPrice,
            Date nextBatchDate,
            Integer numBatches,
            Double avgRating,
            Integer numRatings,
            Double coursePrice,
            Double numMembers,
            Integer expiryType) {
        // Argument order has to match Source's parameter list exactly. Long runs of neighbours
        // share a type, such as the Strings from username to coverUrl or the Integers from pvt to
        // duration, so two swapped arguments would still compile and would quietly move values
        // between properties.
        super(rank, username, displayName, currency, thumbUrl, bodyPlain, pubId, address, slug, about, imgUrl, coverUrl, type,
                subType, instrumentId, aka, company, ownerName, ownerDisplayName, numFollowers, joinStatus, eventType,
                time, quote, description, instrumentType, expiryDate, tickSize, tags, qualified, ownerQualified,
                pvt, lotSize, language, TLevel, TSessions, THours, durationUnit, duration, nextBatchPrice,
                nextBatchDate, numBatches, avgRating, numRatings, coursePrice, numMembers, expiryType);
    }

    /**
     * Gson adapter for CourseGroup. One instance can serve many calls: its only mutable state is
     * the set of delegate caches below, each filled on first use and never cleared. Key names are
     * string literals repeated in write and in read, so renaming a JSON key means changing both
     * places. Key order only matters for write.
     */
    static final class ProfileTypeAdapter extends TypeAdapter<CourseGroup> {

        /**
         * Cached delegate for the int-valued keys id, pub_id, type, sub_type, instrument_id,
         * num_followers, join_status and etype. volatile makes a delegate stored by one thread
         * fully visible to another. If two threads race, both may look the delegate up from gson,
         * and whichever result is stored last is used from then on.
         */
        private volatile TypeAdapter<Integer> intAdapter;
        /**
         * Delegate shared by every String key. write only reaches it when the value is non-null,
         * and read only reaches it when the member is not a JSON null.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Used for time, expiry_date and next_batch_date, so all three date members are written
         * and parsed with the same Date handling from gson.
         */
        private volatile TypeAdapter<Date> dateAdapter;
        /**
         * Delegate for the nested quote object. It is resolved only the first time a non-null
         * quote is written or a non-null quote member is read.
         */
        private volatile TypeAdapter<StockQuote> quoteAdapter;
        /**
         * Second Integer cache, used for the boxed Integer properties such as instrument_type,
         * lot_size, t_level and expiry_type. It is looked up with the same Integer.class as
         * intAdapter, so both caches hold whatever gson returns for Integer.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        /**
         * Used for tick_size, next_batch_price, avg_rating, course_price and num_members. With
         * Gson's built-in Double adapter, a JSON 12 is read back as 12.0.
         */
        private volatile TypeAdapter<Double> doubleAdapter;
        /**
         * Delegate for the tags list. Its type has to be described through
         * TypeToken.getParameterized, because Java has no class literal for List<String>.
         */
        private volatile TypeAdapter<List<String>> tagsAdapter;
        /**
         * Every delegate comes from this Gson. The Date format, number handling and the StockQuote
         * adapter therefore follow however this instance was configured.
         */
        private final Gson gson;

        /**
         * Only stores gson and looks up no delegate here. Creating the adapter is therefore cheap,
         * and every cache stays null until the first write or read needs it.
         */
        ProfileTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Serializes value as a single JSON object whose members always appear in the same order,
         * from id through expiry_type. Every key is written on every call. A null reference
         * becomes nullValue, and a JsonWriter with serializeNulls turned off drops that member
         * together with its name. The int-valued keys have no null branch and go straight to
         * intAdapter. The unchecked warning being suppressed is the cast of the tags delegate.
         */
        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter out, CourseGroup value) throws IOException {
            // A null CourseGroup is written as a bare JSON null rather than an object full of
            // nulls. Returning here keeps beginObject from being called.
            if (value == null) {
                out.nullValue();
                return;
            }

            // Must stay paired with the endObject at the end. An exception from any delegate in
            // between leaves the writer inside an unfinished object.
            out.beginObject();
            out.name("id");
            // Reads the volatile field once into a local and then works with the local. After the
            // first call this costs one volatile read, and only the first call pays for a gson
            // lookup and store. Every property below repeats the same pattern.
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
                intAdapter = this.gson.getAdapter(Integer.class);
                this.intAdapter = intAdapter;
            }
            // Unlike the String members, no null check comes before this call, so getRank's value
            // goes straight to the Integer delegate.
            intAdapter.write(out, value.getRank());
            // Each nullable member follows the same shape: the key first, then either nullValue or
            // the delegate's output, which keeps every name paired with exactly one value. For
            // example, a null username gives "username": null, while "abc" gives "username":
            // "abc".
            out.name("username");
            if (value.getUsername() == null) {
                out.nullValue();
            } else {
                // This local shadows the field of the same name, so each block re-reads the cache.
                // Once any block has stored the String delegate, later blocks in this and future
                // calls skip the lookup.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.getUsername());
            }
            out.name("display_name");
            if (value.getDisplayName() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.getDisplayName());
            }
            // The bio key is filled from getCurrency.
            out.name("bio");
            if (value.getCurrency() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.getCurrency());
            }
            out.name("thumb_url");
            if (value.getThumbUrl() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.getThumbUrl());
            }
            out.name("body_plain");
            if (value.getBodyPlain() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.getBodyPlain());
            }
            // pub_id takes the int path: no null branch, one cache check, then the Integer
            // delegate.
            out.name("pub_id");
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
                intAdapter = this.gson.getAdapter(Integer.class);
                this.intAdapter = intAdapter;
            }
            // intAdapter was already set while writing id, so this check finds it set, and it is
            // only there to keep every property in the same shape.
            intAdapter.write(out, value.getPubId());
            // The name key is filled from getAddress.
            out.name("name");
            if (value.getAddress() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.getAddress());
            }
            // The label key is filled from getSlug.
            out.name("label");
            if (value.getSlug() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.getSlug());
            }
            // The about key is filled from getPublicName.
            out.name("about");
            if (value.getPublicName() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.getPublicName());
            }
            out.name("img_url");
            if (value.getImgUrl() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.getImgUrl());
            }
            out.name("cover_url");
            if (value.getCoverUrl() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.getCoverUrl());
            }
            // type, sub_type and instrument_id are written back to back through the same cached
            // int delegate. Each number appears as a bare JSON number, for example "type": 3.
            out.name("type");
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
                intAdapter = this.gson.getAdapter(Integer.class);
                this.intAdapter = intAdapter;
            }
            intAdapter.write(out, value.getType());
            out.name("sub_type");
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
                intAdapter = this.gson.getAdapter(Integer.class);
                this.intAdapter = intAdapter;
            }
            intAdapter.write(out, value.getSubType());
            out.name("instrument_id");
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
                intAdapter = this.gson.getAdapter(Integer.class);
                this.intAdapter = intAdapter;
            }
            intAdapter.write(out, value.getInstrumentId());
            out.name("aka");
            if (value.getAka() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.getAka());
            }
            out.name("company");
            if (value.getCompany() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.getCompany());
            }
            out.name("owner_name");
            if (value.getOwnerName() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.getOwnerName());
            }
            out.name("owner_display_name");
            if (value.getOwnerDisplayName() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.getOwnerDisplayName());
            }
            // num_followers, join_status and etype also skip any null check and write whatever
            // their getters return through intAdapter.
            out.name("num_followers");
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
                intAdapter = this.gson.getAdapter(Integer.class);
                this.intAdapter = intAdapter;
            }
            intAdapter.write(out, value.getNumFollowers());
            out.name("join_status");
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
                intAdapter = this.gson.getAdapter(Integer.class);
                this.intAdapter = intAdapter;
            }
            intAdapter.write(out, value.getJoinStatus());
            // The etype key is filled from getEventType.
            out.name("etype");
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
                intAdapter = this.gson.getAdapter(Integer.class);
                this.intAdapter = intAdapter;
            }
            intAdapter.write(out, value.getEventType());
            // The time key is filled from getCreatedAt. It shares dateAdapter with expiry_date and
            // next_batch_date, so all three use one Date format.
            out.name("time");
            if (value.getCreatedAt() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Date> dateAdapter = this.dateAdapter;
                if (dateAdapter == null) {
                    dateAdapter = this.gson.getAdapter(Date.class);
                    this.dateAdapter = dateAdapter;
                }
                dateAdapter.write(out, value.getCreatedAt());
            }
            out.name("quote");
            if (value.getQuote() == null) {
                out.nullValue();
            } else {
                TypeAdapter<StockQuote> quoteAdapter = this.quoteAdapter;
                if (quoteAdapter == null) {
                    quoteAdapter = this.gson.getAdapter(StockQuote.class);
                    this.quoteAdapter = quoteAdapter;
                }
                // A null quote is handled just above and never reaches the StockQuote adapter.
                quoteAdapter.write(out, value.getQuote());
            }
            // The exchange key is filled from getDescription.
            out.name("exchange");
            if (value.getDescription() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.getDescription());
            }
            // From here on, the Integer-typed members use integerAdapter instead of intAdapter,
            // and each of them has a null branch because its property is boxed.
            out.name("instrument_type");
            if (value.getInstrumentType() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(out, value.getInstrumentType());
            }
            out.name("expiry_date");
            if (value.getExpiryDate() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Date> dateAdapter = this.dateAdapter;
                if (dateAdapter == null) {
                    dateAdapter = this.gson.getAdapter(Date.class);
                    this.dateAdapter = dateAdapter;
                }
                dateAdapter.write(out, value.getExpiryDate());
            }
            out.name("tick_size");
            if (value.getTickSize() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                if (doubleAdapter == null) {
                    doubleAdapter = this.gson.getAdapter(Double.class);
                    this.doubleAdapter = doubleAdapter;
                }
                doubleAdapter.write(out, value.getTickSize());
            }
            // Tags are written as a JSON array of strings through the List<String> delegate. An
            // empty list becomes [] and a null list becomes null, so the two cases stay distinct
            // in the output.
            out.name("tags");
            if (value.getTags() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<String>> tagsAdapter = this.tagsAdapter;
                if (tagsAdapter == null) {
                    // getParameterized returns a wildcard TypeToken, so gson gives back a
                    // TypeAdapter of unknown element type. The cast, covered by @SuppressWarnings,
                    // names it as a List<String> adapter.
                    tagsAdapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                    this.tagsAdapter = tagsAdapter;
                }
                tagsAdapter.write(out, value.getTags());
            }
            out.name("qualified");
            if (value.getQualified() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(out, value.getQualified());
            }
            out.name("owner_qualified");
            if (value.getOwnerQualified() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(out, value.getOwnerQualified());
            }
            out.name("pvt");
            if (value.getPvt() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(out, value.getPvt());
            }
            out.name("lot_size");
            if (value.getLotSize() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(out, value.getLotSize());
            }
            // The t_lang key is filled from getLanguage.
            out.name("t_lang");
            if (value.getLanguage() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(out, value.getLanguage());
            }
            // The t_level key is filled from getLevel.
            out.name("t_level");
            if (value.getLevel() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(out, value.getLevel());
            }
            out.name("t_sessions");
            if (value.getTSessions() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(out, value.getTSessions());
            }
            out.name("t_hours");
            if (value.getTHours() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(out, value.getTHours());
            }
            // t_duration_unit and t_duration are written as two separate Integer members, each of
            // which may be null on its own.
            out.name("t_duration_unit");
            if (value.getDurationUnit() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(out, value.getDurationUnit());
            }
            out.name("t_duration");
            if (value.getDuration() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(out, value.getDuration());
            }
            // The price, rating and member-count Doubles all share doubleAdapter, so they follow
            // the same number formatting from gson.
            out.name("next_batch_price");
            if (value.getNextBatchPrice() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                if (doubleAdapter == null) {
                    doubleAdapter = this.gson.getAdapter(Double.class);
                    this.doubleAdapter = doubleAdapter;
                }
                doubleAdapter.write(out, value.getNextBatchPrice());
            }
            out.name("next_batch_date");
            if (value.getNextBatchDate() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Date> dateAdapter = this.dateAdapter;
                if (dateAdapter == null) {
                    dateAdapter = this.gson.getAdapter(Date.class);
                    this.dateAdapter = dateAdapter;
                }
                dateAdapter.write(out, value.getNextBatchDate());
            }
            out.name("num_batches");
            if (value.getNumBatches() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(out, value.getNumBatches());
            }
            out.name("avg_rating");
            if (value.getAvgRating() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                if (doubleAdapter == null) {
                    doubleAdapter = this.gson.getAdapter(Double.class);
                    this.doubleAdapter = doubleAdapter;
                }
                doubleAdapter.write(out, value.getAvgRating());
            }
            out.name("num_ratings");
            if (value.getNumRatings() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(out, value.getNumRatings());
            }
            out.name("course_price");
            if (value.getCoursePrice() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                if (doubleAdapter == null) {
                    doubleAdapter = this.gson.getAdapter(Double.class);
                    this.doubleAdapter = doubleAdapter;
                }
                doubleAdapter.write(out, value.getCoursePrice());
            }
            // num_members is a Double property, so it goes through doubleAdapter like the prices
            // and ratings rather than through an Integer delegate.
            out.name("num_members");
            if (value.getNumMembers() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                if (doubleAdapter == null) {
                    doubleAdapter = this.gson.getAdapter(Double.class);
                    this.doubleAdapter = doubleAdapter;
                }
                doubleAdapter.write(out, value.getNumMembers());
            }
            // expiry_type is the last member written. Any new property has to be added both here
            // and in read's switch to round-trip.
            out.name("expiry_type");
            if (value.getExpiryType() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(out, value.getExpiryType());
            }
            // Closes the object opened at the start, leaving exactly one complete JSON value in
            // the writer for this CourseGroup.
            out.endObject();
        }

        /**
         * Returns the same fixed text for every instance. No field or cached delegate enters it.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "Source" + ")";
        }

        /**
         * Builds a CourseGroup from one JSON object, taking its members in whatever order they
         * arrive. Each known key calls one builder setter, null members and unknown keys are
         * passed over, and build() runs after the closing brace. A key that never appears leaves
         * its setter uncalled. Example: {"id":7,"pvt":null,"x":[1,2]} calls only setRank(7); pvt
         * is dropped by the null check and x by skipValue.
         */
        @Override
        @SuppressWarnings("unchecked")
        public CourseGroup read(JsonReader in) throws IOException {
            // A top-level JSON null gives null instead of an empty CourseGroup. nextNull consumes
            // the token so the reader is left positioned after it for the caller.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }

            // beginObject throws if the next token is anything other than the start of an object,
            // such as an array or a string. Malformed input therefore fails here, before any
            // builder is made.
            in.beginObject();
            // Each call gets a fresh builder, so nothing set during one read carries over into the
            // next.
            CourseGroup.CourseGroupBuilder builder = CourseGroup.builder();

            // Runs once per member. Each path through the body has to consume exactly that
            // member's value, or the next nextName call would meet a value instead of a name and
            // throw. A key that appears twice calls its setter twice, and the later value is
            // passed last.
            while (in.hasNext()) {
                // The name has to be taken first, because the reader only shows the value's token
                // once its name has been consumed.
                String _name = in.nextName();

                // A JSON null under any key, known or not, is consumed and skipped, so no delegate
                // or setter in this loop ever receives a null.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }

                // switch on a String compares with equals, so keys are case-sensitive: "ID" or
                // "Username" falls to default and is skipped.
                switch (_name) {
                    // Each case gets its delegate through the same cache check as write, so the
                    // first read or write of a type fills that cache for both directions.
                    case "id": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            intAdapter = this.gson.getAdapter(Integer.class);
                            this.intAdapter = intAdapter;
                        }
                        // The Integer delegate parses the number. A value it cannot parse, such as
                        // a word, makes it throw, and read ends without building anything.
                        builder.setRank(intAdapter.read(in));
                        // continue jumps past the skipValue at the bottom. Falling through after a
                        // successful read would make skipValue consume the next member's name and
                        // leave the loop out of step.
                        continue;
                    }
                    case "username": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.setUsername(stringAdapter.read(in));
                        continue;
                    }
                    case "display_name": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.setDisplayName(stringAdapter.read(in));
                        continue;
                    }
                    // The bio key is stored through setOwnerSlug.
                    case "bio": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.setOwnerSlug(stringAdapter.read(in));
                        continue;
                    }
                    case "thumb_url": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.setThumbUrl(stringAdapter.read(in));
                        continue;
                    }
                    case "body_plain": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.setBodyPlain(stringAdapter.read(in));
                        continue;
                    }
                    case "pub_id": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            intAdapter = this.gson.getAdapter(Integer.class);
                            this.intAdapter = intAdapter;
                        }
                        builder.setPubId(intAdapter.read(in));
                        continue;
                    }
                    // The name key is stored through setAddress.
                    case "name": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.setAddress(stringAdapter.read(in));
                        continue;
                    }
                    // The label key is stored through setSlug.
                    case "label": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.setSlug(stringAdapter.read(in));
                        continue;
                    }
                    // The about key is stored through setPublicName.
                    case "about": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.setPublicName(stringAdapter.read(in));
                        continue;
                    }
                    case "img_url": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.setImgUrl(stringAdapter.read(in));
                        continue;
                    }
                    case "cover_url": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.setCoverUrl(stringAdapter.read(in));
                        continue;
                    }
                    // type, sub_type and instrument_id share intAdapter exactly as they do in
                    // write.
                    case "type": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            intAdapter = this.gson.getAdapter(Integer.class);
                            this.intAdapter = intAdapter;
                        }
                        builder.setType(intAdapter.read(in));
                        continue;
                    }
                    case "sub_type": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            intAdapter = this.gson.getAdapter(Integer.class);
                            this.intAdapter = intAdapter;
                        }
                        builder.setSubType(intAdapter.read(in));
                        continue;
                    }
                    case "instrument_id": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            intAdapter = this.gson.getAdapter(Integer.class);
                            this.intAdapter = intAdapter;
                        }
                        builder.setInstrumentId(intAdapter.read(in));
                        continue;
                    }
                    case "aka": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.setAka(stringAdapter.read(in));
                        continue;
                    }
                    case "company": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.setCompany(stringAdapter.read(in));
                        continue;
                    }
                    case "owner_name": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.setOwnerName(stringAdapter.read(in));
                        continue;
                    }
                    case "owner_display_name": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.setOwnerDisplayName(stringAdapter.read(in));
                        continue;
                    }
                    case "num_followers": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            intAdapter = this.gson.getAdapter(Integer.class);
                            this.intAdapter = intAdapter;
                        }
                        builder.setNumFollowers(intAdapter.read(in));
                        continue;
                    }
                    case "join_status": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            intAdapter = this.gson.getAdapter(Integer.class);
                            this.intAdapter = intAdapter;
                        }
                        builder.setJoinStatus(intAdapter.read(in));
                        continue;
                    }
                    // The etype key is stored through setEventType.
                    case "etype": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            intAdapter = this.gson.getAdapter(Integer.class);
                            this.intAdapter = intAdapter;
                        }
                        builder.setEventType(intAdapter.read(in));
                        continue;
                    }
                    // The time key is stored through setCreatedAt, using the same Date delegate,
                    // and so the same format, as write.
                    case "time": {
                        TypeAdapter<Date> dateAdapter = this.dateAdapter;
                        if (dateAdapter == null) {
                            dateAdapter = this.gson.getAdapter(Date.class);
                            this.dateAdapter = dateAdapter;
                        }
                        builder.setCreatedAt(dateAdapter.read(in));
                        continue;
                    }
                    case "quote": {
                        TypeAdapter<StockQuote> quoteAdapter = this.quoteAdapter;
                        if (quoteAdapter == null) {
                            quoteAdapter = this.gson.getAdapter(StockQuote.class);
                            this.quoteAdapter = quoteAdapter;
                        }
                        // StockQuote's adapter consumes the whole nested value, so the loop resumes at
                        // the next member name.
                        builder.setQuote(quoteAdapter.read(in));
                        continue;
                    }
                    // The exchange key is stored through setDescription.
                    case "exchange": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.setDescription(stringAdapter.read(in));
                        continue;
                    }
                    // From here on, the boxed Integer keys read through integerAdapter, matching
                    // the delegate that write uses for them.
                    case "instrument_type": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        builder.setInstrumentType(integerAdapter.read(in));
                        continue;
                    }
                    case "expiry_date": {
                        TypeAdapter<Date> dateAdapter = this.dateAdapter;
                        if (dateAdapter == null) {
                            dateAdapter = this.gson.getAdapter(Date.class);
                            this.dateAdapter = dateAdapter;
                        }
                        builder.setExpiryDate(dateAdapter.read(in));
                        continue;
                    }
                    case "tick_size": {
                        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                        if (doubleAdapter == null) {
                            doubleAdapter = this.gson.getAdapter(Double.class);
                            this.doubleAdapter = doubleAdapter;
                        }
                        builder.setTickSize(doubleAdapter.read(in));
                        continue;
                    }
                    // A JSON array of strings becomes the list passed to setTags, and [] gives an
                    // empty list. A null tags member never gets here because of the earlier null
                    // check.
                    case "tags": {
                        TypeAdapter<List<String>> tagsAdapter = this.tagsAdapter;
                        if (tagsAdapter == null) {
                            tagsAdapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                            this.tagsAdapter = tagsAdapter;
                        }
                        builder.setTags(tagsAdapter.read(in));
                        continue;
                    }
                    case "qualified": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        builder.setQualified(integerAdapter.read(in));
                        continue;
                    }
                    case "owner_qualified": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        builder.setOwnerQualified(integerAdapter.read(in));
                        continue;
                    }
                    case "pvt": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        builder.setPvt(integerAdapter.read(in));
                        continue;
                    }
                    case "lot_size": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        builder.setLotSize(integerAdapter.read(in));
                        continue;
                    }
                    // The t_lang key is stored through setLanguage.
                    case "t_lang": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        builder.setLanguage(integerAdapter.read(in));
                        continue;
                    }
                    // The t_level key is stored through setTLevel.
                    case "t_level": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        builder.setTLevel(integerAdapter.read(in));
                        continue;
                    }
                    case "t_sessions": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        builder.setTSessions(integerAdapter.read(in));
                        continue;
                    }
                    case "t_hours": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        builder.setTHours(integerAdapter.read(in));
                        continue;
                    }
                    case "t_duration_unit": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        builder.setDurationUnit(integerAdapter.read(in));
                        continue;
                    }
                    // The t_duration key is stored through setTDuration.
                    case "t_duration": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        builder.setTDuration(integerAdapter.read(in));
                        continue;
                    }
                    case "next_batch_price": {
                        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                        if (doubleAdapter == null) {
                            doubleAdapter = this.gson.getAdapter(Double.class);
                            this.doubleAdapter = doubleAdapter;
                        }
                        builder.setNextBatchPrice(doubleAdapter.read(in));
                        continue;
                    }
                    case "next_batch_date": {
                        TypeAdapter<Date> dateAdapter = this.dateAdapter;
                        if (dateAdapter == null) {
                            dateAdapter = this.gson.getAdapter(Date.class);
                            this.dateAdapter = dateAdapter;
                        }
                        builder.setNextBatchDate(dateAdapter.read(in));
                        continue;
                    }
                    case "num_batches": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        builder.setNumBatches(integerAdapter.read(in));
                        continue;
                    }
                    case "avg_rating": {
                        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                        if (doubleAdapter == null) {
                            doubleAdapter = this.gson.getAdapter(Double.class);
                            this.doubleAdapter = doubleAdapter;
                        }
                        builder.setAvgRating(doubleAdapter.read(in));
                        continue;
                    }
                    case "num_ratings": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        builder.setNumRatings(integerAdapter.read(in));
                        continue;
                    }
                    case "course_price": {
                        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                        if (doubleAdapter == null) {
                            doubleAdapter = this.gson.getAdapter(Double.class);
                            this.doubleAdapter = doubleAdapter;
                        }
                        builder.setCoursePrice(doubleAdapter.read(in));
                        continue;
                    }
                    // num_members is parsed as a Double, so a JSON 40 arrives at setNumMembers as
                    // 40.0.
                    case "num_members": {
                        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                        if (doubleAdapter == null) {
                            doubleAdapter = this.gson.getAdapter(Double.class);
                            this.doubleAdapter = doubleAdapter;
                        }
                        builder.setNumMembers(doubleAdapter.read(in));
                        continue;
                    }
                    case "expiry_type": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        builder.setExpiryType(integerAdapter.read(in));
                        continue;
                    }
                    // Unknown keys break out of the switch instead of continuing, and that is the
                    // only way to reach the skipValue below.
                    default:
                        break;
                }
                // Only reached from default. skipValue consumes the whole value, including nested
                // objects and arrays, so {"extra":{"a":[1,2]}} is dropped in one call and the loop
                // resumes at the next name.
                in.skipValue();
            }
            // hasNext has just returned false, so the next token is the closing brace. This call
            // consumes it and leaves the reader after the object.
            in.endObject();

            // build runs only after the whole object has been consumed, so the reader is already
            // just past this value when build is called.
            return builder.build();
        }
    }

}
