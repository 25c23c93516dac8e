/*
 * Converts ServiceRatingData to and from a JSON object of nine fields: two ints, five strings, a
 * Double and a Date. The nested adapter takes Integer, String, Double and Date adapters from the
 * Gson instance it was given on first use. It caches one of each in a volatile field and shares it
 * across all fields of that type. write emits the keys in a fixed order; read accepts them in any
 * order and passes the values by position to the AutoValue_ServiceRatingData constructor. Unlike
 * the int fields, rating is a boxed Double and may be null.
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
 * Holds the GSON type adapter for {@link ServiceRatingData}
 */

@SuppressWarnings("ALL")
abstract class $AutoValue_ServiceRatingData extends $$AutoValue_ServiceRatingData {

    /**
     * Passes the nine values on in the same order, and read depends on that order. Five parameters
     * are Strings, so a reordering would compile yet swap values such as pubName and pubLabel.
     */
    $AutoValue_ServiceRatingData(int ratingId, int pubId, String pubName, String pubLabel, String pubImgUrl, String ownerDisplayName, Double rating, String comment, Date ratingTime) {
        super(ratingId, pubId, pubName, pubLabel, pubImgUrl, ownerDisplayName, rating, comment, ratingTime);
    }

    static final class ServiceRatingDataTypeAdapter extends TypeAdapter<ServiceRatingData> {

        private final Gson gson;
        /**
         * Shared by rating_id and pub_id. It is filled on first use and then reused by every write
         * and read call.
         */
        private volatile TypeAdapter<Integer> intAdapter;
        /**
         * One String adapter serves all five string fields.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Double> doubleAdapter;
        /**
         * Whatever Date adapter this Gson instance provides decides the text form of rating_time.
         * The same Gson configuration must therefore be used to read back what was written.
         */
        private volatile TypeAdapter<Date> dateAdapter;

        ServiceRatingDataTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A null object becomes JSON null. The two int fields are always written. Each of the
         * seven object fields, including the Double rating, is tested, and a null one goes to
         * jsonWriter.nullValue() instead of its delegate.
         */
        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, ServiceRatingData object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("rating_id");
            // The volatile field is read once into a local, so the null check and the write use
            // the same adapter even if another thread fills the field at the same moment.
            TypeAdapter<Integer> intAdapter0 = this.intAdapter;
            if (intAdapter0 == null) {
                this.intAdapter = intAdapter0 = this.gson.getAdapter(Integer.class);
            }
            intAdapter0.write(jsonWriter, object.getRatingId());
            jsonWriter.name("pub_id");
            TypeAdapter<Integer> intAdapter1 = this.intAdapter;
            if (intAdapter1 == null) {
                this.intAdapter = intAdapter1 = this.gson.getAdapter(Integer.class);
            }
            intAdapter1.write(jsonWriter, object.getPubId());
            jsonWriter.name("pub_name");
            if (object.getPubName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter0 = this.stringAdapter;
                if (stringAdapter0 == null) {
                    this.stringAdapter = stringAdapter0 = this.gson.getAdapter(String.class);
                }
                stringAdapter0.write(jsonWriter, object.getPubName());
            }
            jsonWriter.name("pub_label");
            if (object.getPubLabel() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                if (stringAdapter1 == null) {
                    this.stringAdapter = stringAdapter1 = this.gson.getAdapter(String.class);
                }
                stringAdapter1.write(jsonWriter, object.getPubLabel());
            }
            jsonWriter.name("pub_img_url");
            if (object.getPubImgUrl() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                if (stringAdapter2 == null) {
                    this.stringAdapter = stringAdapter2 = this.gson.getAdapter(String.class);
                }
                stringAdapter2.write(jsonWriter, object.getPubImgUrl());
            }
            jsonWriter.name("owner_display_name");
            if (object.getOwnerDisplayName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                if (stringAdapter3 == null) {
                    this.stringAdapter = stringAdapter3 = this.gson.getAdapter(String.class);
                }
                stringAdapter3.write(jsonWriter, object.getOwnerDisplayName());
            }
            jsonWriter.name("rating");
            if (object.getRating() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Double> doubleAdapter0 = this.doubleAdapter;
                if (doubleAdapter0 == null) {
                    this.doubleAdapter = doubleAdapter0 = this.gson.getAdapter(Double.class);
                }
                doubleAdapter0.write(jsonWriter, object.getRating());
            }
            jsonWriter.name("comment");
            if (object.getComment() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter4 = this.stringAdapter;
                if (stringAdapter4 == null) {
                    this.stringAdapter = stringAdapter4 = this.gson.getAdapter(String.class);
                }
                stringAdapter4.write(jsonWriter, object.getComment());
            }
            jsonWriter.name("rating_time");
            if (object.getRatingTime() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Date> dateAdapter0 = this.dateAdapter;
                if (dateAdapter0 == null) {
                    this.dateAdapter = dateAdapter0 = this.gson.getAdapter(Date.class);
                }
                dateAdapter0.write(jsonWriter, object.getRatingTime());
            }
            jsonWriter.endObject();
        }

        /**
         * Returns null for JSON null; otherwise reads keys in any order, skips unknown ones, and
         * keeps the last value of a repeated key. Absent or null keys leave ratingId and pubId at
         * 0 and every other field null, so a missing rating stays null rather than becoming 0.0.
         * Example: {"rating_id":7,"rating":4.5,"rating_time":null} gives ratingId 7, rating 4.5,
         * pubId 0, and null strings and date.
         */
        @SuppressWarnings("unchecked")
        @Override
        public ServiceRatingData read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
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
                // Consuming nulls here matters for rating_id and pub_id. The Integer adapter would
                // otherwise return null, and unboxing it into the int locals would throw.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "rating_id": {
                        TypeAdapter<Integer> intAdapter0 = this.intAdapter;
                        if (intAdapter0 == null) {
                            this.intAdapter = intAdapter0 = this.gson.getAdapter(Integer.class);
                        }
                        // A value that is not an int, such as 7.5, makes the Integer adapter throw
                        // and aborts the read.
                        ratingId = intAdapter0.read(jsonReader);
                        continue;
                    }
                    case "pub_id": {
                        TypeAdapter<Integer> intAdapter1 = this.intAdapter;
                        if (intAdapter1 == null) {
                            this.intAdapter = intAdapter1 = this.gson.getAdapter(Integer.class);
                        }
                        pubId = intAdapter1.read(jsonReader);
                        continue;
                    }
                    case "pub_name": {
                        TypeAdapter<String> stringAdapter0 = this.stringAdapter;
                        if (stringAdapter0 == null) {
                            this.stringAdapter = stringAdapter0 = this.gson.getAdapter(String.class);
                        }
                        pubName = stringAdapter0.read(jsonReader);
                        continue;
                    }
                    case "pub_label": {
                        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                        if (stringAdapter1 == null) {
                            this.stringAdapter = stringAdapter1 = this.gson.getAdapter(String.class);
                        }
                        pubLabel = stringAdapter1.read(jsonReader);
                        continue;
                    }
                    case "pub_img_url": {
                        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                        if (stringAdapter2 == null) {
                            this.stringAdapter = stringAdapter2 = this.gson.getAdapter(String.class);
                        }
                        pubImgUrl = stringAdapter2.read(jsonReader);
                        continue;
                    }
                    case "owner_display_name": {
                        TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                        if (stringAdapter3 == null) {
                            this.stringAdapter = stringAdapter3 = this.gson.getAdapter(String.class);
                        }
                        ownerDisplayName = stringAdapter3.read(jsonReader);
                        continue;
                    }
                    case "rating": {
                        TypeAdapter<Double> doubleAdapter0 = this.doubleAdapter;
                        if (doubleAdapter0 == null) {
                            this.doubleAdapter = doubleAdapter0 = this.gson.getAdapter(Double.class);
                        }
                        // Stored boxed, so a rating of 0 in the JSON stays distinct from a missing
                        // rating.
                        rating = doubleAdapter0.read(jsonReader);
                        continue;
                    }
                    case "comment": {
                        TypeAdapter<String> stringAdapter4 = this.stringAdapter;
                        if (stringAdapter4 == null) {
                            this.stringAdapter = stringAdapter4 = this.gson.getAdapter(String.class);
                        }
                        comment = stringAdapter4.read(jsonReader);
                        continue;
                    }
                    case "rating_time": {
                        TypeAdapter<Date> dateAdapter0 = this.dateAdapter;
                        if (dateAdapter0 == null) {
                            this.dateAdapter = dateAdapter0 = this.gson.getAdapter(Date.class);
                        }
                        // Text the Date adapter cannot parse makes it throw, which fails the whole
                        // read.
                        ratingTime = dateAdapter0.read(jsonReader);
                        continue;
                    }
                    // An unknown key has its value skipped, nested structures included, so the
                    // reader stays on key boundaries.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace so an enclosing array or object can go on reading.
            jsonReader.endObject();
            return new AutoValue_ServiceRatingData(ratingId, pubId, pubName, pubLabel, pubImgUrl, ownerDisplayName, rating, comment, ratingTime);
        }

        /**
         * Identifies the adapter by the type it handles when it is printed.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "ServiceRatingData" + ")";
        }

    }

}
