/*
 * Maps GlobalIndicesData to and from a JSON object with the keys idx_name, symbol, exchange,
 * region, price, price_change, price_change_percentage and timestamp. The nested adapter reads
 * keys in any order, skips keys it doesn't know and treats a JSON null like an absent key, then
 * builds an AutoValue_GlobalIndicesData from the collected values. Writing goes the other way and
 * always emits all eight keys in a fixed order. Both directions share three Gson adapters, each
 * fetched on first use and cached in a volatile field for later calls.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.Date;

/**
 * Adds a constructor that passes values up, plus the nested adapter; since this class is abstract,
 * the adapter builds AutoValue_GlobalIndicesData instead.
 */
abstract class $AutoValue_GlobalIndicesData extends $$AutoValue_GlobalIndicesData {

  $AutoValue_GlobalIndicesData(
      String indexName,
      String symbol,
      String exchange,
      String region,
      double price,
      double priceChange,
      double priceChangePercentage,
      Date timestamp) {
    // Values go up in declared order; swapping two values of the same type, such as price and
    // priceChange, would still compile but mix them up.
    super(indexName, symbol, exchange, region, price, priceChange, priceChangePercentage, timestamp);
  }

  /**
   * Its only mutable state is the three cached delegate adapters, each null until first use.
   */
  static final class GlobalIndicesDataTypeAdapter extends TypeAdapter<GlobalIndicesData> {
    /**
     * Source of the delegate adapters, so whatever adapters or date format are set on this Gson
     * decide how strings, numbers and dates look.
     */
    private final Gson gson;
    /**
     * Declared volatile so another thread sees a fully stored adapter. If two threads find it null
     * at once, both fetch one and the last store wins, which changes only which instance is
     * cached.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Double> doubleAdapter;
    private volatile TypeAdapter<Date> dateAdapter;

    GlobalIndicesDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public GlobalIndicesData read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      // A bare JSON null for the whole value yields a null object instead of failing in
      // beginObject.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String indexName = null;
      String symbol = null;
      String exchange = null;
      String region = null;
      // The doubles default to 0.0, so a missing, null or unknown-spelled price reads back as 0.0,
      // the same as a real zero. The String and Date fields default to null.
      double price = 0.0d;
      double priceChange = 0.0d;
      double priceChangePercentage = 0.0d;
      Date timestamp = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null is consumed and the field keeps its default. This also stops a null reaching the
        // double cases, where unboxing the null Double that Gson's adapter returns would throw a
        // NullPointerException.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching is exact and case-sensitive; if a key repeats, the later value overwrites the
        // earlier one.
        switch (_name) {
          case "idx_name": {
            // The volatile field is read once into a local and filled only if still unset; later
            // steps use the local, so a concurrent store can't swap the adapter mid-call.
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            indexName = stringAdapter.read(jsonReader);
            break;
          }
          case "symbol": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            symbol = stringAdapter.read(jsonReader);
            break;
          }
          case "exchange": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            exchange = stringAdapter.read(jsonReader);
            break;
          }
          case "region": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            region = stringAdapter.read(jsonReader);
            break;
          }
          case "price": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
            }
            // The Double is unboxed here and is never null, because null tokens were skipped
            // above.
            price = doubleAdapter.read(jsonReader);
            break;
          }
          case "price_change": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
            }
            priceChange = doubleAdapter.read(jsonReader);
            break;
          }
          case "price_change_percentage": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
            }
            priceChangePercentage = doubleAdapter.read(jsonReader);
            break;
          }
          case "timestamp": {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = this.gson.getAdapter(Date.class);
            }
            timestamp = dateAdapter.read(jsonReader);
            break;
          }
          // The whole value of an unknown key is skipped, nested objects and arrays included, so
          // the next nextName call lands on a key.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace once hasNext reports no more members.
      jsonReader.endObject();
      // Built even when no known key appeared, giving null strings, 0.0 numbers and a null
      // timestamp.
      return new AutoValue_GlobalIndicesData(
          indexName,
          symbol,
          exchange,
          region,
          price,
          priceChange,
          priceChangePercentage,
          timestamp);
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, GlobalIndicesData object) throws IOException {
      // A null object becomes JSON null, mirroring read's first check.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Null strings are written as explicit null rather than left out; read treats that null as
      // absent, so the field comes back as null.
      jsonWriter.name("idx_name");
      if (object.getIndexName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getIndexName());
      }
      jsonWriter.name("symbol");
      if (object.getSymbol() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getSymbol());
      }
      jsonWriter.name("exchange");
      if (object.getExchange() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getExchange());
      }
      jsonWriter.name("region");
      if (object.getRegion() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getRegion());
      }
      // The three doubles have no null check. Gson's default Double adapter rejects NaN and
      // infinite values unless the Gson instance allows special floating-point values.
      jsonWriter.name("price");
      TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
      }
      doubleAdapter.write(jsonWriter, object.getPrice());
      jsonWriter.name("price_change");
      // Each field uses a new local name, but all of them read and fill the same doubleAdapter
      // field, so only the first lookup reaches Gson.
      TypeAdapter<Double> doubleAdapter1 = this.doubleAdapter;
      if (doubleAdapter1 == null) {
        this.doubleAdapter = doubleAdapter1 = this.gson.getAdapter(Double.class);
      }
      doubleAdapter1.write(jsonWriter, object.getPriceChange());
      jsonWriter.name("price_change_percentage");
      TypeAdapter<Double> doubleAdapter2 = this.doubleAdapter;
      if (doubleAdapter2 == null) {
        this.doubleAdapter = doubleAdapter2 = this.gson.getAdapter(Double.class);
      }
      doubleAdapter2.write(jsonWriter, object.getPriceChangePercentage());
      // The timestamp's text form is whatever this Gson's Date adapter produces, and read must
      // parse that same form.
      jsonWriter.name("timestamp");
      if (object.getTimestamp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = this.gson.getAdapter(Date.class);
        }
        dateAdapter.write(jsonWriter, object.getTimestamp());
      }
      jsonWriter.endObject();
    }

    /**
     * A label for logs and debugging only; it plays no part in the JSON format.
     */
    @Override
    public String toString() {
      return ("TypeAdapter" + "(" + "GlobalIndicesData" + ")");
    }
  }
}
