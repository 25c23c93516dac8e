/*
 * Converts payment JSON into PaymentGatewayInfo through its builder, and writes any
 * PaymentGatewayInfo back as an object keyed gatewayParams, pubName, pubLabel, planName, planStart
 * and planEnd. The nested gatewayParams object is handed to Gson's adapter for AccountDetails. One
 * String adapter and one Date adapter are shared across the text and date keys. All three adapters
 * are fetched from the held Gson on first use and cached in volatile fields. Read and write each
 * list their key-to-property bindings separately, so a change to one key needs edits in both
 * methods.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

/** Payment information */
final class AutoPaymentInfo extends AbstractPaymentInfo {

  AutoPaymentInfo(
      AccountDetails gatewayParams,
      String status,
      String currency,
      String orderId,
      Date updatedAt,
      Date createdAt) {
    super(gatewayParams, status, currency, orderId, updatedAt, createdAt);
  }

  /** GSON serialization adapter for AutoPaymentInfo */
  @SuppressWarnings("rawtypes")
  static final class AutoPaymentInfoTypeAdapter extends TypeAdapter<PaymentGatewayInfo> {
    /**
     * Each starts null, and read or write fills it from gson on first use. Concurrent first calls
     * may each fetch an adapter, which only costs an extra lookup.
     */
    private volatile TypeAdapter<AccountDetails> paymentParamsAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Date> dateAdapter;

    private final Gson gson;

    AutoPaymentInfoTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public PaymentGatewayInfo read(JsonReader reader) throws IOException {
      // A JSON null yields null, and nothing further is consumed.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }

      reader.beginObject();
      // Values go straight to builder setters, so a key that is missing or null leaves whatever
      // default the builder holds.
      PaymentGatewayInfo.PaymentGatewayInfoBuilder builder = PaymentGatewayInfo.builder();

      while (reader.hasNext()) {
        String _name = reader.nextName();

        // Null values are consumed here, so no setter is ever called with null.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }

        switch (_name) {
          case "gatewayParams":
            // gatewayParams is a nested object. Its parsing, including any unknown inner keys, is
            // left to whatever adapter gson supplies for AccountDetails.
            TypeAdapter<AccountDetails> paymentParamsAdapter = this.paymentParamsAdapter;
            if (paymentParamsAdapter == null) {
              this.paymentParamsAdapter =
                  paymentParamsAdapter =
                      gson.getAdapter(AccountDetails.class);
            }
            builder.setGatewayParams(paymentParamsAdapter.read(reader));
            break;
          case "pubName":
            // The local is declared here and reused by the later string cases, since switch cases
            // share one scope.
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setStatus(stringAdapter.read(reader));
            break;
          case "pubLabel":
            stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setCurrency(stringAdapter.read(reader));
            break;
          case "planName":
            stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setOrderId(stringAdapter.read(reader));
            break;
          case "planStart":
            // Both date keys share one Date adapter, so they accept the same format configured on
            // this Gson instance.
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
            }
            builder.setCreatedAt(dateAdapter.read(reader));
            break;
          case "planEnd":
            dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
            }
            builder.setUpdatedAt(dateAdapter.read(reader));
            break;
          default:
            // Any other key is skipped along with its full value.
            reader.skipValue();
        }
      }
      reader.endObject();
      // The object is built only after the closing brace is consumed, so a truncated object throws
      // instead of returning partial data.
      return builder.build();
    }

    @Override
    public void write(JsonWriter writer, PaymentGatewayInfo object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("gatewayParams");
      // Null nested params are written as a JSON null rather than as an empty object.
      if (object.getGatewayParams() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<AccountDetails> paymentParamsAdapter = this.paymentParamsAdapter;
        if (paymentParamsAdapter == null) {
          this.paymentParamsAdapter =
              paymentParamsAdapter =
                  gson.getAdapter(AccountDetails.class);
        }
        paymentParamsAdapter.write(writer, object.getGatewayParams());
      }
      writer.name("pubName");
      // Each string and date field is null-checked on its own. A null getter result writes a JSON
      // null in place of the value.
      if (object.getCurrency() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.getCurrency());
      }
      writer.name("pubLabel");
      if (object.getStatus() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.getStatus());
      }
      writer.name("planName");
      if (object.getOrderId() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.getOrderId());
      }
      writer.name("planStart");
      if (object.getUpdatedAt() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
        }
        dateAdapter.write(writer, object.getUpdatedAt());
      }
      writer.name("planEnd");
      if (object.getCreatedAt() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
        }
        dateAdapter.write(writer, object.getCreatedAt());
      }
      // When the object is non-null, all six keys are named in the fixed order above, whatever the
      // object's contents.
      writer.endObject();
    }

    @Override
    public String toString() {
      return new StringBuilder().append("TypeAdapter(").append("PaymentInfo").append(")").toString();
    }
  }
}
