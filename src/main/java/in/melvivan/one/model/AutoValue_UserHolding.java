/*
 * Converts a PubStock to and from a flat JSON object of twelve keys. Several JSON names carry
 * getters of other names: id holds getExchangeCode, percent holds getPrice, brokerPrimary holds
 * getTitle and isFirst holds getLotSize. On reading, pub_sub_type goes to the builder's
 * setDecimals. write emits the primitive properties unconditionally and null-checks only the
 * reference ones. read accepts keys in any order and fills PubStock.builder(). Adapters for
 * Integer, String, Double and StockQuote are fetched lazily from Gson and cached in volatile
 * fields.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Forwards all twelve constructor arguments to its superclass in the same order.
 */
final class AutoValue_UserHolding extends $AutoValue_UserHolding {
  AutoValue_UserHolding(
      int exchangeCode,
      int pubId,
      String pubName,
      String pubLabel,
      int pubType,
      int pubSubType,
      String ticker,
      double price,
      StockQuote quote,
      Integer instrumentId,
      String title,
      int lotSize) {
    super(exchangeCode, pubId, pubName, pubLabel, pubType, pubSubType, ticker, price, quote, instrumentId, title, lotSize);
  }

  static final class UserHoldingTypeAdapter extends TypeAdapter<PubStock> {
    private final Gson gson;
    /**
     * Shared by every int-valued key: id, pub_id, pub_type, pub_sub_type and isFirst.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Double> doubleAdapter;
    private volatile TypeAdapter<StockQuote> stockQuoteAdapter;
    /**
     * A second Integer cache, used only for instrument_id; it is filled by the same
     * getAdapter(Integer.class) lookup as integerAdapter.
     */
    private volatile TypeAdapter<Integer> instrumentIdAdapter;

    UserHoldingTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, PubStock object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // getExchangeCode returns an int, which is boxed for the adapter, so this key is always
      // written with a number and never with null.
      TypeAdapter<Integer> temp = this.integerAdapter;
      if (temp == null) {
        temp = gson.getAdapter(Integer.class);
        this.integerAdapter = temp;
      }
      temp.write(jsonWriter, object.getExchangeCode());
      jsonWriter.name("pub_id");
      // The cache is re-read before each use. Once the first lookup in this call has filled it,
      // these checks no longer fire.
      temp = this.integerAdapter;
      if (temp == null) {
        temp = gson.getAdapter(Integer.class);
        this.integerAdapter = temp;
      }
      temp.write(jsonWriter, object.getPubId());
      jsonWriter.name("pub_name");
      // Only reference-typed properties get a null check: the strings, the quote and the boxed
      // instrument id. The int and double properties cannot be null.
      if (object.getPubName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> temp1 = this.stringAdapter;
        if (temp1 == null) {
          temp1 = gson.getAdapter(String.class);
          this.stringAdapter = temp1;
        }
        temp1.write(jsonWriter, object.getPubName());
      }
      jsonWriter.name("pub_label");
      if (object.getPubLabel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> temp1 = this.stringAdapter;
        if (temp1 == null) {
          temp1 = gson.getAdapter(String.class);
          this.stringAdapter = temp1;
        }
        temp1.write(jsonWriter, object.getPubLabel());
      }
      jsonWriter.name("pub_type");
      temp = this.integerAdapter;
      if (temp == null) {
        temp = gson.getAdapter(Integer.class);
        this.integerAdapter = temp;
      }
      temp.write(jsonWriter, object.getPubType());
      jsonWriter.name("pub_sub_type");
      temp = this.integerAdapter;
      if (temp == null) {
        temp = gson.getAdapter(Integer.class);
        this.integerAdapter = temp;
      }
      temp.write(jsonWriter, object.getPubSubType());
      jsonWriter.name("ticker");
      if (object.getTicker() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> temp1 = this.stringAdapter;
        if (temp1 == null) {
          temp1 = gson.getAdapter(String.class);
          this.stringAdapter = temp1;
        }
        temp1.write(jsonWriter, object.getTicker());
      }
      jsonWriter.name("percent");
      // The double price goes out under the key percent. Gson's Double adapter rejects NaN or
      // infinite values unless the Gson instance was built to allow special floating-point values.
      TypeAdapter<Double> temp2 = this.doubleAdapter;
      if (temp2 == null) {
        temp2 = gson.getAdapter(Double.class);
        this.doubleAdapter = temp2;
      }
      temp2.write(jsonWriter, object.getPrice());
      jsonWriter.name("quote");
      if (object.getQuote() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<StockQuote> temp3 = this.stockQuoteAdapter;
        if (temp3 == null) {
          temp3 = gson.getAdapter(StockQuote.class);
          this.stockQuoteAdapter = temp3;
        }
        temp3.write(jsonWriter, object.getQuote());
      }
      jsonWriter.name("instrument_id");
      // Unlike the int ids, this is a boxed Integer, so a missing instrument id is written as
      // null.
      if (object.getInstrumentId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> temp4 = this.instrumentIdAdapter;
        if (temp4 == null) {
          temp4 = gson.getAdapter(Integer.class);
          this.instrumentIdAdapter = temp4;
        }
        temp4.write(jsonWriter, object.getInstrumentId());
      }
      jsonWriter.name("brokerPrimary");
      if (object.getTitle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> temp1 = this.stringAdapter;
        if (temp1 == null) {
          temp1 = gson.getAdapter(String.class);
          this.stringAdapter = temp1;
        }
        temp1.write(jsonWriter, object.getTitle());
      }
      // The int lot size is written under the key isFirst.
      jsonWriter.name("isFirst");
      temp = this.integerAdapter;
      if (temp == null) {
        temp = gson.getAdapter(Integer.class);
        this.integerAdapter = temp;
      }
      temp.write(jsonWriter, object.getLotSize());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public PubStock read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Fields whose keys never arrive keep the builder's starting values.
      PubStock.PubStockBuilder builder = PubStock.builder();
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // An explicit null is consumed and skipped, so no null reaches a setter; the field stays
        // as if the key were absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // For example, {"id":3,"pub_sub_type":2,"percent":1.5} calls setExchangeCode(3),
        // setDecimals(2) and setPrice(1.5).
        switch (name) {
          // Int keys are read through the boxed Integer adapter. A non-numeric or out-of-range
          // value makes Gson throw a JsonSyntaxException.
          case "id": {
            TypeAdapter<Integer> temp = this.integerAdapter;
            if (temp == null) {
              temp = gson.getAdapter(Integer.class);
              this.integerAdapter = temp;
            }

            builder.setExchangeCode(temp.read(jsonReader));

            break;
          }
          case "pub_id": {
            TypeAdapter<Integer> temp = this.integerAdapter;
            if (temp == null) {
              temp = gson.getAdapter(Integer.class);
              this.integerAdapter = temp;
            }

            builder.setPubId(temp.read(jsonReader));

            break;
          }
          case "pub_name": {
            TypeAdapter<String> temp = this.stringAdapter;
            if (temp == null) {
              temp = gson.getAdapter(String.class);
              this.stringAdapter = temp;
            }

            builder.setPubName(temp.read(jsonReader));

            break;
          }
          case "pub_label": {
            TypeAdapter<String> temp = this.stringAdapter;
            if (temp == null) {
              temp = gson.getAdapter(String.class);
              this.stringAdapter = temp;
            }

            builder.setPubLabel(temp.read(jsonReader));

            break;
          }
          case "pub_type": {
            TypeAdapter<Integer> temp = this.integerAdapter;
            if (temp == null) {
              temp = gson.getAdapter(Integer.class);
              this.integerAdapter = temp;
            }

            builder.setPubType(temp.read(jsonReader));

            break;
          }
          case "pub_sub_type": {
            TypeAdapter<Integer> temp = this.integerAdapter;
            if (temp == null) {
              temp = gson.getAdapter(Integer.class);
              this.integerAdapter = temp;
            }

            // The value of pub_sub_type reaches the builder through setDecimals.
            builder.setDecimals(temp.read(jsonReader));

            break;
          }
          case "ticker": {
            TypeAdapter<String> temp = this.stringAdapter;
            if (temp == null) {
              temp = gson.getAdapter(String.class);
              this.stringAdapter = temp;
            }

            builder.setTicker(temp.read(jsonReader));

            break;
          }
          case "percent": {
            TypeAdapter<Double> temp = this.doubleAdapter;
            if (temp == null) {
              temp = gson.getAdapter(Double.class);
              this.doubleAdapter = temp;
            }

            builder.setPrice(temp.read(jsonReader));

            break;
          }
          case "quote": {
            TypeAdapter<StockQuote> temp = this.stockQuoteAdapter;
            if (temp == null) {
              temp = gson.getAdapter(StockQuote.class);
              this.stockQuoteAdapter = temp;
            }

            builder.setQuote(temp.read(jsonReader));

            break;
          }
          // Uses the separate instrumentIdAdapter cache, though it yields the same Integer adapter
          // as the other int keys.
          case "instrument_id": {
            TypeAdapter<Integer> temp = this.instrumentIdAdapter;
            if (temp == null) {
              temp = gson.getAdapter(Integer.class);
              this.instrumentIdAdapter = temp;
            }

            builder.setInstrumentId(temp.read(jsonReader));

            break;
          }
          case "brokerPrimary": {
            TypeAdapter<String> temp = this.stringAdapter;
            if (temp == null) {
              temp = gson.getAdapter(String.class);
              this.stringAdapter = temp;
            }

            builder.setTitle(temp.read(jsonReader));

            break;
          }
          // The key isFirst fills setLotSize, matching how write emits getLotSize under that key.
          case "isFirst": {
            TypeAdapter<Integer> temp = this.integerAdapter;
            if (temp == null) {
              temp = gson.getAdapter(Integer.class);
              this.integerAdapter = temp;
            }

            builder.setLotSize(temp.read(jsonReader));

            break;
          }
          // Unknown keys are skipped whole, so extra fields do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // endObject has confirmed the object is closed before the value is built.
      return builder.build();
    }

    /**
     * Debug label only; it has no effect on parsing.
     */
    @Override
    public String toString() {
      return new StringBuilder()
        .append("TypeAdapter(")
        .append("UserHolding")
        .append(")")
        .toString();
    }
  }
}
