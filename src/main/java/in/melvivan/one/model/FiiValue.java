/*
 * Gson conversion for FiiEntry objects, made of a nested adapter and a subclass of FiiData that
 * forwards seven Double amounts and one String date to its parent. write emits the eight keys in a
 * fixed order, with each null field as JSON null. read gathers the keys in any order into local
 * variables and builds one FiiValue from them at the end. Only two delegate adapters are needed: a
 * Double one for the seven amounts and a String one for the date.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class FiiValue extends FiiData {

  /**
   * FiiAdapter.read passes null for any field that was absent or JSON null, so every argument here
   * may be null.
   */
  FiiValue(
      Double capital,
      String date,
      Double stockFutures,
      Double stockOptions,
      Double indexFutures,
      Double indexOptions,
      Double buyAmount,
      Double sellAmount) {
    super(capital, date, stockFutures, stockOptions, indexFutures, indexOptions, buyAmount, sellAmount);
  }

  /**
   * Converts a FiiEntry to and from a JSON object of eight fields. The delegate adapters are
   * cached lazily in volatile fields, and a racing thread at most fetches one again.
   */
  static final class FiiAdapter extends TypeAdapter<FiiEntry> {

    private final Gson gson;
    private volatile TypeAdapter<Double> doubleAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    FiiAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter writer, FiiEntry value) throws IOException {
      // A null entry becomes a bare JSON null rather than an object of eight nulls.
      if (value == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("capital");
      // The fields are boxed Doubles, so each one is null-checked and written as JSON null instead
      // of being passed to the delegate.
      if (value.getCapital() == null ) {
        writer.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        // Gson's default Double adapter rejects NaN and infinities with an
        // IllegalArgumentException unless the Gson instance allows special floating-point values,
        // so such an amount makes write throw.
        doubleAdapter.write(writer, value.getCapital());
      }
      writer.name("date");
      if (value.getDate() == null ) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        // The date is copied as a plain string, and neither direction parses it or checks its
        // format.
        stringAdapter.write(writer, value.getDate());
      }
      writer.name("stock_futures");
      if (value.getStockFutures() == null ) {
        writer.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(writer, value.getStockFutures());
      }
      writer.name("stock_options");
      if (value.getStockOptions() == null ) {
        writer.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(writer, value.getStockOptions());
      }
      writer.name("index_futures");
      if (value.getIndexFutures() == null ) {
        writer.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(writer, value.getIndexFutures());
      }
      writer.name("index_options");
      if (value.getIndexOptions() == null ) {
        writer.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(writer, value.getIndexOptions());
      }
      writer.name("buy_amount");
      if (value.getBuyAmount() == null ) {
        writer.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(writer, value.getBuyAmount());
      }
      writer.name("sell_amount");
      if (value.getSellAmount() == null ) {
        writer.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(writer, value.getSellAmount());
      }
      writer.endObject();
    }

    @Override
    public FiiEntry read(JsonReader reader) throws IOException {
      // Handles a top-level JSON null, the form write produces for a null entry, by returning
      // null.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // All eight start as null. A missing key leaves its null, and a repeated key leaves the last
      // value read.
      Double capital = null;
      String date = null;
      Double stockFutures = null;
      Double stockOptions = null;
      Double indexFutures = null;
      Double indexOptions = null;
      Double buyAmount = null;
      Double sellAmount = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A JSON null is consumed and skipped, which leaves the local at its null start value, the
        // same outcome as an absent key.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          case "capital": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            // The Double delegate reads through nextDouble, which also accepts a quoted number
            // such as "12.5" but throws on a non-numeric string.
            capital = doubleAdapter.read(reader);
            break;
          }
          case "date": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            date = stringAdapter.read(reader);
            break;
          }
          case "stock_futures": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            stockFutures = doubleAdapter.read(reader);
            break;
          }
          case "stock_options": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            stockOptions = doubleAdapter.read(reader);
            break;
          }
          case "index_futures": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            indexFutures = doubleAdapter.read(reader);
            break;
          }
          case "index_options": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            indexOptions = doubleAdapter.read(reader);
            break;
          }
          case "buy_amount": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            buyAmount = doubleAdapter.read(reader);
            break;
          }
          case "sell_amount": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            sellAmount = doubleAdapter.read(reader);
            break;
          }
          default: {
            // Unrecognised keys are skipped whole, nested values included, so the loop stays on
            // key boundaries.
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // Arguments go in the constructor's order, with date second, not in the order the keys
      // arrived.
      return new FiiValue(capital, date, stockFutures, stockOptions, indexFutures, indexOptions, buyAmount, sellAmount);
    }

    @Override
    public String toString() {
      return ("TypeAdapter(" + "Fii") + ")";
    }
  }
}
