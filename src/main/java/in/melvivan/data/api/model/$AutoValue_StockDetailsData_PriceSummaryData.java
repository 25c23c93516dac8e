/*
 * Converts PriceSummaryData values, seven doubles and one long, to and from JSON objects with Gson
 * using short keys. The abstract class only passes its eight constructor arguments to its
 * superclass. The nested PriceSummaryDataTypeAdapter maps each key to its value through the switch
 * in read, accepting keys in any order, and write emits all eight keys in a fixed order. Every
 * value is primitive, so none of the eight can be null, and missing or null keys read as 0. Double
 * and Long delegates come from the shared Gson at first use and are cached in volatile fields.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import in.melvivan.data.api.model.StockDetailsData.PriceSummaryData;

import java.io.IOException;

abstract class $AutoValue_StockDetailsData_PriceSummaryData extends $$AutoValue_StockDetailsData_PriceSummaryData {

  /**
   * Every argument is primitive, so read passes 0 for any key it did not find.
   */
  $AutoValue_StockDetailsData_PriceSummaryData(double previousClose, double openPrice, double highPrice, double lowPrice, double currentPrice, double low52Week, double high52Week, long volume) {
    super(previousClose, openPrice, highPrice, lowPrice, currentPrice, low52Week, high52Week, volume);
  }

  static final class PriceSummaryDataTypeAdapter extends TypeAdapter<PriceSummaryData> {
    private final Gson gson;
    private volatile TypeAdapter<Double> doubleAdapter;
    /**
     * Used only for "v", the one integral value.
     */
    private volatile TypeAdapter<Long> longAdapter;

    PriceSummaryDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Returns null for a top-level JSON null. Keys are matched exactly, so "P" or "low52wk" are
     * skipped. For example {"p":100.5,"c":101,"v":null,"q":3} gives previousClose 100.5,
     * currentPrice 101.0 and volume 0, skips "q" and leaves the other five at 0. A true 0
     * therefore cannot be told apart from a missing key. A repeated key keeps its last value.
     */
    @Override
    @SuppressWarnings("unchecked")
    public PriceSummaryData read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      double previousClose = 0;
      double openPrice = 0;
      double highPrice = 0;
      double lowPrice = 0;
      double currentPrice = 0;
      double low52Week = 0;
      double high52Week = 0;
      long volume = 0;
      while (in.hasNext()) {
        String name = in.nextName();
        // The null is consumed before the switch because every local is primitive, and a null from
        // a delegate would throw NullPointerException on unboxing.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (name) {
          case "p":
            // Read into a local so the check and the read share one adapter; a first-call race can
            // only repeat the lookup.
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
            }
            previousClose = doubleAdapter.read(in);
            break;
          case "o":
            doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
            }
            openPrice = doubleAdapter.read(in);
            break;
          case "h":
            doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
            }
            highPrice = doubleAdapter.read(in);
            break;
          case "l":
            doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
            }
            lowPrice = doubleAdapter.read(in);
            break;
          case "c":
            doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
            }
            currentPrice = doubleAdapter.read(in);
            break;
          case "low52Wk":
            doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
            }
            low52Week = doubleAdapter.read(in);
            break;
          case "high52Wk":
            doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
            }
            high52Week = doubleAdapter.read(in);
            break;
          case "v":
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = this.gson.getAdapter(Long.class);
            }
            // Unboxed into a long; the Long delegate throws on a fractional number such as 1.5
            // instead of truncating it.
            volume = longAdapter.read(in);
            break;
          // Any other key, nested values included, is consumed whole so the next nextName call
          // lines up.
          default:
            in.skipValue();
        }
      }
      in.endObject();
      return new AutoValue_StockDetailsData_PriceSummaryData(previousClose, openPrice, highPrice, lowPrice, currentPrice, low52Week, high52Week, volume);
    }

    /**
     * Writes JSON null for a null value. Otherwise it always writes all eight keys in the order p,
     * o, h, l, c, low52Wk, high52Wk, v. No per-field null checks are needed because the accessors
     * return primitives, so 0 is written as 0.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter out, PriceSummaryData object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("p");
      TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
      }
      doubleAdapter.write(out, object.previousClose());
      out.name("o");
      doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
      }
      doubleAdapter.write(out, object.openPrice());
      out.name("h");
      doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
      }
      doubleAdapter.write(out, object.highPrice());
      out.name("l");
      doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
      }
      doubleAdapter.write(out, object.lowPrice());
      out.name("c");
      doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
      }
      doubleAdapter.write(out, object.currentPrice());
      out.name("low52Wk");
      doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
      }
      doubleAdapter.write(out, object.low52Week());
      out.name("high52Wk");
      doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
      }
      doubleAdapter.write(out, object.high52Week());
      out.name("v");
      // The Long delegate is cached separately from the Double one and is used only for the final
      // "v" key.
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        this.longAdapter = longAdapter = this.gson.getAdapter(Long.class);
      }
      longAdapter.write(out, object.volume());
      out.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "StockDetailsData.PriceSummaryData" + ")";
    }
  }
}
