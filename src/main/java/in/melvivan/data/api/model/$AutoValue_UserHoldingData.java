/*
 * Converts UserHoldingData values to and from a flat JSON object with twelve keys, using Gson's
 * streaming reader and writer. The abstract class only passes its twelve constructor arguments up
 * to its parent, and the nested adapter does the JSON work. write emits every key in a fixed
 * order. read accepts the keys in any order, fills local defaults and then builds an
 * AutoValue_UserHoldingData. Both methods share five adapter fields that are filled from the Gson
 * instance on first use, and several JSON keys differ from the field names, so read and write must
 * always be changed together.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Abstract layer whose constructor forwards every value unchanged to $$AutoValue_UserHoldingData.
 * read creates instances through the concrete AutoValue_UserHoldingData subclass.
 */
@SuppressWarnings({"unused", "null"})
abstract class $AutoValue_UserHoldingData extends $$AutoValue_UserHoldingData {
  // The argument order must match both the super call and the order in which read passes its
  // locals to AutoValue_UserHoldingData. Swapping two ints of the same type, such as pubType and
  // pubSubType, would still compile but would mix up the values.
  $AutoValue_UserHoldingData(
      final int quantity,
      final int pubId,
      final @androidx.annotation.Nullable String pubName,
      final @androidx.annotation.Nullable String pubLabel,
      final int pubType,
      final int pubSubType,
      final @androidx.annotation.Nullable String ticker,
      final double averagePrice,
      final @androidx.annotation.Nullable StockQuoteData quote,
      final @androidx.annotation.Nullable Integer instrumentId,
      final String holdingName,
      final int holdingType) {
    super(quantity, pubId, pubName, pubLabel, pubType, pubSubType, ticker, averagePrice, quote, instrumentId, holdingName, holdingType);
  }

  // Gson TypeAdapter for UserHoldingData. It keeps the Gson instance it was built with, so nested
  // types such as StockQuoteData resolve through that instance's registered adapters and settings.
  static final class UserHoldingDataTypeAdapter extends TypeAdapter<UserHoldingData> {

    private final Gson gson;

    /**
     * Adapter caches are filled on first use. volatile makes a value stored by one thread visible
     * to the others. If two threads race, both look up the adapter and the last store wins, which
     * only repeats a lookup. Every field of a given type shares the one cached adapter for that
     * type.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Double> doubleAdapter;
    private volatile TypeAdapter<StockQuoteData> stockQuoteDataAdapter;
    /**
     * instrumentId gets its own cache even though it holds the same kind of adapter as
     * integerAdapter; both are filled from gson.getAdapter(Integer.class).
     */
    private volatile TypeAdapter<Integer> instrumentIdAdapter;

    UserHoldingDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, UserHoldingData object) throws IOException {
      // A null holding becomes a JSON null rather than an empty object, which matches the NULL
      // check at the start of read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // The field is copied into a local so that the null test and the later use see the same
      // reference, even if another thread stores to the field in between.
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
         integerAdapter = gson.getAdapter(Integer.class);
         this.integerAdapter = integerAdapter;
      }
      // quantity is written under the key "id", and read maps "id" back to quantity. Autoboxing
      // turns the int into an Integer for the adapter.
      integerAdapter.write(jsonWriter, object.quantity());
      jsonWriter.name("pub_id");
      TypeAdapter<Integer> integerAdapter_1 = this.integerAdapter;
      if (integerAdapter_1 == null) {
         integerAdapter_1 = gson.getAdapter(Integer.class);
         this.integerAdapter = integerAdapter_1;
      }
      integerAdapter_1.write(jsonWriter, object.pubId());
      jsonWriter.name("pub_name");
      // Nullable fields are checked first. A null writes JSON null directly, without touching the
      // adapter, so the String adapter is looked up only once a non-null string appears. When the
      // writer's serializeNulls setting is off, JsonWriter drops the pending name together with
      // the null.
      String pubName = object.pubName();
      if (pubName == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
           stringAdapter = gson.getAdapter(String.class);
           this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.pubName());
      }
      jsonWriter.name("pub_label");
      String pubLabel = object.pubLabel();
      if (pubLabel == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter_1 = this.stringAdapter;
        if (stringAdapter_1 == null) {
           stringAdapter_1 = gson.getAdapter(String.class);
           this.stringAdapter = stringAdapter_1;
        }
        stringAdapter_1.write(jsonWriter, object.pubLabel());
      }
      jsonWriter.name("pub_type");
      TypeAdapter<Integer> integerAdapter_2 = this.integerAdapter;
      if (integerAdapter_2 == null) {
         integerAdapter_2 = gson.getAdapter(Integer.class);
         this.integerAdapter = integerAdapter_2;
      }
      integerAdapter_2.write(jsonWriter, object.pubType());
      jsonWriter.name("pub_sub_type");
      TypeAdapter<Integer> integerAdapter_3 = this.integerAdapter;
      if (integerAdapter_3 == null) {
         integerAdapter_3 = gson.getAdapter(Integer.class);
         this.integerAdapter = integerAdapter_3;
      }
      integerAdapter_3.write(jsonWriter, object.pubSubType());
      jsonWriter.name("ticker");
      String ticker = object.ticker();
      if (ticker == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter_2 = this.stringAdapter;
        if (stringAdapter_2 == null) {
           stringAdapter_2 = gson.getAdapter(String.class);
           this.stringAdapter = stringAdapter_2;
        }
        stringAdapter_2.write(jsonWriter, object.ticker());
      }
      // averagePrice is written under "percent". Because it is a primitive double, it is always
      // present and never null.
      jsonWriter.name("percent");
      TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
         doubleAdapter = gson.getAdapter(Double.class);
         this.doubleAdapter = doubleAdapter;
      }
      doubleAdapter.write(jsonWriter, object.averagePrice());
      jsonWriter.name("quote");
      StockQuoteData quote = object.quote();
      if (quote == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<StockQuoteData> stockQuoteDataAdapter = this.stockQuoteDataAdapter;
        if (stockQuoteDataAdapter == null) {
           stockQuoteDataAdapter = gson.getAdapter(StockQuoteData.class);
           this.stockQuoteDataAdapter = stockQuoteDataAdapter;
        }
        stockQuoteDataAdapter.write(jsonWriter, object.quote());
      }
      jsonWriter.name("instrument_id");
      Integer instrumentId = object.instrumentId();
      if (instrumentId == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> instrumentIdAdapter = this.instrumentIdAdapter;
        if (instrumentIdAdapter == null) {
           instrumentIdAdapter = gson.getAdapter(Integer.class);
           this.instrumentIdAdapter = instrumentIdAdapter;
        }
        instrumentIdAdapter.write(jsonWriter, object.instrumentId());
      }
      // holdingName uses the key "brokerPrimary". holdingType, an int, uses "isFirst", so it is
      // written as a number, not a boolean.
      jsonWriter.name("brokerPrimary");
      String holdingName = object.holdingName();
      if (holdingName == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter_3 = this.stringAdapter;
        if (stringAdapter_3 == null) {
           stringAdapter_3 = gson.getAdapter(String.class);
           this.stringAdapter = stringAdapter_3;
        }
        stringAdapter_3.write(jsonWriter, object.holdingName());
      }
      jsonWriter.name("isFirst");
      TypeAdapter<Integer> integerAdapter_5 = this.integerAdapter;
      if (integerAdapter_5 == null) {
         integerAdapter_5 = gson.getAdapter(Integer.class);
         this.integerAdapter = integerAdapter_5;
      }
      integerAdapter_5.write(jsonWriter, object.holdingType());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public UserHoldingData read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and returned as null, so a null element inside a list of
      // holdings reads back as null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These defaults apply when a key is absent or its value is null: 0 for the ints, 0.0 for
      // averagePrice and null for the reference fields. An empty object {} therefore yields a
      // holding made entirely of these defaults.
      int quantity = 0;
      int pubId = 0;
      String pubName = null;
      String pubLabel = null;
      int pubType = 0;
      int pubSubType = 0;
      String ticker = null;
      double averagePrice = 0.0D;
      StockQuoteData quote = null;
      Integer instrumentId = null;
      String holdingName = null;
      int holdingType = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value for any key is consumed and skipped, which leaves the default in place.
        // This also stops a null from Gson's Integer adapter being unboxed into one of the int
        // fields, which would throw.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a key appears more than once, the later value overwrites the earlier one.
        switch (_name) {
          case "id": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
               integerAdapter = gson.getAdapter(Integer.class);
               this.integerAdapter = integerAdapter;
            }
            // A value that does not parse as an int, such as "abc" or 1.5, makes the Integer
            // adapter throw, and the whole read fails.
            quantity = integerAdapter.read(jsonReader);
            break;
          }
          case "pub_id": {
            TypeAdapter<Integer> integerAdapter_1 = this.integerAdapter;
            if (integerAdapter_1 == null) {
               integerAdapter_1 = gson.getAdapter(Integer.class);
               this.integerAdapter = integerAdapter_1;
            }
            pubId = integerAdapter_1.read(jsonReader);
            break;
          }
          case "pub_name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
               stringAdapter = gson.getAdapter(String.class);
               this.stringAdapter = stringAdapter;
            }
            pubName = stringAdapter.read(jsonReader);
            break;
          }
          case "pub_label": {
            TypeAdapter<String> stringAdapter_1 = this.stringAdapter;
            if (stringAdapter_1 == null) {
               stringAdapter_1 = gson.getAdapter(String.class);
               this.stringAdapter = stringAdapter_1;
            }
            pubLabel = stringAdapter_1.read(jsonReader);
            break;
          }
          case "pub_type": {
            TypeAdapter<Integer> integerAdapter_2 = this.integerAdapter;
            if (integerAdapter_2 == null) {
               integerAdapter_2 = gson.getAdapter(Integer.class);
               this.integerAdapter = integerAdapter_2;
            }
            pubType = integerAdapter_2.read(jsonReader);
            break;
          }
          case "pub_sub_type": {
            TypeAdapter<Integer> integerAdapter_3 = this.integerAdapter;
            if (integerAdapter_3 == null) {
               integerAdapter_3 = gson.getAdapter(Integer.class);
               this.integerAdapter = integerAdapter_3;
            }
            pubSubType = integerAdapter_3.read(jsonReader);
            break;
          }
          case "ticker": {
            TypeAdapter<String> stringAdapter_2 = this.stringAdapter;
            if (stringAdapter_2 == null) {
               stringAdapter_2 = gson.getAdapter(String.class);
               this.stringAdapter = stringAdapter_2;
            }
            ticker = stringAdapter_2.read(jsonReader);
            break;
          }
          case "percent": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
               doubleAdapter = gson.getAdapter(Double.class);
               this.doubleAdapter = doubleAdapter;
            }
            averagePrice = doubleAdapter.read(jsonReader);
            break;
          }
          case "quote": {
            TypeAdapter<StockQuoteData> stockQuoteDataAdapter = this.stockQuoteDataAdapter;
            if (stockQuoteDataAdapter == null) {
               stockQuoteDataAdapter = gson.getAdapter(StockQuoteData.class);
               this.stockQuoteDataAdapter = stockQuoteDataAdapter;
            }
            quote = stockQuoteDataAdapter.read(jsonReader);
            break;
          }
          case "instrument_id": {
            TypeAdapter<Integer> instrumentIdAdapter = this.instrumentIdAdapter;
            if (instrumentIdAdapter == null) {
               instrumentIdAdapter = gson.getAdapter(Integer.class);
               this.instrumentIdAdapter = instrumentIdAdapter;
            }
            instrumentId = instrumentIdAdapter.read(jsonReader);
            break;
          }
          case "brokerPrimary": {
            TypeAdapter<String> stringAdapter_3 = this.stringAdapter;
            if (stringAdapter_3 == null) {
               stringAdapter_3 = gson.getAdapter(String.class);
               this.stringAdapter = stringAdapter_3;
            }
            holdingName = stringAdapter_3.read(jsonReader);
            break;
          }
          case "isFirst": {
            TypeAdapter<Integer> integerAdapter_5 = this.integerAdapter;
            if (integerAdapter_5 == null) {
               integerAdapter_5 = gson.getAdapter(Integer.class);
               this.integerAdapter = integerAdapter_5;
            }
            holdingType = integerAdapter_5.read(jsonReader);
            break;
          }
          // An unknown key is skipped together with its whole value, including nested objects or
          // arrays, so extra fields do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject must come after the loop so that the reader is left positioned after this object
      // for whatever the caller reads next.
      jsonReader.endObject();
      return new AutoValue_UserHoldingData(
          quantity,
          pubId,
          pubName,
          pubLabel,
          pubType,
          pubSubType,
          ticker,
          averagePrice,
          quote,
          instrumentId,
          holdingName,
          holdingType);
    }

    /**
     * Label shown when the adapter is printed, for example in logs. It names the type only and
     * never includes field values.
     */
    @Override
    public String toString() {
      return "TypeAdapter(" + "UserHoldingData" + ")";
    }
  }
}
