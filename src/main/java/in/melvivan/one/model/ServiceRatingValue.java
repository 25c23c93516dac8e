/*
 * Reads and writes a publisher rating as a flat JSON object with nine keys: two integer ids, five
 * text fields, a Double score and a Date. The outer class forwards its constructor arguments to
 * its base class, and read calls that constructor, so every rating read here is a
 * ServiceRatingValue. write goes the other way through the PublisherRating getters. Adapters for
 * Integer, String, Double and Date are fetched from Gson on first use and cached in volatile
 * fields that both directions share.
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
 * Concrete value type for PublisherRating, with state in BaseServiceRating. Six String parameters
 * sit next to each other, so a swapped argument still compiles.
 */
final class ServiceRatingValue extends BaseServiceRating {
    /**
     * Parameters map one-to-one, in order, onto the base constructor. read below passes its locals
     * in this same order, so reordering either list changes which JSON key lands in which field.
     */
    ServiceRatingValue(int ratingId, int pubId, String pubName, String pubLabel, String pubImgUrl, String ownerDisplayName, Double rating, String comment, Date ratingTime) {
        super(ratingId, pubId, pubName, pubLabel, pubImgUrl, ownerDisplayName, rating, comment, ratingTime);
    }

    /**
     * Gson adapter for PublisherRating. Unlike the builder-based adapters, read collects values in
     * locals and calls the constructor once at the end.
     */
    static final class ServiceRatingTypeAdapter extends TypeAdapter<PublisherRating> {
        /**
         * These cached adapters start null and are filled on first use. If two threads both see
         * null, each calls getAdapter, and the later store replaces the earlier one.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Double> double__adapter;
        /**
         * The Date adapter comes from this Gson instance, so the accepted and produced rating_time
         * text depends on how that instance was configured.
         */
        private volatile TypeAdapter<Date> date_adapter;
        private final Gson gson;

        ServiceRatingTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public PublisherRating read(JsonReader jsonReader) throws IOException {
            // A top-level null gives a null rating. Any other value must be an object, or
            // beginObject throws.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // These are the results for keys that are missing or null: both ids stay 0, and every
            // object-typed field stays null. For example, {"pub_id":7} gives ratingId 0, pubId 7
            // and null everywhere else.
            int ratingId = 0;
            int pubId = 0;
            String pubName = null;
            String pubLabel = null;
            String pubImgUrl = null;
            String ownerDisplayName = null;
            Double rating = null;
            String comment = null;
            Date ratingTime = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Nulls are skipped before the switch. This is what keeps the int unboxing of
                // ratingId and pubId from ever receiving a null from a JSON null value.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "rating_id":
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        // The Integer result is unboxed into the int local. A token the Integer
                        // adapter cannot turn into an int makes it throw, which stops the whole
                        // read.
                        ratingId = integerAdapter.read(jsonReader);
                        continue;
                    case "pub_id":
                        TypeAdapter<Integer> integerAdapter0 = this.integerAdapter;
                        if (integerAdapter0 == null) {
                            integerAdapter0 = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter0;
                        }
                        pubId = integerAdapter0.read(jsonReader);
                        continue;
                    case "pub_name":
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        pubName = stringAdapter.read(jsonReader);
                        continue;
                    case "pub_label":
                        TypeAdapter<String> stringAdapter0 = this.stringAdapter;
                        if (stringAdapter0 == null) {
                            stringAdapter0 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter0;
                        }
                        pubLabel = stringAdapter0.read(jsonReader);
                        continue;
                    case "pub_img_url":
                        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                        if (stringAdapter1 == null) {
                            stringAdapter1 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter1;
                        }
                        pubImgUrl = stringAdapter1.read(jsonReader);
                        continue;
                    case "owner_display_name":
                        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                        if (stringAdapter2 == null) {
                            stringAdapter2 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter2;
                        }
                        ownerDisplayName = stringAdapter2.read(jsonReader);
                        continue;
                    // The score stays a boxed Double, so a missing or null rating remains null
                    // instead of becoming 0.0.
                    case "rating":
                        TypeAdapter<Double> double_adapter = this.double__adapter;
                        if (double_adapter == null) {
                            double_adapter = this.gson.getAdapter(Double.class);
                            this.double__adapter = double_adapter;
                        }
                        rating = double_adapter.read(jsonReader);
                        continue;
                    case "comment":
                        TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                        if (stringAdapter3 == null) {
                            stringAdapter3 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter3;
                        }
                        comment = stringAdapter3.read(jsonReader);
                        continue;
                    case "rating_time":
                        TypeAdapter<Date> date_adapter = this.date_adapter;
                        if (date_adapter == null) {
                            date_adapter = this.gson.getAdapter(Date.class);
                            this.date_adapter = date_adapter;
                        }
                        ratingTime = date_adapter.read(jsonReader);
                        continue;
                    // An unknown key has its value skipped whole, and the loop continues with the
                    // next name.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // Built once, after the closing brace, from the locals. A key that appeared twice
            // contributes only the last value read into its local.
            return new ServiceRatingValue(ratingId, pubId, pubName, pubLabel, pubImgUrl, ownerDisplayName, rating, comment, ratingTime);
        }

        @Override
        public void write(JsonWriter jsonWriter, PublisherRating serviceRating) throws IOException {
            if (serviceRating == null) {
                jsonWriter.nullValue();
                return;
            }
            // All nine keys are written on every call. The two ids are written without a null
            // check, while the other seven fields write JSON null when empty.
            jsonWriter.beginObject();
            jsonWriter.name("rating_id");
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                integerAdapter = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter;
            }
            integerAdapter.write(jsonWriter, serviceRating.getRatingId());
            jsonWriter.name("pub_id");
            TypeAdapter<Integer> integerAdapter0 = this.integerAdapter;
            if (integerAdapter0 == null) {
                integerAdapter0 = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter0;
            }
            integerAdapter0.write(jsonWriter, serviceRating.getPubId());
            jsonWriter.name("pub_name");
            if (serviceRating.getPubName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, serviceRating.getPubName());
            }
            jsonWriter.name("pub_label");
            if (serviceRating.getPubLabel() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter0 = this.stringAdapter;
                if (stringAdapter0 == null) {
                    stringAdapter0 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter0;
                }
                stringAdapter0.write(jsonWriter, serviceRating.getPubLabel());
            }
            jsonWriter.name("pub_img_url");
            // pub_img_url is filled from getPubImageUrl, and comment below from getPubDescription.
            // read puts those same keys into the pubImgUrl and comment constructor slots.
            if (serviceRating.getPubImageUrl() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                if (stringAdapter1 == null) {
                    stringAdapter1 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter1;
                }
                stringAdapter1.write(jsonWriter, serviceRating.getPubImageUrl());
            }
            jsonWriter.name("owner_display_name");
            if (serviceRating.getOwnerDisplayName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                if (stringAdapter2 == null) {
                    stringAdapter2 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter2;
                }
                stringAdapter2.write(jsonWriter, serviceRating.getOwnerDisplayName());
            }
            jsonWriter.name("rating");
            if (serviceRating.getRating() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Double> double_adapter = this.double__adapter;
                if (double_adapter == null) {
                    double_adapter = this.gson.getAdapter(Double.class);
                    this.double__adapter = double_adapter;
                }
                double_adapter.write(jsonWriter, serviceRating.getRating());
            }
            jsonWriter.name("comment");
            if (serviceRating.getPubDescription() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                if (stringAdapter3 == null) {
                    stringAdapter3 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter3;
                }
                stringAdapter3.write(jsonWriter, serviceRating.getPubDescription());
            }
            jsonWriter.name("rating_time");
            // A null time is written as JSON null, which read skips, so it comes back as null.
            if (serviceRating.getRatingTime() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Date> date_adapter = this.date_adapter;
                if (date_adapter == null) {
                    date_adapter = this.gson.getAdapter(Date.class);
                    this.date_adapter = date_adapter;
                }
                date_adapter.write(jsonWriter, serviceRating.getRatingTime());
            }
            jsonWriter.endObject();
        }

        /**
         * This label appears when the adapter object is printed. It has no effect on the JSON.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "PublisherRating" + ")";
        }
    }
}
