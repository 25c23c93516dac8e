/*
 * Builds TradeChargesData values and converts them to and from a flat JSON object of eight charge
 * amounts. The ChargesValue constructor passes the amounts to its superclass.
 * ChargesTypeAdapter.read collects them from the stream into locals and calls that constructor,
 * and write reads them back through the getters. Every amount goes through the Gson instance's
 * Double adapter, cached on first use in one of two volatile fields. Seven amounts are primitive
 * doubles, and only total_charges can be null.
 */
package app.trading;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class ChargesValue extends $AutoValue_TradeChargesData {
  /**
   * read passes its locals in exactly this order; since the first seven parameters are all double,
   * reordering them would compile and silently swap amounts.
   */
  ChargesValue(
      double payable,
      double brokerageCharge,
      double sebiTurnover,
      double exchangeTurnover,
      double stampDuty,
      double stt,
      double gst,
      Double totalCharges) {
    super(payable, brokerageCharge, sebiTurnover, exchangeTurnover, stampDuty, stt, gst, totalCharges);
  }

  /**
   * Gson adapter for TradeChargesData that names the snake_case keys itself. The volatile fields cache
   * adapters fetched lazily from the Gson instance; if two threads race, each may look one up and
   * the last store wins, both from the same Gson.
   */
  static final class ChargesTypeAdapter extends TypeAdapter<TradeChargesData> {
    private final Gson gson;
    /**
     * Serves all seven primitive amounts in both read and write, and stays null until the first of
     * them is handled.
     */
    private volatile TypeAdapter<Double> doubleAdapter;
    /**
     * Serves only total_charges and is filled separately, so the first total_charges access
     * fetches an adapter even when doubleAdapter is already set.
     */
    private volatile TypeAdapter<Double> totalChargesAdapter;

    ChargesTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings({"nullness", "unchecked", "rawtypes"})
    public TradeChargesData read(JsonReader in) throws IOException {
      // A JSON null for the whole object gives a null TradeChargesData, not an instance full of zeros.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // These defaults stand in for missing keys: an absent or null amount stays 0.0, which cannot
      // be told apart from a real zero, while totalCharges stays null.
      double payable = 0.0d;
      double brokerageCharge = 0.0d;
      double sebiTurnover = 0.0d;
      double exchangeTurnover = 0.0d;
      double stampDuty = 0.0d;
      double stt = 0.0d;
      double gst = 0.0d;
      Double totalCharges = null;
      // Keys may come in any order and a repeated key overwrites, so {"gst": 1.5, "gst": 2.0}
      // leaves gst at 2.0.
      while (in.hasNext()) {
        String _name = in.nextName();
        // Consuming the null here, before any adapter runs, keeps the local's default, so
        // {"payable": null} yields 0.0 instead of a null reaching the primitive local.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "payable": {
            TypeAdapter<Double> doubleTypeAdapter = this.doubleAdapter;
            if (doubleTypeAdapter == null) {
              this.doubleAdapter = doubleTypeAdapter = this.gson.getAdapter(Double.class);
            }
            payable = doubleTypeAdapter.read(in);
            break;
          }
          case "brokerage_charge": {
            TypeAdapter<Double> doubleTypeAdapter = this.doubleAdapter;
            if (doubleTypeAdapter == null) {
              this.doubleAdapter = doubleTypeAdapter = this.gson.getAdapter(Double.class);
            }
            brokerageCharge = doubleTypeAdapter.read(in);
            break;
          }
          case "sebi_turnover": {
            TypeAdapter<Double> doubleTypeAdapter = this.doubleAdapter;
            if (doubleTypeAdapter == null) {
              this.doubleAdapter = doubleTypeAdapter = this.gson.getAdapter(Double.class);
            }
            sebiTurnover = doubleTypeAdapter.read(in);
            break;
          }
          case "exchange_turnover": {
            TypeAdapter<Double> doubleTypeAdapter = this.doubleAdapter;
            if (doubleTypeAdapter == null) {
              this.doubleAdapter = doubleTypeAdapter = this.gson.getAdapter(Double.class);
            }
            exchangeTurnover = doubleTypeAdapter.read(in);
            break;
          }
          case "stamp_duty": {
            TypeAdapter<Double> doubleTypeAdapter = this.doubleAdapter;
            if (doubleTypeAdapter == null) {
              this.doubleAdapter = doubleTypeAdapter = this.gson.getAdapter(Double.class);
            }
            stampDuty = doubleTypeAdapter.read(in);
            break;
          }
          case "stt": {
            TypeAdapter<Double> doubleTypeAdapter = this.doubleAdapter;
            if (doubleTypeAdapter == null) {
              this.doubleAdapter = doubleTypeAdapter = this.gson.getAdapter(Double.class);
            }
            stt = doubleTypeAdapter.read(in);
            break;
          }
          case "gst": {
            TypeAdapter<Double> doubleTypeAdapter = this.doubleAdapter;
            if (doubleTypeAdapter == null) {
              this.doubleAdapter = doubleTypeAdapter = this.gson.getAdapter(Double.class);
            }
            gst = doubleTypeAdapter.read(in);
            break;
          }
          // Unlike the seven amounts above, this result stays boxed, so it is the only field that
          // can come out of read as null.
          case "total_charges": {
            TypeAdapter<Double> doubleTypeAdapter = this.totalChargesAdapter;
            if (doubleTypeAdapter == null) {
              this.totalChargesAdapter = doubleTypeAdapter = this.gson.getAdapter(Double.class);
            }
            totalCharges = doubleTypeAdapter.read(in);
            break;
          }
          default:
            // Unknown keys are skipped whole, nested objects and arrays included.
            in.skipValue();
        }
      }
      in.endObject();
      // Worked case: {"payable": 120.5, "stt": 0.12, "extra": [1, 2]} gives payable 120.5, stt
      // 0.12, the other five amounts 0.0 and totalCharges null.
      return new ChargesValue(payable, brokerageCharge, sebiTurnover, exchangeTurnover, stampDuty, stt, gst, totalCharges);
    }

    @Override
    public void write(JsonWriter out, TradeChargesData value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      // Keys go out in this fixed order whatever order read saw, and the seven amounts are always
      // written, so a 0.0 that came from a missing key returns as an explicit 0.0.
      out.beginObject();
      out.name("payable");
      TypeAdapter<Double> doubleTypeAdapter = this.doubleAdapter;
      if (doubleTypeAdapter == null) {
        this.doubleAdapter = doubleTypeAdapter = this.gson.getAdapter(Double.class);
      }
      doubleTypeAdapter.write(out, (value.getPayable()));
      out.name("brokerage_charge");
      TypeAdapter<Double> doubleTypeAdapter1 = this.doubleAdapter;
      if (doubleTypeAdapter1 == null) {
        this.doubleAdapter = doubleTypeAdapter1 = this.gson.getAdapter(Double.class);
      }
      doubleTypeAdapter1.write(out, (value.getBrokerageCharge()));
      out.name("sebi_turnover");
      TypeAdapter<Double> doubleTypeAdapter2 = this.doubleAdapter;
      if (doubleTypeAdapter2 == null) {
        this.doubleAdapter = doubleTypeAdapter2 = this.gson.getAdapter(Double.class);
      }
      doubleTypeAdapter2.write(out, (value.getSebiTurnover()));
      out.name("exchange_turnover");
      TypeAdapter<Double> doubleTypeAdapter3 = this.doubleAdapter;
      if (doubleTypeAdapter3 == null) {
        this.doubleAdapter = doubleTypeAdapter3 = this.gson.getAdapter(Double.class);
      }
      doubleTypeAdapter3.write(out, (value.getExchangeTurnover()));
      out.name("stamp_duty");
      TypeAdapter<Double> doubleTypeAdapter4 = this.doubleAdapter;
      if (doubleTypeAdapter4 == null) {
        this.doubleAdapter = doubleTypeAdapter4 = this.gson.getAdapter(Double.class);
      }
      doubleTypeAdapter4.write(out, (value.getStampDuty()));
      out.name("stt");
      TypeAdapter<Double> doubleTypeAdapter5 = this.doubleAdapter;
      if (doubleTypeAdapter5 == null) {
        this.doubleAdapter = doubleTypeAdapter5 = this.gson.getAdapter(Double.class);
      }
      doubleTypeAdapter5.write(out, (value.getStt()));
      out.name("gst");
      TypeAdapter<Double> doubleTypeAdapter6 = this.doubleAdapter;
      if (doubleTypeAdapter6 == null) {
        this.doubleAdapter = doubleTypeAdapter6 = this.gson.getAdapter(Double.class);
      }
      doubleTypeAdapter6.write(out, (value.getGst()));
      out.name("total_charges");
      Double totalCharges = value.getTotalCharges();
      // A null total is written as JSON null, which read turns back into null; whether the key
      // then appears depends on the writer's serializeNulls setting.
      if (totalCharges == null) {
        out.nullValue();
      } else {
        TypeAdapter<Double> doubleTypeAdapter7 = this.totalChargesAdapter;
        if (doubleTypeAdapter7 == null) {
          this.totalChargesAdapter = doubleTypeAdapter7 = this.gson.getAdapter(Double.class);
        }
        doubleTypeAdapter7.write(out, totalCharges);
      }
      out.endObject();
    }

    @Override
    public String toString() {
      // The label says Charges, not the TradeChargesData type this adapter converts.
      return new StringBuilder("TypeAdapter(").append("Charges").append(")").toString();
    }
  }
}
