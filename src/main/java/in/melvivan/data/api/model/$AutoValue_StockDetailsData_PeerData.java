/*
 * Converts PeerData values, a company name and four optional decimal figures, to and from JSON
 * objects with Gson. The abstract class only passes its five constructor arguments to its
 * superclass. The nested PeerDataTypeAdapter reads the keys company, mkt_cap, price, pe and pb in
 * any order before building one AutoValue_StockDetailsData_PeerData, and writes those five keys in
 * that same order. String and Double delegates are looked up on the shared Gson at first use and
 * cached in volatile fields.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import in.melvivan.data.api.model.StockDetailsData.PeerData;

import java.io.IOException;

abstract class $AutoValue_StockDetailsData_PeerData extends $$AutoValue_StockDetailsData_PeerData {

  /**
   * All five values are reference types, so read passes null for any key that was missing or null.
   */
  $AutoValue_StockDetailsData_PeerData(String company, Double marketCap, Double price, Double priceToEarnings, Double priceToBook) {
    super(company, marketCap, price, priceToEarnings, priceToBook);
  }

  static final class PeerDataTypeAdapter extends TypeAdapter<PeerData> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * One Double delegate is shared by the four decimal figures.
     */
    private volatile TypeAdapter<Double> doubleAdapter;

    PeerDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Returns null for a top-level JSON null; otherwise every local starts null and changes only
     * when its key carries a non-null value. For example {"company":"X","pe":null,"price":10}
     * gives company "X", price 10.0 and the other three null. Unknown keys are skipped whole, and
     * a repeated key keeps its last value.
     */
    @Override
    @SuppressWarnings("unchecked")
    public PeerData read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String company = null;
      Double marketCap = null;
      Double price = null;
      Double priceToEarnings = null;
      Double priceToBook = null;
      while (in.hasNext()) {
        String name = in.nextName();
        // A JSON null is consumed and the local keeps its initial null, so the delegates below
        // only ever see non-null tokens.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (name) {
          case "company":
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            company = stringAdapter.read(in);
            break;
          case "mkt_cap":
            // Copying the volatile field into a local keeps the null check and the read on the
            // same adapter; concurrent first calls may each look it up, and the later store wins.
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
            }
            marketCap = doubleAdapter.read(in);
            break;
          case "price":
            doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
            }
            price = doubleAdapter.read(in);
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
          default:
            in.skipValue();
        }
      }
      in.endObject();
      return new AutoValue_StockDetailsData_PeerData(company, marketCap, price, priceToEarnings, priceToBook);
    }

    /**
     * Writes JSON null for a null value. Otherwise it writes all five keys in a fixed order, each
     * as an explicit JSON null when its accessor returns null rather than leaving it out.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter out, PeerData object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("company");
      if (object.company() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(out, object.company());
      }
      out.name("mkt_cap");
      if (object.marketCap() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
        }
        doubleAdapter.write(out, object.marketCap());
      }
      out.name("price");
      if (object.price() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
        }
        doubleAdapter.write(out, object.price());
      }
      out.name("pe");
      if (object.pbRatio() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
        }
        doubleAdapter.write(out, object.pbRatio());
      }
      out.name("pb");
      if (object.peRatio() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
        }
        doubleAdapter.write(out, object.peRatio());
      }
      out.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "StockDetailsData.PeerData" + ")";
    }
  }
}
