/*
 * Converts ChargesData to and from JSON with Gson through a nested TypeAdapter. write emits all
 * eight keys in a fixed order. read walks the object's keys in any order, keeps defaults for keys
 * that are missing or null, skips unknown keys, then builds an AutoValue_ChargesData. Both
 * directions look up Gson's Double adapter lazily on first use and keep it in volatile fields
 * shared by every call on the same adapter instance. The outer constructor only forwards its
 * arguments to the superclass.
 */
package in.melvivan.data.api.model.trade;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ChargesData extends $$AutoValue_ChargesData {

  $AutoValue_ChargesData(
      final double payable,
      final double brokerageCharge,
      final double sebiTurnover,
      final double exchangeTurnover,
      final double stampDuty,
      final double stt,
      final double gst,
      final Double totalCharges) {
    super(payable, brokerageCharge, sebiTurnover, exchangeTurnover, stampDuty, stt, gst, totalCharges);
  }

  /**
   * Keeps the Gson instance it was built with, so nested adapters come from that instance's
   * configuration on demand rather than at construction.
   */
  static final class ChargesDataTypeAdapter extends TypeAdapter<ChargesData> {
    private final Gson gson;
    /**
     * Caches the Double adapter used by the seven primitive fields; volatile, so a value stored by
     * one thread is seen by others. Two threads may both find it null and both look it up, and the
     * later store wins.
     */
    private volatile TypeAdapter<Double> doubleAdapter;
    /**
     * A separate cache for total_charges, filled by the same gson.getAdapter(Double.class) lookup.
     */
    private volatile TypeAdapter<Double> totalChargesAdapter;

    ChargesDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, ChargesData object) throws IOException {
      // A null object becomes JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("payable");
      // Reads the volatile field into a local once, so the null check and the write use the same
      // reference. The first field written fills the cache, and later fields reuse it.
      TypeAdapter<Double> payable_adapter = doubleAdapter;
      if (payable_adapter == null) {
        doubleAdapter = payable_adapter = gson.getAdapter(Double.class);
      }
      // The primitive double is boxed to Double for the adapter call.
      payable_adapter.write(jsonWriter, object.getPayable());
      jsonWriter.name("brokerage_charge");
      TypeAdapter<Double> brokerageCharge_adapter = doubleAdapter;
      if (brokerageCharge_adapter == null) {
        doubleAdapter = brokerageCharge_adapter = gson.getAdapter(Double.class);
      }
      brokerageCharge_adapter.write(jsonWriter, object.getBrokerageCharge());
      jsonWriter.name("sebi_turnover");
      TypeAdapter<Double> sebiTurnover_adapter = doubleAdapter;
      if (sebiTurnover_adapter == null) {
        doubleAdapter = sebiTurnover_adapter = gson.getAdapter(Double.class);
      }
      sebiTurnover_adapter.write(jsonWriter, object.getSebiTurnover());
      jsonWriter.name("exchange_turnover");
      TypeAdapter<Double> exchangeTurnover_adapter = doubleAdapter;
      if (exchangeTurnover_adapter == null) {
        doubleAdapter = exchangeTurnover_adapter = gson.getAdapter(Double.class);
      }
      exchangeTurnover_adapter.write(jsonWriter, object.getExchangeTurnover());
      jsonWriter.name("stamp_duty");
      TypeAdapter<Double> stampDuty_adapter = doubleAdapter;
      if (stampDuty_adapter == null) {
        doubleAdapter = stampDuty_adapter = gson.getAdapter(Double.class);
      }
      stampDuty_adapter.write(jsonWriter, object.getStampDuty());
      jsonWriter.name("stt");
      TypeAdapter<Double> stt_adapter = doubleAdapter;
      if (stt_adapter == null) {
        doubleAdapter = stt_adapter = gson.getAdapter(Double.class);
      }
      stt_adapter.write(jsonWriter, object.getStt());
      jsonWriter.name("gst");
      TypeAdapter<Double> gst_adapter = doubleAdapter;
      if (gst_adapter == null) {
        doubleAdapter = gst_adapter = gson.getAdapter(Double.class);
      }
      gst_adapter.write(jsonWriter, object.getGst());
      jsonWriter.name("total_charges");
      // A null total is written as an explicit JSON null under its key rather than omitted.
      if (object.getTotalCharges() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> totalCharges_adapter = totalChargesAdapter;
        if (totalCharges_adapter == null) {
          totalChargesAdapter = totalCharges_adapter = gson.getAdapter(Double.class);
        }
        totalCharges_adapter.write(jsonWriter, object.getTotalCharges());
      }
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public ChargesData read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the object yields a null ChargesData; the token is consumed so
        // the reader stays correctly positioned.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          return null;
        }
        jsonReader.beginObject();
        // Each double starts at 0.0, so a key that is absent or null leaves 0.0; totalCharges
        // starts at null.
        double payable = 0.0d;
      double brokerageCharge = 0.0d;
      double sebiTurnover = 0.0d;
      double exchangeTurnover = 0.0d;
      double stampDuty = 0.0d;
      double stt = 0.0d;
      double gst = 0.0d;
      Double totalCharges = null;
      while (jsonReader.hasNext()) {
        String jsonFieldName = jsonReader.nextName();
        // A null value for any key is consumed and ignored, leaving that field's default; for
        // example {"gst": null} keeps gst at 0.0.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a key appears twice, the later value overwrites the earlier one.
        switch (jsonFieldName) {
          case "payable": {
            TypeAdapter<Double> payable_adapter = doubleAdapter;
            if (payable_adapter == null) {
              doubleAdapter = payable_adapter = gson.getAdapter(Double.class);
            }
            // Auto-unboxes the Double; the null filter above stops a JSON null from reaching this
            // unboxing.
            payable = payable_adapter.read(jsonReader);
            continue;
          }
          case "brokerage_charge": {
            TypeAdapter<Double> brokerageCharge_adapter = doubleAdapter;
            if (brokerageCharge_adapter == null) {
              doubleAdapter = brokerageCharge_adapter = gson.getAdapter(Double.class);
            }
            brokerageCharge = brokerageCharge_adapter.read(jsonReader);
            continue;
          }
          case "sebi_turnover": {
            TypeAdapter<Double> sebiTurnover_adapter = doubleAdapter;
            if (sebiTurnover_adapter == null) {
              doubleAdapter = sebiTurnover_adapter = gson.getAdapter(Double.class);
            }
            sebiTurnover = sebiTurnover_adapter.read(jsonReader);
            continue;
          }
          case "exchange_turnover": {
            TypeAdapter<Double> exchangeTurnover_adapter = doubleAdapter;
            if (exchangeTurnover_adapter == null) {
              doubleAdapter = exchangeTurnover_adapter = gson.getAdapter(Double.class);
            }
            exchangeTurnover = exchangeTurnover_adapter.read(jsonReader);
            continue;
          }
          case "stamp_duty": {
            TypeAdapter<Double> stampDuty_adapter = doubleAdapter;
            if (stampDuty_adapter == null) {
              doubleAdapter = stampDuty_adapter = gson.getAdapter(Double.class);
            }
            stampDuty = stampDuty_adapter.read(jsonReader);
            continue;
          }
          case "stt": {
            TypeAdapter<Double> stt_adapter = doubleAdapter;
            if (stt_adapter == null) {
              doubleAdapter = stt_adapter = gson.getAdapter(Double.class);
            }
            stt = stt_adapter.read(jsonReader);
            continue;
          }
          case "gst": {
            TypeAdapter<Double> gst_adapter = doubleAdapter;
            if (gst_adapter == null) {
              doubleAdapter = gst_adapter = gson.getAdapter(Double.class);
            }
            gst = gst_adapter.read(jsonReader);
            continue;
          }
          case "total_charges": {
            TypeAdapter<Double> totalCharges_adapter = totalChargesAdapter;
            if (totalCharges_adapter == null) {
              totalChargesAdapter = totalCharges_adapter = gson.getAdapter(Double.class);
            }
            totalCharges = totalCharges_adapter.read(jsonReader);
            continue;
          }
          // For an unknown key the whole value is skipped, including nested objects or arrays, so
          // extra fields do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace, which must happen after the loop and before construction.
      jsonReader.endObject();
      // If total_charges was absent or null, totalCharges is still null here, and the constructor
      // throws NullPointerException, so such JSON fails to parse instead of producing an object.
      return new AutoValue_ChargesData(
          payable,
          brokerageCharge,
          sebiTurnover,
          exchangeTurnover,
          stampDuty,
          stt,
          gst,
          totalCharges);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "ChargesData" + ")";
    }
  }
}
