/*
 * Converts FundamentalData values to and from JSON objects with Gson, one key at a time. The
 * abstract class only passes its nine constructor arguments to its superclass, and the nested
 * FundamentalDataTypeAdapter does the JSON work. Its read collects values into locals as keys
 * arrive in any order, then builds one AutoValue_StockDetailsData_FundamentalData. Its write emits
 * all nine keys in one fixed order. Delegate adapters for Double and for lists of
 * FundamentalTickData are looked up on the shared Gson at first use and cached in volatile fields.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import in.melvivan.data.api.model.StockDetailsData.FundamentalData;
import in.melvivan.data.api.model.StockDetailsData.FundamentalTickData;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_StockDetailsData_FundamentalData extends $$AutoValue_StockDetailsData_FundamentalData {

  /**
   * The five market figures are primitive doubles, while returnOnEquity, tdeRatio and the two tick
   * lists are reference types. For a key that is missing or null, read passes null for those four
   * and 0 for the doubles.
   */
  $AutoValue_StockDetailsData_FundamentalData(double marketCap, double enterpriseValue, double numShares, double priceToEarnings, double priceToBook, Double returnOnEquity, Double tdeRatio, List<FundamentalTickData> bizGrowthTicks, List<FundamentalTickData> operatingMarginTicks) {
    super(marketCap, enterpriseValue, numShares, priceToEarnings, priceToBook, returnOnEquity, tdeRatio, bizGrowthTicks, operatingMarginTicks);
  }

  static final class FundamentalDataTypeAdapter extends TypeAdapter<FundamentalData> {
    private final Gson gson;
    /**
     * Delegate for the five primitive doubles; it stays null until the first of them is read or
     * written.
     */
    private volatile TypeAdapter<Double> doubleAdapter;
    /**
     * Obtained with the same Double.class lookup as doubleAdapter but cached separately, for the
     * two boxed fields that may be null.
     */
    private volatile TypeAdapter<Double> nullableDoubleAdapter;
    private volatile TypeAdapter<List<FundamentalTickData>> tickListAdapter;

    FundamentalDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Returns null for a top-level JSON null, otherwise one new value. Unknown keys are skipped,
     * and a key whose value is null is consumed and ignored, so the doubles stay 0 and the boxed
     * fields and lists stay null. A repeated key keeps its last value. For example
     * {"mkt_cap":5.0,"roe":null,"x":[1]} gives marketCap 5.0, returnOnEquity null, the other four
     * doubles 0 and both lists null.
     */
    @Override
    @SuppressWarnings("unchecked")
    public FundamentalData read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // Fallbacks for keys that are missing or null; for the primitives, an absent "pe" and an
      // explicit 0 read back the same.
      double marketCap = 0;
      double enterpriseValue = 0;
      double numShares = 0;
      double priceToEarnings = 0;
      double priceToBook = 0;
      Double returnOnEquity = null;
      Double tdeRatio = null;
      List<FundamentalTickData> bizGrowthTicks = null;
      List<FundamentalTickData> operatingMarginTicks = null;
      while (in.hasNext()) {
        String name = in.nextName();
        // Without this skip, doubleAdapter would return null for the NULL token, and unboxing that
        // into a double local would throw NullPointerException.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (name) {
          case "mkt_cap":
            // The volatile field is copied into a local so the null check and the read use one
            // reference. If two threads race, each may call getAdapter and the later store
            // replaces the earlier one.
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
            }
            marketCap = doubleAdapter.read(in);
            break;
          case "ent_value":
            doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
            }
            enterpriseValue = doubleAdapter.read(in);
            break;
          case "num_shares":
            doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
            }
            numShares = doubleAdapter.read(in);
            break;
          case "pe":
            doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
            }
            priceToEarnings = doubleAdapter.read(in);
            break;
          case "pb":
            doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
            }
            priceToBook = doubleAdapter.read(in);
            break;
          case "roe":
            TypeAdapter<Double> nullableDoubleAdapter = this.nullableDoubleAdapter;
            if (nullableDoubleAdapter == null) {
              this.nullableDoubleAdapter = nullableDoubleAdapter = this.gson.getAdapter(Double.class);
            }
            returnOnEquity = nullableDoubleAdapter.read(in);
            break;
          case "tde":
            nullableDoubleAdapter = this.nullableDoubleAdapter;
            if (nullableDoubleAdapter == null) {
              this.nullableDoubleAdapter = nullableDoubleAdapter = this.gson.getAdapter(Double.class);
            }
            tdeRatio = nullableDoubleAdapter.read(in);
            break;
          case "biz_growth":
            TypeAdapter<List<FundamentalTickData>> tickListAdapter = this.tickListAdapter;
            if (tickListAdapter == null) {
              // The raw cast is needed because TypeToken.getParameterized yields a wildcard token,
              // so getAdapter returns TypeAdapter<?>. Each list element is then read by whatever
              // adapter this Gson resolves for FundamentalTickData.
              this.tickListAdapter = tickListAdapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(List.class, FundamentalTickData.class));
            }
            bizGrowthTicks = tickListAdapter.read(in);
            break;
          case "ops_margin":
            tickListAdapter = this.tickListAdapter;
            if (tickListAdapter == null) {
              this.tickListAdapter = tickListAdapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(List.class, FundamentalTickData.class));
            }
            operatingMarginTicks = tickListAdapter.read(in);
            break;
          // skipValue consumes the whole unknown value, nested arrays and objects included, so the
          // next nextName call lands on the following key.
          default:
            in.skipValue();
        }
      }
      // endObject consumes the closing brace, and the value is built only after the whole object
      // has been read, so malformed or truncated input throws before anything is constructed.
      in.endObject();
      return new AutoValue_StockDetailsData_FundamentalData(marketCap, enterpriseValue, numShares,
          priceToEarnings, priceToBook, returnOnEquity, tdeRatio, bizGrowthTicks, operatingMarginTicks);
    }

    /**
     * Writes JSON null for a null value; otherwise it writes all nine keys in the order mkt_cap,
     * ent_value, num_shares, pe, pb, roe, tde, biz_growth, ops_margin. The doubles are written
     * unconditionally, so 0 appears as 0 rather than being left out. The boxed values and lists
     * become an explicit JSON null when absent; read then skips these, leaving the fields null
     * again.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter out, FundamentalData object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("mkt_cap");
      TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
      }
      doubleAdapter.write(out, object.marketCap());
      out.name("ent_value");
      doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
      }
      doubleAdapter.write(out, object.enterpriseValue());
      out.name("num_shares");
      doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
      }
      doubleAdapter.write(out, object.numShares());
      out.name("pe");
      doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
      }
      doubleAdapter.write(out, object.priceToEarnings());
      out.name("pb");
      doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
      }
      doubleAdapter.write(out, object.priceToBook());
      out.name("roe");
      // Null is written directly instead of through the delegate, so the nullable delegate is
      // looked up only once a non-null value actually appears.
      if (object.returnOnEquity() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Double> nullableDoubleAdapter = this.nullableDoubleAdapter;
        if (nullableDoubleAdapter == null) {
          this.nullableDoubleAdapter = nullableDoubleAdapter = this.gson.getAdapter(Double.class);
        }
        nullableDoubleAdapter.write(out, object.returnOnEquity());
      }
      out.name("tde");
      if (object.tdeRatio() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Double> nullableDoubleAdapter = this.nullableDoubleAdapter;
        if (nullableDoubleAdapter == null) {
          this.nullableDoubleAdapter = nullableDoubleAdapter = this.gson.getAdapter(Double.class);
        }
        nullableDoubleAdapter.write(out, object.tdeRatio());
      }
      out.name("biz_growth");
      if (object.bizGrowthTicks() == null) {
        out.nullValue();
      } else {
        TypeAdapter<List<FundamentalTickData>> tickListAdapter = this.tickListAdapter;
        if (tickListAdapter == null) {
          this.tickListAdapter = tickListAdapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(List.class, FundamentalTickData.class));
        }
        tickListAdapter.write(out, object.bizGrowthTicks());
      }
      out.name("ops_margin");
      if (object.operatingMarginTicks() == null) {
        out.nullValue();
      } else {
        TypeAdapter<List<FundamentalTickData>> tickListAdapter = this.tickListAdapter;
        if (tickListAdapter == null) {
          this.tickListAdapter = tickListAdapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(List.class, FundamentalTickData.class));
        }
        tickListAdapter.write(out, object.operatingMarginTicks());
      }
      out.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "StockDetailsData.FundamentalData" + ")";
    }
  }
}
