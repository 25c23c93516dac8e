/*
 * Converts TradeJournalData to and from JSON with Gson through a nested TypeAdapter. write emits
 * all twelve keys in a fixed order, with an explicit JSON null for any null field. read accepts
 * keys in any order, keeps defaults for null or missing keys, skips unknown keys and builds an
 * AutoValue_TradeJournalData from the collected locals. Adapters for Integer, String, Double and
 * Date are fetched from Gson lazily and cached in volatile fields, each shared by all fields of
 * that type. The JSON key names come from the string literals here, and for some fields they
 * differ from the getter names.
 */
package in.melvivan.data.api.model.trade;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

abstract class $AutoValue_TradeJournalData extends $$AutoValue_TradeJournalData {

  $AutoValue_TradeJournalData(
      final Integer id,
      final Integer userId,
      final int tradeId,
      final Integer instrumentId,
      final String text,
      final String label,
      final Double returnPnl,
      final Double returnAmount,
      final Date createdDate,
      final Date updatedDate,
      final Double investment,
      final Double charges) {
    super(id, userId, tradeId, instrumentId, text, label, returnPnl, returnAmount, createdDate, updatedDate, investment, charges);
  }

  static final class TradeJournalDataTypeAdapter extends TypeAdapter<TradeJournalData> {
    private final Gson gson;
    /**
     * Shared by id, user_id and instrument_id; trade_id uses tradeIdAdapter instead, though both
     * come from gson.getAdapter(Integer.class).
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    /**
     * Shared by text and label.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Shared by return, return_amt, trade_investment and charges.
     */
    private volatile TypeAdapter<Double> doubleAdapter;
    /**
     * Shared by created_at and updated_at. How dates are formatted and parsed depends on the Date
     * adapter of the Gson instance passed in.
     */
    private volatile TypeAdapter<Date> dateAdapter;
    private volatile TypeAdapter<Integer> tradeIdAdapter;

    TradeJournalDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, TradeJournalData object) throws IOException {
      // A null entry becomes JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The key "id" is paired with getRecordId. Renaming it here without changing the matching
      // case in read would stop values from round-tripping.
      jsonWriter.name("id");
      // The null check comes before the adapter lookup, so a null id is written as JSON null even
      // if the Integer adapter was never fetched.
      if (object.getRecordId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> id_adapter = integerAdapter;
        if (id_adapter == null) {
          integerAdapter = id_adapter = gson.getAdapter(Integer.class);
        }
        id_adapter.write(jsonWriter, object.getRecordId());
      }
      jsonWriter.name("user_id");
      if (object.getUserId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> userId_adapter = integerAdapter;
        if (userId_adapter == null) {
          integerAdapter = userId_adapter = gson.getAdapter(Integer.class);
        }
        userId_adapter.write(jsonWriter, object.getUserId());
      }
      jsonWriter.name("trade_id");
      // There is no null branch because getTradeId returns a primitive int, which is boxed for the
      // adapter.
      TypeAdapter<Integer> tradeId_adapter = tradeIdAdapter;
      if (tradeId_adapter == null) {
        tradeIdAdapter = tradeId_adapter = gson.getAdapter(Integer.class);
      }
      tradeId_adapter.write(jsonWriter, object.getTradeId());
      jsonWriter.name("instrument_id");
      if (object.getInstrumentId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> instrumentId_adapter = integerAdapter;
        if (instrumentId_adapter == null) {
          integerAdapter = instrumentId_adapter = gson.getAdapter(Integer.class);
        }
        instrumentId_adapter.write(jsonWriter, object.getInstrumentId());
      }
      // The JSON key "text" carries getDescription.
      jsonWriter.name("text");
      if (object.getDescription() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> text_adapter = stringAdapter;
        if (text_adapter == null) {
          stringAdapter = text_adapter = gson.getAdapter(String.class);
        }
        text_adapter.write(jsonWriter, object.getDescription());
      }
      jsonWriter.name("label");
      if (object.getLabel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> label_adapter = stringAdapter;
        if (label_adapter == null) {
          stringAdapter = label_adapter = gson.getAdapter(String.class);
        }
        label_adapter.write(jsonWriter, object.getLabel());
      }
      // The key "return" carries getReturn, and "return_amt" below carries getReturnAmount.
      jsonWriter.name("return");
      if (object.getReturn() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> return_adapter = doubleAdapter;
        if (return_adapter == null) {
          doubleAdapter = return_adapter = gson.getAdapter(Double.class);
        }
        return_adapter.write(jsonWriter, object.getReturn());
      }
      jsonWriter.name("return_amt");
      if (object.getReturnAmount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> return_amt_adapter = doubleAdapter;
        if (return_amt_adapter == null) {
          doubleAdapter = return_amt_adapter = gson.getAdapter(Double.class);
        }
        return_amt_adapter.write(jsonWriter, object.getReturnAmount());
      }
      jsonWriter.name("created_at");
      if (object.getCreatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> createdAt_adapter = dateAdapter;
        if (createdAt_adapter == null) {
          dateAdapter = createdAt_adapter = gson.getAdapter(Date.class);
        }
        createdAt_adapter.write(jsonWriter, object.getCreatedAt());
      }
      jsonWriter.name("updated_at");
      if (object.getUpdatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> updatedAt_adapter = dateAdapter;
        if (updatedAt_adapter == null) {
          dateAdapter = updatedAt_adapter = gson.getAdapter(Date.class);
        }
        updatedAt_adapter.write(jsonWriter, object.getUpdatedAt());
      }
      jsonWriter.name("trade_investment");
      if (object.getTradeInvestment() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> trade_investment_adapter = doubleAdapter;
        if (trade_investment_adapter == null) {
          doubleAdapter = trade_investment_adapter = gson.getAdapter(Double.class);
        }
        trade_investment_adapter.write(jsonWriter, object.getTradeInvestment());
      }
      // The key "charges" carries getAmountValue.
      jsonWriter.name("charges");
      if (object.getAmountValue() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> charges_adapter = doubleAdapter;
        if (charges_adapter == null) {
          doubleAdapter = charges_adapter = gson.getAdapter(Double.class);
        }
        charges_adapter.write(jsonWriter, object.getAmountValue());
      }
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public TradeJournalData read(JsonReader jsonReader) throws IOException {
        // A JSON null for the whole entry returns null after consuming the token.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          return null;
        }
        jsonReader.beginObject();
        // Missing or null keys leave these starting values: null for every reference field and 0
        // for tradeId, so an object without trade_id reads back with a trade id of 0.
        Integer id = null;
      Integer userId = null;
      int tradeId = 0;
      Integer instrumentId = null;
      String text = null;
      String label = null;
      Double returnPnl = null;
      Double returnAmount = null;
      Date createdDate = null;
      Date updatedDate = null;
      Double investment = null;
      Double charges = null;
      while (jsonReader.hasNext()) {
        String jsonFieldName = jsonReader.nextName();
        // Null values are consumed and skipped before the switch, which also keeps the trade_id
        // unboxing below from meeting a null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a key appears more than once, the last occurrence wins, since each case simply
        // overwrites its local.
        switch (jsonFieldName) {
          case "id": {
            TypeAdapter<Integer> id_adapter = integerAdapter;
            if (id_adapter == null) {
              integerAdapter = id_adapter = gson.getAdapter(Integer.class);
            }
            id = id_adapter.read(jsonReader);
            continue;
          }
          case "user_id": {
            TypeAdapter<Integer> userId_adapter = integerAdapter;
            if (userId_adapter == null) {
              integerAdapter = userId_adapter = gson.getAdapter(Integer.class);
            }
            userId = userId_adapter.read(jsonReader);
            continue;
          }
          case "trade_id": {
            TypeAdapter<Integer> tradeId_adapter = tradeIdAdapter;
            if (tradeId_adapter == null) {
              tradeIdAdapter = tradeId_adapter = gson.getAdapter(Integer.class);
            }
            // Unboxes the Integer into the primitive local; for example "trade_id": 42 sets
            // tradeId to 42.
            tradeId = tradeId_adapter.read(jsonReader);
            continue;
          }
          case "instrument_id": {
            TypeAdapter<Integer> instrumentId_adapter = integerAdapter;
            if (instrumentId_adapter == null) {
              integerAdapter = instrumentId_adapter = gson.getAdapter(Integer.class);
            }
            instrumentId = instrumentId_adapter.read(jsonReader);
            continue;
          }
          case "text": {
            TypeAdapter<String> text_adapter = stringAdapter;
            if (text_adapter == null) {
              stringAdapter = text_adapter = gson.getAdapter(String.class);
            }
            text = text_adapter.read(jsonReader);
            continue;
          }
          case "label": {
            TypeAdapter<String> label_adapter = stringAdapter;
            if (label_adapter == null) {
              stringAdapter = label_adapter = gson.getAdapter(String.class);
            }
            label = label_adapter.read(jsonReader);
            continue;
          }
          case "return": {
            TypeAdapter<Double> return_adapter = doubleAdapter;
            if (return_adapter == null) {
              doubleAdapter = return_adapter = gson.getAdapter(Double.class);
            }
            returnPnl = return_adapter.read(jsonReader);
            continue;
          }
          case "return_amt": {
            TypeAdapter<Double> return_amt_adapter = doubleAdapter;
            if (return_amt_adapter == null) {
              doubleAdapter = return_amt_adapter = gson.getAdapter(Double.class);
            }
            returnAmount = return_amt_adapter.read(jsonReader);
            continue;
          }
          case "created_at": {
            TypeAdapter<Date> createdAt_adapter = dateAdapter;
            if (createdAt_adapter == null) {
              dateAdapter = createdAt_adapter = gson.getAdapter(Date.class);
            }
            // This method does not catch exceptions thrown by the Gson Date adapter, so they
            // propagate out of read.
            createdDate = createdAt_adapter.read(jsonReader);
            continue;
          }
          case "updated_at": {
            TypeAdapter<Date> updatedAt_adapter = dateAdapter;
            if (updatedAt_adapter == null) {
              dateAdapter = updatedAt_adapter = gson.getAdapter(Date.class);
            }
            updatedDate = updatedAt_adapter.read(jsonReader);
            continue;
          }
          case "trade_investment": {
            TypeAdapter<Double> trade_investment_adapter = doubleAdapter;
            if (trade_investment_adapter == null) {
              doubleAdapter = trade_investment_adapter = gson.getAdapter(Double.class);
            }
            investment = trade_investment_adapter.read(jsonReader);
            continue;
          }
          case "charges": {
            TypeAdapter<Double> charges_adapter = doubleAdapter;
            if (charges_adapter == null) {
              doubleAdapter = charges_adapter = gson.getAdapter(Double.class);
            }
            charges = charges_adapter.read(jsonReader);
            continue;
          }
          // For an unknown key the whole value is skipped.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace, leaving the reader just past this object for the caller.
      jsonReader.endObject();
      // The collected values are not checked, so any mix of nulls, including an empty JSON object,
      // yields an instance.
      return new AutoValue_TradeJournalData(
          id,
          userId,
          tradeId,
          instrumentId,
          text,
          label,
          returnPnl,
          returnAmount,
          createdDate,
          updatedDate,
          investment,
          charges);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "TradeJournalData" + ")";
    }
  }
}
