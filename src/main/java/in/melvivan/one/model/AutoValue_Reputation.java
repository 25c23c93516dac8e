/*
 * Gson adapter mapping UserKarma values to and from a JSON object with seven integer counts and
 * two doubles. The counts are total, post, comment, three-month and thirty-day karma, trade count
 * and profitable trades; the doubles are trade returns and the profitable-call percentage. Writing
 * always emits all nine keys in a fixed order with no null checks. Reading accepts keys in any
 * order, ignores nulls and unknown keys, and fills a UserKarma.Builder. The JSON keys use karma
 * names while the builder setters use reputation names, so the switch below is the only link
 * between them.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Reputation extends ReputationValue {
  /**
   * Constructor arguments follow the same order as the nine keys written below and go straight to
   * ReputationValue.
   */
  AutoValue_Reputation(
      int totalReputation,
      int postReputation,
      int commentReputation,
      int threeMonthReputation,
      int thirtyDayReputation,
      double totalReturns,
      int tradeCalls,
      int profitableTradeCalls,
      double profitableCallsPercent) {
    super(totalReputation, postReputation, commentReputation, threeMonthReputation, thirtyDayReputation, totalReturns, tradeCalls, profitableTradeCalls, profitableCallsPercent);
  }

  static final class ReputationTypeAdapter extends TypeAdapter<UserKarma> {
    private final Gson gson;
    /**
     * Two lazily cached adapters cover all nine fields: Integer for the seven counts, Double for
     * the returns and the percentage.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<Double> doubleAdapter;

    ReputationTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, UserKarma object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("total_karma");
      // Looks up the Integer adapter once and keeps it. Each later field re-reads the field the
      // same way and finds it already cached.
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      // Every value is written unconditionally, so the output always carries all nine keys, even
      // when a count is zero.
      integerAdapter.write(jsonWriter, object.totalKarma());
      jsonWriter.name("post_karma");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.postKarma());
      jsonWriter.name("comment_karma");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.commentKarma());
      // Read maps this key to setThreeMonthReputation, matching the threeMonthReputation
      // constructor argument.
      jsonWriter.name("karma_3_months");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.karma3Months());
      jsonWriter.name("karma_30_days");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.karma30Days());
      // trade_returns maps to the totalReturns property on read, so renaming it means changing
      // both sides.
      jsonWriter.name("trade_returns");
      TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
      }
      doubleAdapter.write(jsonWriter, object.tradeReturns());
      jsonWriter.name("trade_count");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.tradeCount());
      jsonWriter.name("trade_profited");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.tradeProfited());
      // Read sends this value back through setProfitableTradeCallsPerCentage. It is a plain
      // number, with no percent scaling in either direction.
      jsonWriter.name("profitable_calls_per");
      doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
      }
      doubleAdapter.write(jsonWriter, object.profitableCallsPercent());
      jsonWriter.endObject();
    }

    @Override
    public UserKarma read(JsonReader jsonReader) throws IOException {
      JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      UserKarma.Builder builder = UserKarma.builder();
      while (jsonReader.hasNext()) {
        String nextName = jsonReader.nextName();
        // A null value is consumed and skipped, leaving that builder property unset. So
        // {"trade_count":null} reads the same as having no trade_count key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (nextName) {
          case "total_karma":
            // Later cases reuse the locals declared in the first Integer and Double cases, since
            // switch cases share one scope. Each case reloads from the field because earlier cases
            // may not have run.
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.setTotalReputation(integerAdapter.read(jsonReader));
            break;
          case "post_karma":
            integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.setPostReputation(integerAdapter.read(jsonReader));
            break;
          case "comment_karma":
            integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.setCommentReputation(integerAdapter.read(jsonReader));
            break;
          case "karma_3_months":
            integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.setThreeMonthReputation(integerAdapter.read(jsonReader));
            break;
          case "karma_30_days":
            integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.setThirtyDayReputation(integerAdapter.read(jsonReader));
            break;
          case "trade_returns":
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            builder.setTotalReturns(doubleAdapter.read(jsonReader));
            break;
          case "trade_count":
            integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.setTradeCalls(integerAdapter.read(jsonReader));
            break;
          case "trade_profited":
            integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.setProfitableTradeCalls(integerAdapter.read(jsonReader));
            break;
          case "profitable_calls_per":
            doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            builder.setProfitableTradeCallsPerCentage(doubleAdapter.read(jsonReader));
            break;
          // Unknown keys are skipped whole, so new fields in the JSON are tolerated.
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      // The loop does not track which keys appeared; any requirement that properties be set is
      // left to build().
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "Reputation" + ")";
    }
  }
}
