/*
 * Converts a MarginSummary to and from a flat JSON object with snake_case keys such as
 * "margin_available", "pnl_amt" and "reset_at". write emits every key in a fixed order, writing
 * JSON null for reset_at, created_at, charges and total_charges when they are null. read accepts
 * the keys in any order and feeds each known one to a MarginSummary builder. Adapters for Integer,
 * Double, Date and TradeChargesData are fetched from Gson on first use and cached in volatile
 * fields that both methods share. PortfolioValue itself only forwards its thirteen constructor
 * arguments to Portfolio.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

import app.trading.TradeChargesData;

final class PortfolioValue extends Portfolio {
    /**
     * Arguments go to the superclass in the same order; totalCharges is a boxed Double and may be
     * null, while the other amounts are primitives.
     */
    PortfolioValue(int id, double marginAvailable, double startAmount, double marginUsed, double totalValue, double pnl, double pnlAmount, Date resetAt, Date createdAt, double positionPnl, int numTrades, TradeChargesData charges, Double totalCharges) {
        super(id, marginAvailable, startAmount, marginUsed, totalValue, pnl, pnlAmount, resetAt, createdAt, positionPnl, numTrades, charges, totalCharges);
    }
    /**
     * Typed on MarginSummary, so write accepts any MarginSummary and read returns whatever
     * MarginSummary.builder() builds.
     */
    static final class PortfolioAdapter extends TypeAdapter<MarginSummary> {
        private final Gson gson;
        private volatile TypeAdapter<Integer> integerAdapter;
        /**
         * One cached Double adapter serves margin_available, start_amt, margin_used, total_value,
         * pnl, pnl_amt and position_pnl.
         */
        private volatile TypeAdapter<Double> doubleAdapter;
        /**
         * Shared by reset_at and created_at; whichever date is converted first triggers the fetch.
         */
        private volatile TypeAdapter<Date> dateAdapter;
        private volatile TypeAdapter<TradeChargesData> chargesAdapter;
        /**
         * Holds the same kind of adapter as doubleAdapter but is filled on its own, only when
         * total_charges is written non-null or read.
         */
        private volatile TypeAdapter<Double> totalChargesAdapter;
        /**
         * No adapter is looked up here; each is fetched on the first write or read that needs it.
         */
        PortfolioAdapter(Gson gson) {
            this.gson = gson;
        }
        @Override
        public void write(JsonWriter jsonWriter, MarginSummary object) throws IOException{
            // A null summary becomes a bare JSON null, not an empty object.
            if(object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // Copy the volatile field into a local once so the null check and the call use one
            // reference; if two threads race, each fetches the adapter Gson has for the same class
            // and the last store stays.
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if(integerAdapter==null) {
                integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
            }
            // The "id" key is written unconditionally and its value goes to the Integer adapter
            // without a null check.
            integerAdapter.write(jsonWriter, object.getId());
            jsonWriter.name("margin_available");
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            // Fetched for the first double key at most, then reused by the six other double keys
            // because they all share this field.
            if(doubleAdapter == null) {
                doubleAdapter = this.doubleAdapter = gson.getAdapter(Double.class);
            }
            doubleAdapter.write(jsonWriter, object.getMarginAvailable());
            jsonWriter.name("start_amt");
            // Each numeric key re-reads the field; after the first fetch this only returns the
            // cached adapter.
            doubleAdapter = this.doubleAdapter;
            if(doubleAdapter == null) {
                doubleAdapter = this.doubleAdapter = gson.getAdapter(Double.class);
            }
            doubleAdapter.write(jsonWriter, object.getStartAmount());
            jsonWriter.name("margin_used");
            doubleAdapter = this.doubleAdapter;
            if(doubleAdapter==null) {
                doubleAdapter = this.doubleAdapter = gson.getAdapter(Double.class);
            }
            doubleAdapter.write(jsonWriter, object.getMarginUsed());
            jsonWriter.name("total_value");
            doubleAdapter = this.doubleAdapter;
            if(doubleAdapter == null) {
                doubleAdapter = this.doubleAdapter = gson.getAdapter(Double.class);
            }
            doubleAdapter.write(jsonWriter, object.getTotalValue());
            jsonWriter.name("pnl");
            doubleAdapter = this.doubleAdapter;
            if(doubleAdapter == null) {
                doubleAdapter = this.doubleAdapter = gson.getAdapter(Double.class);
            }
            doubleAdapter.write(jsonWriter, object.getPnl());
            jsonWriter.name("pnl_amt");
            doubleAdapter = this.doubleAdapter;
            if(doubleAdapter  == null) {
                doubleAdapter = this.doubleAdapter = gson.getAdapter(Double.class);
            }
            doubleAdapter.write(jsonWriter, object.getPnlAmount());
            jsonWriter.name("reset_at");
            // Unlike the numeric keys, reset_at is guarded: a null date is written as an explicit
            // null, which read skips, so a round trip never calls setResetAt for it.
            if(object.getResetAt() == null) {
                jsonWriter.nullValue();

            } else {
                TypeAdapter<Date> dateAdapter = this.dateAdapter;
                if(dateAdapter==null) {
                    dateAdapter = this.dateAdapter = gson.getAdapter(Date.class);
                }
                dateAdapter.write(jsonWriter, object.getResetAt());
            }
            jsonWriter.name("created_at");
            if(object.getCreatedAt() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Date> dateAdapter = this.dateAdapter;
                if(dateAdapter == null) {
                   dateAdapter = this.dateAdapter = gson.getAdapter(Date.class);
                }
                dateAdapter.write(jsonWriter, object.getCreatedAt());
            }
            jsonWriter.name("position_pnl");
            doubleAdapter = this.doubleAdapter;
            if(doubleAdapter == null) {
                doubleAdapter = this.doubleAdapter = gson.getAdapter(Double.class);
            }
            doubleAdapter.write(jsonWriter, object.getPositionPnl());
            // num_trades reuses the Integer adapter that id already loaded.
            jsonWriter.name("num_trades");
            integerAdapter = this.integerAdapter;
            if(integerAdapter == null) {
                integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
            }
            integerAdapter.write(jsonWriter, object.getNumTrades());
            jsonWriter.name("charges");
            // The charges value is nested: whatever Gson's TradeChargesData adapter writes becomes
            // the value of this key.
            if(object.getCharges() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<TradeChargesData> chargesAdapter = this.chargesAdapter;
                if(chargesAdapter == null) {
                    chargesAdapter = this.chargesAdapter = gson.getAdapter(TradeChargesData.class);
                }
                chargesAdapter.write(jsonWriter, object.getCharges());
            }
            jsonWriter.name("total_charges");
            // total_charges uses its own cached field, so a summary written with null total
            // charges never loads that adapter in write.
            if(object.getTotalCharges() ==null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Double> tcAdapter = this.totalChargesAdapter;
                if(tcAdapter == null) {
                    tcAdapter = this.totalChargesAdapter = gson.getAdapter(Double.class);
                }
                tcAdapter.write(jsonWriter, object.getTotalCharges());
            }
            // Every summary produces all thirteen keys, whether null-valued or not.
            jsonWriter.endObject();
        }
        @Override
        public MarginSummary read(JsonReader jsonReader) throws IOException {
            // A JSON null at the top level yields a null summary rather than an empty one.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Values go into the builder as they are met; keys that are missing or null never
            // reach it, so those fields keep whatever the builder started with.
            MarginSummary.MarginSummaryBuilder builder = MarginSummary.builder();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Nulls are consumed before the switch, which keeps the unboxing casts below from
                // seeing null; for example {"pnl": null, "num_trades": 4} calls only
                // setNumTrades(4).
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // If a key appears twice, its setter runs again and the last value wins.
                switch(_name) {
                    case "id":
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if(integerAdapter == null) {
                            integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
                        }
                        // The cast unboxes the Integer; a fractional number such as 1.5 makes
                        // Gson's Integer adapter throw rather than truncate.
                        builder.setId((int)integerAdapter.read(jsonReader));
                        break;
                    case "margin_available":
                        TypeAdapter<Double> marginAvailableTypeAadapter = this.doubleAdapter;
                        if(marginAvailableTypeAadapter==null) {
                            marginAvailableTypeAadapter = this.doubleAdapter = gson.getAdapter(Double.class);
                        }
                        // An integer literal such as 100 is read by the Double adapter as 100.0.
                        builder.setMarginAvailable((double)marginAvailableTypeAadapter.read(jsonReader));
                        break;
                    case "start_amt":
                        TypeAdapter<Double> startAmountTypeAadapter = this.doubleAdapter;
                        if(startAmountTypeAadapter==null) {
                            startAmountTypeAadapter = this.doubleAdapter = gson.getAdapter(Double.class);
                        }
                        builder.setStartAmount((double)startAmountTypeAadapter.read(jsonReader));
                        break;
                    case "margin_used":
                        TypeAdapter<Double> marginUsedTypeAadapter = this.doubleAdapter;
                        if(marginUsedTypeAadapter==null) {
                            marginUsedTypeAadapter = this.doubleAdapter = gson.getAdapter(Double.class);
                        }
                        builder.setMarginUsed((double)marginUsedTypeAadapter.read(jsonReader));
                        break;
                    case "total_value":
                        TypeAdapter<Double> totalValueTypeAadapter = this.doubleAdapter;
                        if(totalValueTypeAadapter==null) {
                            totalValueTypeAadapter = this.doubleAdapter = gson.getAdapter(Double.class);
                        }
                        builder.setTotalValue((double)totalValueTypeAadapter.read(jsonReader));
                        break;
                    case "pnl":
                        TypeAdapter<Double> pnlTypeAadapter = this.doubleAdapter;
                        if(pnlTypeAadapter==null) {
                            pnlTypeAadapter = this.doubleAdapter = gson.getAdapter(Double.class);
                        }
                        builder.setPnl((double)pnlTypeAadapter.read(jsonReader));
                        break;
                    case "pnl_amt":
                        TypeAdapter<Double> pnlAmountTypeAadapter = this.doubleAdapter;
                        if(pnlAmountTypeAadapter==null) {
                            pnlAmountTypeAadapter = this.doubleAdapter = gson.getAdapter(Double.class);
                        }
                        builder.setPnlAmount((double)pnlAmountTypeAadapter.read(jsonReader));
                        break;
                    case "reset_at":
                        TypeAdapter<Date> resetAtTypeAadapter = this.dateAdapter;
                        if(resetAtTypeAadapter==null) {
                            resetAtTypeAadapter = this.dateAdapter = gson.getAdapter(Date.class);
                        }
                        // The date text is parsed by whatever Date adapter this Gson instance is
                        // configured with.
                        builder.setResetAt(resetAtTypeAadapter.read(jsonReader));
                        break;
                    case "created_at":
                        TypeAdapter<Date> createdAtTypeAadapter = this.dateAdapter;
                        if(createdAtTypeAadapter==null) {
                            createdAtTypeAadapter = this.dateAdapter = gson.getAdapter(Date.class);
                        }
                        builder.setCreatedAt(createdAtTypeAadapter.read(jsonReader));
                        break;
                    case "position_pnl":
                        TypeAdapter<Double> positionPnlTypeAdapter = this.doubleAdapter;
                        if(positionPnlTypeAdapter==null) {
                            positionPnlTypeAdapter = this.doubleAdapter = gson.getAdapter(Double.class);
                        }
                        builder.setPositionPnl((double)positionPnlTypeAdapter.read(jsonReader));
                        break;
                    case "num_trades":
                        TypeAdapter<Integer> numTradesAdapter = this.integerAdapter;
                        if(numTradesAdapter == null) {
                            numTradesAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
                        }
                        builder.setNumTrades((int)numTradesAdapter.read(jsonReader));
                        break;
                    case "charges":
                        TypeAdapter<TradeChargesData> chargesAdapter = this.chargesAdapter;
                        if(chargesAdapter == null) {
                            chargesAdapter = this.chargesAdapter = gson.getAdapter(TradeChargesData.class);
                        }
                        // The nested TradeChargesData is handed to the builder as parsed.
                        builder.setCharges(chargesAdapter.read(jsonReader));
                        break;
                    case "total_charges":
                        TypeAdapter<Double> totalchargesAdapter = this.totalChargesAdapter;
                        if(totalchargesAdapter == null) {
                            totalchargesAdapter = this.totalChargesAdapter = gson.getAdapter(Double.class);
                        }
                        // Passed as the boxed Double with no unboxing cast, unlike the other
                        // amounts.
                        builder.setTotalCharges(totalchargesAdapter.read(jsonReader));
                        break;
                    // Unknown keys are skipped whole, nested objects or arrays included, so the
                    // reader stays positioned at the next name.
                    default:
                        jsonReader.skipValue();
                        break;
                }

            }
            // endObject needs every name and value inside to have been consumed, which the
            // skipValue default guarantees for unknown keys.
            jsonReader.endObject();
            return builder.build();
        }
        @Override
        public String toString() {
            return "TypeAdapter(" + "Portfolio" + ")";
        }
    }
}
