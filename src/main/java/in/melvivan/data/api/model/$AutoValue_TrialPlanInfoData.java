/*
 * Converts TrialPlanInfoData to and from a JSON object with the keys currency, durationDays,
 * price, planType, planId, planName, endDate and startDate. Each property has its own lazily
 * cached delegate, named after the constructor parameter it fills, while the JSON key comes from
 * the getter used on write. read gathers values into locals named after the constructor parameters
 * and passes them by position to AutoValue_TrialPlanInfoData.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import in.melvivan.one.model.TradeRecord;
import java.io.IOException;
import java.util.Date;

/**
 * Gson adapter of TrialPlanInfoData: one JSON key per property, the key of its getter; read builds the
 * value through the constructor, in its order.
 */
abstract class $AutoValue_TrialPlanInfoData extends $$AutoValue_TrialPlanInfoData {

  /**
   * read uses this parameter order: currency fills the first slot (txnId), durationDays the second
   * (subId), price the third, and so on.
   */
  $AutoValue_TrialPlanInfoData(String txnId, int subId, double amount, String pubName, String pubLabel, String planName, Date planStart, Date planEnd) {
    super(txnId, subId, amount, pubName, pubLabel, planName, planStart, planEnd);
  }

  static final class TrialPlanInfoDataTypeAdapter extends TypeAdapter<TrialPlanInfoData> {
    private final Gson gson;
    /**
     * There is one volatile cache per property, even where types repeat, so each String slot looks
     * up String.class on its own; each starts null and is filled by its helper.
     */
    private volatile TypeAdapter<String> txnIdAdapter;
    private volatile TypeAdapter<Integer> subIdAdapter;
    private volatile TypeAdapter<Double> amountAdapter;
    private volatile TypeAdapter<String> pubNameAdapter;
    private volatile TypeAdapter<String> pubLabelAdapter;
    private volatile TypeAdapter<String> planNameAdapter;
    private volatile TypeAdapter<Date> planStartAdapter;
    private volatile TypeAdapter<Date> planEndAdapter;

    TrialPlanInfoDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Lazy lookup shared by write and read; a race between threads only repeats the getAdapter
     * call.
     */
    private TypeAdapter<String> txnIdAdapter() {
      TypeAdapter<String> adapter = this.txnIdAdapter;
      if (adapter == null) {
        this.txnIdAdapter = adapter = gson.getAdapter(String.class);
      }
      return adapter;
    }

    private TypeAdapter<Integer> subIdAdapter() {
      TypeAdapter<Integer> adapter = this.subIdAdapter;
      if (adapter == null) {
        this.subIdAdapter = adapter = gson.getAdapter(Integer.class);
      }
      return adapter;
    }

    private TypeAdapter<Double> amountAdapter() {
      TypeAdapter<Double> adapter = this.amountAdapter;
      if (adapter == null) {
        this.amountAdapter = adapter = gson.getAdapter(Double.class);
      }
      return adapter;
    }

    private TypeAdapter<String> pubNameAdapter() {
      TypeAdapter<String> adapter = this.pubNameAdapter;
      if (adapter == null) {
        this.pubNameAdapter = adapter = gson.getAdapter(String.class);
      }
      return adapter;
    }

    private TypeAdapter<String> pubLabelAdapter() {
      TypeAdapter<String> adapter = this.pubLabelAdapter;
      if (adapter == null) {
        this.pubLabelAdapter = adapter = gson.getAdapter(String.class);
      }
      return adapter;
    }

    private TypeAdapter<String> planNameAdapter() {
      TypeAdapter<String> adapter = this.planNameAdapter;
      if (adapter == null) {
        this.planNameAdapter = adapter = gson.getAdapter(String.class);
      }
      return adapter;
    }

    private TypeAdapter<Date> planStartAdapter() {
      TypeAdapter<Date> adapter = this.planStartAdapter;
      if (adapter == null) {
        this.planStartAdapter = adapter = gson.getAdapter(Date.class);
      }
      return adapter;
    }

    private TypeAdapter<Date> planEndAdapter() {
      TypeAdapter<Date> adapter = this.planEndAdapter;
      if (adapter == null) {
        this.planEndAdapter = adapter = gson.getAdapter(Date.class);
      }
      return adapter;
    }

    @Override
    public void write(JsonWriter out, TrialPlanInfoData value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("currency");
      // Each key goes through the adapter named for its constructor slot, for example currency
      // through txnIdAdapter, so write and read use the same pairing.
      txnIdAdapter().write(out, value.getCurrency());
      out.name("durationDays");
      subIdAdapter().write(out, value.getDurationDays());
      out.name("price");
      amountAdapter().write(out, value.getPrice());
      out.name("planType");
      pubNameAdapter().write(out, value.getPlanType());
      out.name("planId");
      pubLabelAdapter().write(out, value.getPlanId());
      out.name("planName");
      planNameAdapter().write(out, value.getPlanName());
      out.name("endDate");
      // endDate uses the planStart slot and startDate the planEnd slot. read keeps the same
      // pairing, so a write followed by a read puts each date back under its key.
      planStartAdapter().write(out, value.getEndDate());
      out.name("startDate");
      planEndAdapter().write(out, value.getStartDate());
      out.endObject();
    }

    @Override
    public TrialPlanInfoData read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String txnId = null;
      // These primitive defaults remain when durationDays or price is absent or null: 0 and 0.0.
      int subId = 0;
      double amount = 0d;
      String pubName = null;
      String pubLabel = null;
      String planName = null;
      Date planStart = null;
      Date planEnd = null;
      while (in.hasNext()) {
        String name = in.nextName();
        // Nulls are skipped before the switch, which keeps the Integer and Double results from
        // being unboxed while null.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (name) {
          case "currency":
            txnId = txnIdAdapter().read(in);
            break;
          case "durationDays":
            subId = subIdAdapter().read(in);
            break;
          case "price":
            amount = amountAdapter().read(in);
            break;
          case "planType":
            pubName = pubNameAdapter().read(in);
            break;
          case "planId":
            pubLabel = pubLabelAdapter().read(in);
            break;
          case "planName":
            planName = planNameAdapter().read(in);
            break;
          case "endDate":
            // The value under endDate fills planStart, the seventh constructor argument; startDate
            // fills planEnd, the eighth.
            planStart = planStartAdapter().read(in);
            break;
          case "startDate":
            planEnd = planEndAdapter().read(in);
            break;
          default:
            in.skipValue();
        }
      }
      in.endObject();
      // Arguments are positional; reordering the String or Date locals here would move values
      // between properties without a compile error.
      return new AutoValue_TrialPlanInfoData(txnId, subId, amount, pubName, pubLabel, planName, planStart, planEnd);
    }
  }
}
