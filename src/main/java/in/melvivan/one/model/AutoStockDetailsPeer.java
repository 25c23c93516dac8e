/*
 * Reads peer company figures from JSON into AutoStockDetailsPeer, and writes any CompanyMetrics
 * back as an object with company, mkt_cap, price, pe and pb keys. One String adapter and one
 * Double adapter are fetched from the held Gson on first use and cached in volatile fields that
 * read and write share. Read collects values in locals and passes them to the constructor in a
 * single call at the end. Every numeric value is a nullable Double, so a missing or null key stays
 * null rather than becoming zero.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** Stock details peer instance */
final class AutoStockDetailsPeer extends AbstractStockDetailsPeer {

  AutoStockDetailsPeer(
      String company,
      Double marketCap,
      Double dividendYield,
      Double pbRatio,
      Double peRatio) {
    super(company, marketCap, dividendYield, pbRatio, peRatio);
  }

  /** GSON serialization adapter for AutoStockDetailsPeer */
  @SuppressWarnings("rawtypes")
  static final class AutoStockDetailsPeerTypeAdapter extends TypeAdapter<CompanyMetrics> {
    /**
     * Each is null until read or write first needs it. Volatile lets other threads see the filled
     * value.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Double> doubleAdapter;

    private final Gson gson;

    AutoStockDetailsPeerTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public CompanyMetrics read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }

      reader.beginObject();
      // All five start null. The numbers are boxed so that an absent value stays distinct from
      // 0.0.
      String company = null;
      Double marketCap = null;
      Double dividendYield = null;
      Double pbRatio = null;
      Double peRatio = null;

      while (reader.hasNext()) {
        String _name = reader.nextName();

        // JSON nulls are consumed and skipped, which leaves the matching local null.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }

        switch (_name) {
          case "company":
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            company = stringAdapter.read(reader);
            break;
          case "mkt_cap":
            // The Double adapter is fetched once and reused by all four numeric cases below.
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            marketCap = doubleAdapter.read(reader);
            break;
          case "price":
            // This reuses the local declared in the mkt_cap case, since switch cases share one
            // scope.
            doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            dividendYield = doubleAdapter.read(reader);
            break;
          case "pe":
            doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            pbRatio = doubleAdapter.read(reader);
            break;
          case "pb":
            doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            peRatio = doubleAdapter.read(reader);
            break;
          default:
            // Unknown keys are skipped along with their values.
            reader.skipValue();
        }
      }
      reader.endObject();
      // Example: {"company": "A", "mkt_cap": 5.0} gives AutoStockDetailsPeer("A", 5.0, null, null,
      // null).
      return new AutoStockDetailsPeer(company, marketCap, dividendYield, pbRatio, peRatio);
    }

    @Override
    public void write(JsonWriter writer, CompanyMetrics object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      // All five keys are named in fixed order, and a null field gets a JSON null value.
      writer.beginObject();
      writer.name("company");
      if (object.getCompany() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.getCompany());
      }
      writer.name("mkt_cap");
      if (object.getMarketCap() == null) {
        writer.nullValue();
      } else {
        // Numbers are written through Gson's Double adapter, so NaN or infinite values are handled
        // according to this Gson instance's special floating-point setting.
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(writer, object.getMarketCap());
      }
      writer.name("price");
      if (object.getDividendYield() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(writer, object.getDividendYield());
      }
      writer.name("pe");
      if (object.getPbRatio() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(writer, object.getPbRatio());
      }
      writer.name("pb");
      if (object.getPeRatio() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(writer, object.getPeRatio());
      }
      writer.endObject();
    }

    @Override
    public String toString() {
      return new StringBuilder().append("TypeAdapter(").append("StockDetails.Peer").append(")").toString();
    }
  }
}
