/*
 * Holds one institutional-flow record made of a date string and two nullable doubles. A Gson
 * adapter maps the JSON keys "date", "dii" and "fii" to them. Each value goes through the adapter
 * Gson resolves for its type, and reading builds a new ReferralUiState from whichever keys were
 * present.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/** The InstitutionalFlow value that its Gson adapter builds. */
final class ReferralUiState extends InstitutionalFlow {
    private final String date;
    /**
     * Boxed Double, so a value missing from the JSON stays null rather than becoming 0.0.
     */
    private final Double dii;
    private final Double fii;

    ReferralUiState(String date, Double dii, Double fii) {
        this.date = date;
        this.dii = dii;
        this.fii = fii;
    }

    @Override
    public String getDate() {
        return date;
    }

    @Override
    public Double getDii() {
        return dii;
    }

    @Override
    public Double getFii() {
        return fii;
    }

    /** Reads and writes "date", "dii", "fii". */
    static final class InstitutionalFlowTypeAdapter extends TypeAdapter<InstitutionalFlow> {
        private final Gson gson;

        InstitutionalFlowTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter out, InstitutionalFlow value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            // All three keys are written on each call, in the order date, dii, fii, with each
            // value handed to Gson's adapter for its type.
            out.beginObject();
            out.name("date");
            gson.getAdapter(String.class).write(out, value.getDate());
            out.name("dii");
            gson.getAdapter(Double.class).write(out, value.getDii());
            out.name("fii");
            gson.getAdapter(Double.class).write(out, value.getFii());
            out.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public InstitutionalFlow read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            String date = null;
            Double dii = null;
            Double fii = null;
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                // A null value is skipped, leaving that field null. Unknown keys are skipped
                // whole, and a repeated key overwrites the earlier value.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "date":
                        date = gson.getAdapter(String.class).read(in);
                        break;
                    case "dii":
                        // Gson's Double adapter reads a JSON number such as -1250.5 as -1250.5.
                        // The date is read through the String adapter, so a numeric token there is
                        // kept as its text.
                        dii = gson.getAdapter(Double.class).read(in);
                        break;
                    case "fii":
                        fii = gson.getAdapter(Double.class).read(in);
                        break;
                    default:
                        in.skipValue();
                }
            }
            in.endObject();
            return new ReferralUiState(date, dii, fii);
        }
    }
}

