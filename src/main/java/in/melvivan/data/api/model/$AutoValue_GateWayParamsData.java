/*
 * Maps GateWayParamsData to and from a JSON object of five string members. Each JSON name feeds
 * the constructor argument in the matching position: "mid" to callbackUrl, "orderId" to signature,
 * "amount" to merchantId, "callbackUrl" to orderId and "txnToken" to returnUrl. write emits the
 * same five names from the getters in the same pairing, so a written value reads back into the
 * same fields. All five members go through one String adapter, fetched from the shared Gson on
 * first use and cached in a volatile field.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_GateWayParamsData extends $$AutoValue_GateWayParamsData {

  $AutoValue_GateWayParamsData(
      final String callbackUrl,
      final String signature,
      final String merchantId,
      final String orderId,
      final String returnUrl) {
    super(callbackUrl, signature, merchantId, orderId, returnUrl);
  }

  static final class GateWayParamsDataTypeAdapter extends TypeAdapter<GateWayParamsData> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;

    GateWayParamsDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public GateWayParamsData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // All five start null; any member that is absent or JSON null leaves its value null in the
      // result.
      String callbackUrl = null;
      String signature = null;
      String merchantId = null;
      String orderId = null;
      String returnUrl = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Consuming null here means the String adapter only sees non-null tokens.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Names match exactly. A repeated name keeps its last value, and names outside these five
        // are skipped.
        switch (_name) {
          case "mid": {
            TypeAdapter<String> stringAdapter = 
  (TypeAdapter) this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = 
  gson.getAdapter(String.class);
            }
            callbackUrl = stringAdapter.read(jsonReader);
            break;
          }
          case "orderId": {
            TypeAdapter<String> stringAdapter = 
  (TypeAdapter) this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = 
  gson.getAdapter(String.class);
            }
            signature = stringAdapter.read(jsonReader);
            break;
          }
          // Gson's String adapter also takes a JSON number and returns its text, so "amount": 10.5
          // is stored as the string "10.5".
          case "amount": {
            TypeAdapter<String> stringAdapter = 
  (TypeAdapter) this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = 
  gson.getAdapter(String.class);
            }
            merchantId = stringAdapter.read(jsonReader);
            break;
          }
          // The JSON "callbackUrl" member fills the orderId argument. The callbackUrl argument
          // comes from "mid" instead.
          case "callbackUrl": {
            TypeAdapter<String> stringAdapter = 
  (TypeAdapter) this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = 
  gson.getAdapter(String.class);
            }
            orderId = stringAdapter.read(jsonReader);
            break;
          }
          case "txnToken": {
            TypeAdapter<String> stringAdapter = 
  (TypeAdapter) this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = 
  gson.getAdapter(String.class);
            }
            returnUrl = stringAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Arguments are passed by position, and that order is what ties each JSON name to its field.
      return new AutoValue_GateWayParamsData(
          callbackUrl,
          signature,
          merchantId,
          orderId,
          returnUrl);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, GateWayParamsData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Members are written in the same order that read's cases list them, each from the getter
      // read filled.
      jsonWriter.name("mid");
      if (object.getCallbackUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = (TypeAdapter) this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getCallbackUrl());
      }
      jsonWriter.name("orderId");
      if (object.getSignature() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter1 = (TypeAdapter) this.stringAdapter;
        if (stringAdapter1 == null) {
          this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
        }
        stringAdapter1.write(jsonWriter, object.getSignature());
      }
      // A merchant value is written as a JSON string, so {"amount":10} read and then written comes
      // out as {"amount":"10"}.
      jsonWriter.name("amount");
      if (object.getMerchantId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter2 = (TypeAdapter) this.stringAdapter;
        if (stringAdapter2 == null) {
          this.stringAdapter = stringAdapter2 = gson.getAdapter(String.class);
        }
        stringAdapter2.write(jsonWriter, object.getMerchantId());
      }
      // "callbackUrl" is written from getOrderId, the same pairing read uses.
      jsonWriter.name("callbackUrl");
      if (object.getOrderId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter3 = (TypeAdapter) this.stringAdapter;
        if (stringAdapter3 == null) {
          this.stringAdapter = stringAdapter3 = gson.getAdapter(String.class);
        }
        stringAdapter3.write(jsonWriter, object.getOrderId());
      }
      jsonWriter.name("txnToken");
      if (object.getReturnUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter4 = (TypeAdapter) this.stringAdapter;
        if (stringAdapter4 == null) {
          this.stringAdapter = stringAdapter4 = gson.getAdapter(String.class);
        }
        stringAdapter4.write(jsonWriter, object.getReturnUrl());
      }
      // The object is closed after all five names, so output always has five members unless the
      // writer drops null ones.
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "GateWayParamsData" + ")";
    }
  }
}
