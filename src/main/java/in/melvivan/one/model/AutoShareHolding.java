/*
 * Converts a shareholding breakdown between JSON and ShareholdingPattern objects. The breakdown is
 * a timestamp under "time" plus five nullable percentages under "Promoter", "FII", "DII", "Public"
 * and "Others". AutoShareHolding itself only forwards those six values to ShareHoldingBase; the
 * conversion lives in the nested Gson TypeAdapter. Reading streams the object key by key into a
 * ShareholdingPattern builder and builds once the closing brace is consumed, while writing emits
 * every key in a fixed order. The Long and Double delegate adapters are fetched from the Gson
 * instance on first use and then reused by both directions.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoShareHolding extends ShareHoldingBase {

    /**
     * Passes all six values straight to ShareHoldingBase; the timestamp is a primitive long, while
     * each share is a boxed Double and so may be null.
     */
    AutoShareHolding(long timestamp, Double promoter, Double fii, Double dii, Double aPublic, Double others) {
        super(timestamp, promoter, fii, dii, aPublic, others);
    }

    static final class ShareHoldingAdapter extends TypeAdapter<ShareholdingPattern> {

        private final Gson gson;
        /**
         * Delegate caches start null and are filled by whichever of read or write needs them
         * first. Volatile makes a filled value visible to other threads, and if two threads race,
         * each fetches an adapter and the later assignment wins.
         */
        private volatile TypeAdapter<Long> longAdapter;
        /**
         * One Double adapter is shared by all five share keys, so whichever of them is met first
         * fills it for the rest.
         */
        private volatile TypeAdapter<Double> doubleAdapter;

        ShareHoldingAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public ShareholdingPattern read(JsonReader in) throws IOException {
            // A top-level JSON null yields null instead of a pattern; nextNull consumes the token
            // so the caller's reader stays correctly positioned.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            ShareholdingPattern.ShareholdingPatternBuilder builder = ShareholdingPattern.builder();
            while (in.hasNext()) {
                String name = in.nextName();
                // A null field value is consumed and skipped, so no setter is called and the
                // builder keeps what it already held for that field; {"FII": null} therefore
                // behaves like an absent FII key.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Keys match case-sensitively, so "promoter" falls to the default branch and is
                // ignored. A repeated key calls its setter again, so {"DII": 10.5, "DII": 12.0}
                // leaves 12.0 in the builder.
                switch (name) {
                    case "time": {
                        if (longAdapter == null) {
                            longAdapter = this.gson.getAdapter(Long.class);
                        }
                        builder.setTimestamp(longAdapter.read(in));
                        break;
                    }
                    case "Promoter": {
                        if (doubleAdapter == null) {
                            doubleAdapter = this.gson.getAdapter(Double.class);
                        }
                        builder.setPromoter(doubleAdapter.read(in));
                        break;
                    }
                    case "FII": {
                        if (doubleAdapter == null) {
                            doubleAdapter = this.gson.getAdapter(Double.class);
                        }
                        builder.setFii(doubleAdapter.read(in));
                        break;
                    }
                    case "DII": {
                        if (doubleAdapter == null) {
                            doubleAdapter = this.gson.getAdapter(Double.class);
                        }
                        builder.setDii(doubleAdapter.read(in));
                        break;
                    }
                    case "Public": {
                        if (doubleAdapter == null) {
                            doubleAdapter = this.gson.getAdapter(Double.class);
                        }
                        builder.setPublicHolding(doubleAdapter.read(in));
                        break;
                    }
                    case "Others": {
                        if (doubleAdapter == null) {
                            doubleAdapter = this.gson.getAdapter(Double.class);
                        }
                        builder.setOthers(doubleAdapter.read(in));
                        break;
                    }
                    default:
                        // skipValue consumes the whole value, including nested objects or arrays,
                        // so an unknown key cannot leave the reader mid-value.
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
            // build() runs only after endObject, so the order of keys in the JSON does not affect
            // the result.
            return builder.build();
        }

        @Override
        public void write(JsonWriter out, ShareholdingPattern value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // The timestamp is written with no null check, unlike the five shares that follow.
            out.name("time");
            if (longAdapter == null) {
                longAdapter = this.gson.getAdapter(Long.class);
            }
            longAdapter.write(out, value.getTimestamp());
            out.name("Promoter");
            // A null share is written as an explicit JSON null; reading that back skips the key,
            // so the field returns with the builder's starting value rather than through a setter
            // call.
            if (value.getPromoter() == null) {
                out.nullValue();
            } else {
                if (doubleAdapter == null) {
                    doubleAdapter = this.gson.getAdapter(Double.class);
                }
                doubleAdapter.write(out, value.getPromoter());
            }
            out.name("FII");
            if (value.getFii() == null) {
                out.nullValue();
            } else {
                if (doubleAdapter == null) {
                    doubleAdapter = this.gson.getAdapter(Double.class);
                }
                doubleAdapter.write(out, value.getFii());
            }
            out.name("DII");
            if (value.getDii() == null) {
                out.nullValue();
            } else {
                if (doubleAdapter == null) {
                    doubleAdapter = this.gson.getAdapter(Double.class);
                }
                doubleAdapter.write(out, value.getDii());
            }
            out.name("Public");
            if (value.getPublicHolding() == null) {
                out.nullValue();
            } else {
                if (doubleAdapter == null) {
                    doubleAdapter = this.gson.getAdapter(Double.class);
                }
                doubleAdapter.write(out, value.getPublicHolding());
            }
            out.name("Others");
            if (value.getOthers() == null) {
                out.nullValue();
            } else {
                if (doubleAdapter == null) {
                    doubleAdapter = this.gson.getAdapter(Double.class);
                }
                doubleAdapter.write(out, value.getOthers());
            }
            out.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "StockDetails.ShareHolding" + ")";
        }
    }
}
