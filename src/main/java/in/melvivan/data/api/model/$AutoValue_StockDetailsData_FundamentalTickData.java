/*
 * Converts FundamentalTickData values, each a long timestamp plus seven optional decimal figures,
 * to and from JSON objects with Gson. The abstract class only passes its eight constructor
 * arguments to its superclass. The nested FundamentalTickDataTypeAdapter reads keys in any order
 * into locals before building one AutoValue_StockDetailsData_FundamentalTickData, and writes eight
 * keys in a fixed order. Long and Double delegates are looked up on the shared Gson at first use
 * and cached in volatile fields.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import in.melvivan.data.api.model.StockDetailsData.FundamentalTickData;

import java.io.IOException;

abstract class $AutoValue_StockDetailsData_FundamentalTickData extends $$AutoValue_StockDetailsData_FundamentalTickData {

  /**
   * Only timestamp is primitive. The seven figures are boxed, so read can pass null for any figure
   * whose key was missing or null, while a missing time becomes 0.
   */
  $AutoValue_StockDetailsData_FundamentalTickData(long timestamp, Double netSales, Double profitAfterTax, Double grossMarginPercent, Double netMarginPercent, Double roe, Double roce, Double debtToEquity) {
    super(timestamp, netSales, profitAfterTax, grossMarginPercent, netMarginPercent, roe, roce, debtToEquity);
  }

  static final class FundamentalTickDataTypeAdapter extends TypeAdapter<FundamentalTickData> {
    private final Gson gson;
    private volatile TypeAdapter<Long> longAdapter;
    /**
     * One Double delegate serves all seven figures, since they share a type.
     */
    private volatile TypeAdapter<Double> doubleAdapter;

    FundamentalTickDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Returns null for a top-level JSON null. Key matching is exact and case-sensitive, so "roe"
     * or "net_sales" fall to the default branch and are skipped. For example
     * {"time":1000,"ROE":12.5,"ROCE":null} gives timestamp 1000, roe 12.5 and the other six
     * figures null. A repeated key keeps its last value.
     */
    @Override
    @SuppressWarnings("unchecked")
    public FundamentalTickData read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      long timestamp = 0;
      Double netSales = null;
      Double profitAfterTax = null;
      Double grossMarginPercent = null;
      Double netMarginPercent = null;
      Double roe = null;
      Double roce = null;
      Double debtToEquity = null;
      while (in.hasNext()) {
        String name = in.nextName();
        // Consuming a null here matters for "time": the Long delegate returns null for a NULL
        // token, and unboxing that into the long local would throw NullPointerException.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (name) {
          case "time":
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = this.gson.getAdapter(Long.class);
            }
            // The value is unboxed into the primitive; a fractional number such as 1.5 makes the
            // Long delegate throw rather than truncate.
            timestamp = longAdapter.read(in);
            break;
          case "Net_sales":
            // The volatile cache is read into a local once per case so the check and the use see
            // the same adapter; a race at most repeats the getAdapter lookup.
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
            }
            netSales = doubleAdapter.read(in);
            break;
          case "Profit_after_tax":
            doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
            }
            profitAfterTax = doubleAdapter.read(in);
            break;
          case "Gross_margin_p":
            doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
            }
            grossMarginPercent = doubleAdapter.read(in);
            break;
          case "Net_margin_p":
            doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
            }
            netMarginPercent = doubleAdapter.read(in);
            break;
          case "ROE":
            doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
            }
            roe = doubleAdapter.read(in);
            break;
          case "ROCE":
            doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
            }
            roce = doubleAdapter.read(in);
            break;
          case "Total_Debt_Equity":
            doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
            }
            debtToEquity = doubleAdapter.read(in);
            break;
          // Unrecognised keys, including differently cased ones, are consumed whole so the loop
          // stays aligned on the next name.
          default:
            in.skipValue();
        }
      }
      // The closing brace must be consumed before construction; if it is missing, endObject
      // throws.
      in.endObject();
      return new AutoValue_StockDetailsData_FundamentalTickData(timestamp, netSales, profitAfterTax, grossMarginPercent, netMarginPercent, roe, roce, debtToEquity);
    }

    /**
     * Writes JSON null for a null value. Otherwise it writes "time" first, always as a number,
     * then the seven figure keys in a fixed order. Each figure is written as an explicit JSON null
     * when its accessor returns null, so every key is present in the output.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter out, FundamentalTickData object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("time");
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        this.longAdapter = longAdapter = this.gson.getAdapter(Long.class);
      }
      longAdapter.write(out, object.timestamp());
      out.name("Net_sales");
      // Null is emitted directly, so the Double delegate is fetched only when the first non-null
      // figure is written; later branches reuse the cached one.
      if (object.netSales() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
        }
        doubleAdapter.write(out, object.netSales());
      }
      out.name("Profit_after_tax");
      if (object.profitAfterTax() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
        }
        doubleAdapter.write(out, object.profitAfterTax());
      }
      out.name("Gross_margin_p");
      if (object.grossMarginPercent() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
        }
        doubleAdapter.write(out, object.grossMarginPercent());
      }
      out.name("Net_margin_p");
      if (object.netMarginPercent() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
        }
        doubleAdapter.write(out, object.netMarginPercent());
      }
      out.name("ROE");
      if (object.roe() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
        }
        doubleAdapter.write(out, object.roe());
      }
      out.name("ROCE");
      if (object.roce() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
        }
        doubleAdapter.write(out, object.roce());
      }
      out.name("Total_Debt_Equity");
      if (object.totalDebtEquity() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
        }
        doubleAdapter.write(out, object.totalDebtEquity());
      }
      out.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "StockDetailsData.FundamentalTickData" + ")";
    }
  }
}
