/*
 * Stores the twelve fields of a trade journal entry and converts them to and from a flat JSON
 * object. TradeJournalTypeAdapter.read walks the object's keys and routes each to a typed Gson
 * adapter, then passes the collected locals to the TradeJournalValue constructor. write emits all
 * twelve keys in a fixed order through the getters. The Integer, String, Double and Date adapters
 * are fetched from the Gson instance on first use and cached in volatile fields that both methods
 * share, so number and date formats follow that Gson's configuration.
 */
package app.trading;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

final class TradeJournalValue extends $AutoValue_TradeJournal {
  /**
   * Parameter order must match both the read call and TradeJournal.of. Neighbouring parameters
   * often share a type (three Integers, two Strings, four Doubles, two Dates), so a swap would
   * compile and silently mix fields.
   */
  TradeJournalValue(
      Integer id,
      Integer userId,
      int tradeId,
      Integer instrumentId,
      String text,
      String label,
      Double returnValue,
      Double returnAmt,
      Date createdAt,
      Date updatedAt,
      Double tradeInvestment,
      Double charges) {
    super(id, userId, tradeId, instrumentId, text, label, returnValue, returnAmt, createdAt, updatedAt, tradeInvestment, charges);
  }

  static final class TradeJournalTypeAdapter extends TypeAdapter<TradeJournal> {
    private final Gson gson;
    /**
     * Shared by id, user_id and instrument_id; trade_id uses its own field even though it holds
     * the same kind of adapter.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<Integer> tradeIdAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Shared by return, return_amt, trade_investment and charges.
     */
    private volatile TypeAdapter<Double> doubleAdapter;
    /**
     * Shared by created_at and updated_at, so both timestamps use one date format.
     */
    private volatile TypeAdapter<Date> dateAdapter;

    TradeJournalTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings({"nullness", "unchecked", "rawtypes"})
    public TradeJournal read(JsonReader in) throws IOException {
      // A JSON null for the whole entry yields null, not an empty journal.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // Every local starts as null except tradeId, which starts at 0, so a missing or null
      // trade_id reads as trade 0 while the other fields report absence as null.
      Integer id = null;
      Integer userId = null;
      int tradeId = 0;
      Integer instrumentId = null;
      String text = null;
      String label = null;
      Double returnValue = null;
      Double returnAmt = null;
      Date createdAt = null;
      Date updatedAt = null;
      Double tradeInvestment = null;
      Double charges = null;
      // Keys may arrive in any order, and a repeated key overwrites, so the last occurrence wins.
      while (in.hasNext()) {
        String _name = in.nextName();
        // Skipping JSON nulls before the switch matters most for trade_id, whose adapter result is
        // unboxed into an int, so a null must not reach that assignment.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "user_id": {
            TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
            if (integerTypeAdapter == null) {
              this.integerAdapter = integerTypeAdapter = this.gson.getAdapter(Integer.class);
            }
            userId = integerTypeAdapter.read(in);
            break;
          }
          case "trade_id": {
            TypeAdapter<Integer> tradeIdAdapter = this.tradeIdAdapter;
            if (tradeIdAdapter == null) {
              this.tradeIdAdapter = tradeIdAdapter = this.gson.getAdapter(Integer.class);
            }
            tradeId = tradeIdAdapter.read(in);
            break;
          }
          case "instrument_id": {
            TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
            if (integerTypeAdapter == null) {
              this.integerAdapter = integerTypeAdapter = this.gson.getAdapter(Integer.class);
            }
            instrumentId = integerTypeAdapter.read(in);
            break;
          }
          // The JSON key return cannot be a Java identifier, so its value lands in returnValue and
          // is read back through getReturn.
          case "return": {
            TypeAdapter<Double> doubleTypeAdapter = this.doubleAdapter;
            if (doubleTypeAdapter == null) {
              this.doubleAdapter = doubleTypeAdapter = this.gson.getAdapter(Double.class);
            }
            returnValue = doubleTypeAdapter.read(in);
            break;
          }
          case "return_amt": {
            TypeAdapter<Double> doubleTypeAdapter = this.doubleAdapter;
            if (doubleTypeAdapter == null) {
              this.doubleAdapter = doubleTypeAdapter = this.gson.getAdapter(Double.class);
            }
            returnAmt = doubleTypeAdapter.read(in);
            break;
          }
          case "created_at": {
            TypeAdapter<Date> dateTypeAdapter = this.dateAdapter;
            if (dateTypeAdapter == null) {
              this.dateAdapter = dateTypeAdapter = this.gson.getAdapter(Date.class);
            }
            // The text-to-Date conversion is whatever the Gson instance's Date adapter does, and
            // updated_at below goes through the same adapter.
            createdAt = dateTypeAdapter.read(in);
            break;
          }
          case "updated_at": {
            TypeAdapter<Date> dateTypeAdapter = this.dateAdapter;
            if (dateTypeAdapter == null) {
              this.dateAdapter = dateTypeAdapter = this.gson.getAdapter(Date.class);
            }
            updatedAt = dateTypeAdapter.read(in);
            break;
          }
          case "trade_investment": {
            TypeAdapter<Double> doubleTypeAdapter = this.doubleAdapter;
            if (doubleTypeAdapter == null) {
              this.doubleAdapter = doubleTypeAdapter = this.gson.getAdapter(Double.class);
            }
            tradeInvestment = doubleTypeAdapter.read(in);
            break;
          }
          default:
            // The default branch still matches id, text, label and charges one by one. Each match
            // reads its value and breaks out of the switch, and a key matching none of these or
            // the cases above is skipped whole.
            if ("id".equals(_name)) {
              TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
              if (integerTypeAdapter == null) {
                this.integerAdapter = integerTypeAdapter = this.gson.getAdapter(Integer.class);
              }
              id = integerTypeAdapter.read(in);
              break;
            }
            if ("text".equals(_name)) {
              TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
              if (stringTypeAdapter == null) {
                this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
              }
              text = stringTypeAdapter.read(in);
              break;
            }
            if ("label".equals(_name)) {
              TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
              if (stringTypeAdapter == null) {
                this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
              }
              label = stringTypeAdapter.read(in);
              break;
            }
            if ("charges".equals(_name)) {
              TypeAdapter<Double> doubleTypeAdapter = this.doubleAdapter;
              if (doubleTypeAdapter == null) {
                this.doubleAdapter = doubleTypeAdapter = this.gson.getAdapter(Double.class);
              }
              charges = doubleTypeAdapter.read(in);
              break;
            }
            in.skipValue();
        }
      }
      in.endObject();
      // Worked case: {"trade_id": 42, "text": "entry", "charges": 3.5, "note": 1} gives tradeId
      // 42, text "entry" and charges 3.5, skips note, and leaves the other nine fields null.
      return new TradeJournalValue(id, userId, tradeId, instrumentId, text, label, returnValue, returnAmt, createdAt, updatedAt, tradeInvestment, charges);
    }

    @Override
    public void write(JsonWriter out, TradeJournal value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      // All twelve keys are written in this fixed order whatever their order in the input; a null
      // field becomes JSON null, and whether that pair reaches the output depends on the writer's
      // serializeNulls setting.
      out.beginObject();
      out.name("id");
      Integer id = value.getId();
      if (id == null) {
        out.nullValue();
      } else {
        TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
        if (integerTypeAdapter == null) {
          this.integerAdapter = integerTypeAdapter = this.gson.getAdapter(Integer.class);
        }
        integerTypeAdapter.write(out, id);
      }
      out.name("user_id");
      Integer userId = value.getUserId();
      if (userId == null) {
        out.nullValue();
      } else {
        TypeAdapter<Integer> integerTypeAdapter1 = this.integerAdapter;
        if (integerTypeAdapter1 == null) {
          this.integerAdapter = integerTypeAdapter1 = this.gson.getAdapter(Integer.class);
        }
        integerTypeAdapter1.write(out, userId);
      }
      // trade_id has no null branch because the primitive getter always yields a number, so a
      // journal read without trade_id writes it back as 0.
      out.name("trade_id");
      TypeAdapter<Integer> tradeIdAdapter = this.tradeIdAdapter;
      if (tradeIdAdapter == null) {
        this.tradeIdAdapter = tradeIdAdapter = this.gson.getAdapter(Integer.class);
      }
      tradeIdAdapter.write(out, (value.getTradeId()));
      out.name("instrument_id");
      Integer instrumentId = value.getInstrumentId();
      if (instrumentId == null) {
        out.nullValue();
      } else {
        TypeAdapter<Integer> integerTypeAdapter2 = this.integerAdapter;
        if (integerTypeAdapter2 == null) {
          this.integerAdapter = integerTypeAdapter2 = this.gson.getAdapter(Integer.class);
        }
        integerTypeAdapter2.write(out, instrumentId);
      }
      out.name("text");
      String text = value.getText();
      if (text == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(out, text);
      }
      out.name("label");
      String label = value.getLabel();
      if (label == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(out, label);
      }
      // The local is named return0 because return is a keyword; this pairing of key and getter
      // mirrors the returnValue case in read.
      out.name("return");
      Double return0 = value.getReturn();
      if (return0 == null) {
        out.nullValue();
      } else {
        TypeAdapter<Double> doubleTypeAdapter = this.doubleAdapter;
        if (doubleTypeAdapter == null) {
          this.doubleAdapter = doubleTypeAdapter = this.gson.getAdapter(Double.class);
        }
        doubleTypeAdapter.write(out, return0);
      }
      out.name("return_amt");
      Double returnAmt = value.getReturnAmt();
      if (returnAmt == null) {
        out.nullValue();
      } else {
        TypeAdapter<Double> doubleTypeAdapter1 = this.doubleAdapter;
        if (doubleTypeAdapter1 == null) {
          this.doubleAdapter = doubleTypeAdapter1 = this.gson.getAdapter(Double.class);
        }
        doubleTypeAdapter1.write(out, returnAmt);
      }
      out.name("created_at");
      Date createdAt = value.getCreatedAt();
      if (createdAt == null) {
        out.nullValue();
      } else {
        TypeAdapter<Date> dateTypeAdapter = this.dateAdapter;
        if (dateTypeAdapter == null) {
          this.dateAdapter = dateTypeAdapter = this.gson.getAdapter(Date.class);
        }
        dateTypeAdapter.write(out, createdAt);
      }
      out.name("updated_at");
      Date updatedAt = value.getUpdatedAt();
      if (updatedAt == null) {
        out.nullValue();
      } else {
        TypeAdapter<Date> dateTypeAdapter1 = this.dateAdapter;
        if (dateTypeAdapter1 == null) {
          this.dateAdapter = dateTypeAdapter1 = this.gson.getAdapter(Date.class);
        }
        dateTypeAdapter1.write(out, updatedAt);
      }
      out.name("trade_investment");
      Double tradeInvestment = value.getTradeInvestment();
      if (tradeInvestment == null) {
        out.nullValue();
      } else {
        TypeAdapter<Double> doubleTypeAdapter2 = this.doubleAdapter;
        if (doubleTypeAdapter2 == null) {
          this.doubleAdapter = doubleTypeAdapter2 = this.gson.getAdapter(Double.class);
        }
        doubleTypeAdapter2.write(out, tradeInvestment);
      }
      // charges here is a single Double, unlike the itemised TradeChargesData breakdown in this
      // package.
      out.name("charges");
      Double charges = value.getCharges();
      if (charges == null) {
        out.nullValue();
      } else {
        TypeAdapter<Double> doubleTypeAdapter3 = this.doubleAdapter;
        if (doubleTypeAdapter3 == null) {
          this.doubleAdapter = doubleTypeAdapter3 = this.gson.getAdapter(Double.class);
        }
        doubleTypeAdapter3.write(out, charges);
      }
      out.endObject();
    }

    @Override
    public String toString() {
      return new StringBuilder("TypeAdapter(").append("TradeJournal").append(")").toString();
    }
  }
}
