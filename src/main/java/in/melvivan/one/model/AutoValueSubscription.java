/*
 * Maps a subscription-style JSON object onto ActivityInfo with Gson. read walks the object's
 * members and routes each known key to an ActivityInfo.Builder setter named differently from the
 * key, write emits the same nine keys from the matching getters, and the outer class only forwards
 * nine constructor values to ActivityInfoImpl. One cached adapter per value type (Integer, String,
 * Date) is fetched from Gson on first use and shared by every field of that type in both
 * directions. Null members and unknown keys are skipped on read; ints are always written, while
 * strings and dates go out as null when absent.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

final class AutoValueSubscription extends ActivityInfoImpl {

    AutoValueSubscription(int statusCode, int limit, String title, int page, String label, int total, Date updatedAt, Date expiry, int category) {
        super(statusCode, limit, title, page, label, total, updatedAt, expiry, category);
    }

    /**
     * Holds only three adapters because the nine fields use three value types; once any of the
     * five int fields fills intAdapter, the other four reuse it.
     */
    static final class SubscriptionTypeAdapter extends TypeAdapter<ActivityInfo> {
        private final Gson gson;
        private volatile TypeAdapter<Integer> intAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Date> dateAdapter;



        SubscriptionTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return new StringBuilder().append("TypeAdapter(")
                    .append("NewSubscription")
                    .append(")")
                    .toString();
        }

        @Override
        public ActivityInfo read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // The builder collects values in whatever order keys arrive; fields whose key never
            // appears keep the builder's own values.
            ActivityInfo.Builder builder = ActivityInfo.builder();
            while (in.hasNext()) {
                String _name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    // Key to setter mapping: amount to statusCode, credit to limit, invalidReason
                    // to title, planId to page, planName to label, planType to total, startTime to
                    // updatedAt, endTime to expiry, type to category. write uses the reverse
                    // mapping, so a value read under "amount" is written back under "amount".
                    case "amount":
                        // read int
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            this.intAdapter = gson.getAdapter(Integer.class);
                            intAdapter = this.intAdapter;
                        }
                        int intParam = intAdapter.read(in);
                        builder.setStatusCode(intParam);
                        break;
                    case "credit":
                        // read int
                        intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            this.intAdapter = gson.getAdapter(Integer.class);
                            intAdapter = this.intAdapter;
                        }
                        intParam = intAdapter.read(in);
                        builder.setLimit(intParam);
                        break;
                    case "invalidReason":
                        // read String
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = gson.getAdapter(String.class);
                            stringAdapter = this.stringAdapter;
                        }
                        String stringParam = stringAdapter.read(in);
                        builder.setTitle(stringParam);
                        break;
                    case "planId":
                        // read int
                        intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            this.intAdapter = gson.getAdapter(Integer.class);
                            intAdapter = this.intAdapter;
                        }
                        intParam = intAdapter.read(in);
                        builder.setPage(intParam);
                        break;
                    case "planName":
                        // read String
                        stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = gson.getAdapter(String.class);
                            stringAdapter = this.stringAdapter;
                        }
                        stringParam = stringAdapter.read(in);
                        builder.setLabel(stringParam);
                        break;
                    case "planType":
                        // read int
                        intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            this.intAdapter = gson.getAdapter(Integer.class);
                            intAdapter = this.intAdapter;
                        }
                        intParam = intAdapter.read(in);
                        builder.setTotal(intParam);
                        break;
                    case "startTime":
                        // Parsing is done by the Date adapter this Gson instance supplies, so the
                        // accepted date text follows how that Gson was configured.
                        TypeAdapter<Date> dateAdapter = this.dateAdapter;
                        if (dateAdapter == null) {
                            this.dateAdapter = gson.getAdapter(Date.class);
                            dateAdapter = this.dateAdapter;
                        }
                        Date dateParam = dateAdapter.read(in);
                        builder.setUpdatedAt(dateParam);
                        break;

                    case "endTime":
                        // Reuses the Date adapter cached by "startTime" if that key came first, or
                        // fills it for later calls.
                        dateAdapter = this.dateAdapter;
                        if (dateAdapter == null) {
                            this.dateAdapter = gson.getAdapter(Date.class);
                            dateAdapter = this.dateAdapter;
                        }
                        dateParam = dateAdapter.read(in);
                        builder.setExpiry(dateParam);
                        break;
                    case "type":
                        // read int
                        intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            this.intAdapter = gson.getAdapter(Integer.class);
                            intAdapter = this.intAdapter;
                        }
                        intParam = intAdapter.read(in);
                        builder.setCategory(intParam);
                        break;
                    default:
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
            return builder.build();
        }

        @Override
        public void write(JsonWriter out, ActivityInfo value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // Keys are written in a fixed order (type, planId, planName, planType, invalidReason,
            // amount, startTime, endTime, credit) that differs from the read switch; read accepts
            // any order, so the order only affects the output text.
            out.name("type");
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
                this.intAdapter = gson.getAdapter(Integer.class);
                intAdapter = this.intAdapter;
            }
            // The int from getCategory is boxed for the Integer adapter; int fields have no null
            // branch, so a category of 0 still emits "type":0.
            intAdapter.write(out, value.getCategory());

            out.name("planId");
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
                this.intAdapter = gson.getAdapter(Integer.class);
                intAdapter = this.intAdapter;
            }
            intAdapter.write(out, value.getPage());

            out.name("planName");
            // Absent strings and dates get a name followed by nullValue; with a writer that does
            // not serialize nulls, JsonWriter drops that pending name and the key disappears from
            // the output.
            if (value.getLabel() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = gson.getAdapter(String.class);
                    stringAdapter = this.stringAdapter;
                }
                stringAdapter.write(out, value.getLabel());
            }

            out.name("planType");
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
                this.intAdapter = gson.getAdapter(Integer.class);
                intAdapter = this.intAdapter;
            }
            intAdapter.write(out, value.getTotal());

            out.name("invalidReason");
            if (value.getTitle() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = gson.getAdapter(String.class);
                    stringAdapter = this.stringAdapter;
                }
                stringAdapter.write(out, value.getTitle());
            }

            out.name("amount");
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
                this.intAdapter = gson.getAdapter(Integer.class);
                intAdapter = this.intAdapter;
            }
            intAdapter.write(out, value.getStatusCode());



            out.name("startTime");
            if (value.getUpdatedAt() == null) {
                out.nullValue();
            } else {
                // Both Date fields go through the same cached adapter, so startTime and endTime
                // are written in one format, the one read expects from this Gson.
                TypeAdapter<Date> dateAdapter = this.dateAdapter;
                if (dateAdapter == null) {
                    this.dateAdapter = gson.getAdapter(Date.class);
                    dateAdapter = this.dateAdapter;
                }
                dateAdapter.write(out, value.getUpdatedAt());
            }

            out.name("endTime");
            if (value.getExpiry() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Date> dateAdapter = this.dateAdapter;
                if (dateAdapter == null) {
                    this.dateAdapter = gson.getAdapter(Date.class);
                    dateAdapter = this.dateAdapter;
                }
                dateAdapter.write(out, value.getExpiry());
            }




            // The value from getLimit goes out under "credit", the same key read sends to
            // setLimit, so limit survives a round trip.
            out.name("credit");
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
                this.intAdapter = gson.getAdapter(Integer.class);
                intAdapter = this.intAdapter;
            }
            intAdapter.write(out, value.getLimit());
            out.endObject();
        }
    }
}
