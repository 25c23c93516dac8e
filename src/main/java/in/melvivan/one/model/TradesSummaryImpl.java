/*
 * Maps a trade-count summary, one double and six ints, to and from a JSON object using Gson
 * streaming. The nested TradesSummaryTypeAdapter writes a TradeStats by emitting seven keys in a
 * fixed order and reads one back by feeding each recognized key into a TradeStats.Builder. A
 * Double adapter and a single Integer adapter are fetched lazily from the shared Gson and cached
 * in volatile fields used by both directions. TradesSummaryImpl itself only forwards its seven
 * constructor values to TradesSummary.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class TradesSummaryImpl extends TradesSummary {
  TradesSummaryImpl(
      double totalInvestment,
      int buys,
      int sells,
      int authors,
      int trades,
      int percentageOfBuys,
      int percentageOfSells) {
    super(totalInvestment, buys, sells, authors, trades, percentageOfBuys, percentageOfSells);
  }

  /**
   * Works on TradeStats: read builds its result through TradeStats.builder() rather than through
   * the TradesSummaryImpl constructor above.
   */
  static final class TradesSummaryTypeAdapter extends TypeAdapter<TradeStats> {
    private volatile TypeAdapter<Double> doubleAdapter;
    /**
     * One Integer adapter serves all six int keys; the numbered locals in write and read all read
     * and fill this same field.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private final Gson gson;

    TradesSummaryTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * No property is null-checked before writing; each getter value goes straight to its delegate,
     * in the order total_investment, num_buys, num_sells, num_authors, num_trades, buy_percent,
     * sell_percent.
     */
    @Override
    public void write(JsonWriter jsonWriter, TradeStats object) throws IOException {
      // A null TradeStats becomes a JSON null, which read maps back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("total_investment");
      // Copying the volatile field into a local before the null check ensures the write below uses
      // a non-null adapter even if another thread assigns the field at the same time.
      TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
      }
      doubleAdapter.write(jsonWriter, object.getTotalInvestment());
      jsonWriter.name("num_buys");
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.getNumBuys());
      jsonWriter.name("num_sells");
      // integerAdapter1 re-reads the shared field, which the num_buys step has already filled, so
      // this and the later checks find it set and skip the lookup.
      TypeAdapter<Integer> integerAdapter1 = this.integerAdapter;
      if (integerAdapter1 == null) {
        this.integerAdapter = integerAdapter1 = gson.getAdapter(Integer.class);
      }
      integerAdapter1.write(jsonWriter, object.getNumSells());
      jsonWriter.name("num_authors");
      TypeAdapter<Integer> integerAdapter2 = this.integerAdapter;
      if (integerAdapter2 == null) {
        this.integerAdapter = integerAdapter2 = gson.getAdapter(Integer.class);
      }
      integerAdapter2.write(jsonWriter, object.getNumAuthors());
      jsonWriter.name("num_trades");
      TypeAdapter<Integer> integerAdapter3 = this.integerAdapter;
      if (integerAdapter3 == null) {
        this.integerAdapter = integerAdapter3 = gson.getAdapter(Integer.class);
      }
      integerAdapter3.write(jsonWriter, object.getNumTrades());
      jsonWriter.name("buy_percent");
      TypeAdapter<Integer> integerAdapter4 = this.integerAdapter;
      if (integerAdapter4 == null) {
        this.integerAdapter = integerAdapter4 = gson.getAdapter(Integer.class);
      }
      integerAdapter4.write(jsonWriter, object.getBuyPercent());
      jsonWriter.name("sell_percent");
      TypeAdapter<Integer> integerAdapter5 = this.integerAdapter;
      if (integerAdapter5 == null) {
        this.integerAdapter = integerAdapter5 = gson.getAdapter(Integer.class);
      }
      integerAdapter5.write(jsonWriter, object.getSellPercent());
      jsonWriter.endObject();
    }

    /**
     * Reads one JSON object into a builder and returns build(); for example
     * {"num_buys":3,"num_sells":null,"foo":1} calls only setNumBuys(3), skipping num_sells and
     * foo, so every other property keeps the builder's starting value.
     */
    @Override
    public TradeStats read(JsonReader jsonReader) throws IOException {
      // A top-level null is consumed and returned as null without creating a builder.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // A fresh builder for each call, so values from one read never carry into the next.
      TradeStats.Builder instance = TradeStats.builder();
      while (jsonReader.hasNext()) {
        String _name_ = jsonReader.nextName();
        // A null value is consumed and skipped before dispatch, so no setter is called for it and
        // the property keeps its builder value.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Key order does not matter, and a repeated key calls its setter again with the newer
        // value.
        switch (_name_) {
          case "total_investment": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            instance.setTotalInvestment(doubleAdapter.read(jsonReader));
            break;
          }
          case "num_buys": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            // Gson's Integer adapter rejects fractional numbers such as 3.5 by throwing, which
            // ends the whole read, so counts must arrive as whole numbers.
            instance.setNumBuys(integerAdapter.read(jsonReader));
            break;
          }
          case "num_sells": {
            TypeAdapter<Integer> integerAdapter1 = this.integerAdapter;
            if (integerAdapter1 == null) {
              this.integerAdapter = integerAdapter1 = gson.getAdapter(Integer.class);
            }
            instance.setNumSells(integerAdapter1.read(jsonReader));
            break;
          }
          case "num_authors": {
            TypeAdapter<Integer> integerAdapter2 = this.integerAdapter;
            if (integerAdapter2 == null) {
              this.integerAdapter = integerAdapter2 = gson.getAdapter(Integer.class);
            }
            instance.setNumAuthors(integerAdapter2.read(jsonReader));
            break;
          }
          case "num_trades": {
            TypeAdapter<Integer> integerAdapter3 = this.integerAdapter;
            if (integerAdapter3 == null) {
              this.integerAdapter = integerAdapter3 = gson.getAdapter(Integer.class);
            }
            instance.setNumTrades(integerAdapter3.read(jsonReader));
            break;
          }
          case "buy_percent": {
            TypeAdapter<Integer> integerAdapter4 = this.integerAdapter;
            if (integerAdapter4 == null) {
              this.integerAdapter = integerAdapter4 = gson.getAdapter(Integer.class);
            }
            instance.setBuyPercent(integerAdapter4.read(jsonReader));
            break;
          }
          case "sell_percent": {
            TypeAdapter<Integer> integerAdapter5 = this.integerAdapter;
            if (integerAdapter5 == null) {
              this.integerAdapter = integerAdapter5 = gson.getAdapter(Integer.class);
            }
            instance.setSellPercent(integerAdapter5.read(jsonReader));
            break;
          }
          // An unknown key has its whole value skipped, so extra fields in the input are
          // tolerated.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Consumes the closing brace, then builds; with no recognized keys the result carries only
      // the builder's starting values.
      return instance.build();
    }

    /**
     * Returns a fixed label for printing.
     */
    @Override
    public String toString() {
      return "TypeAdapter(" + "TradesSummary" + ")";
    }
  }
}
