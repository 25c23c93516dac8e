/*
 * Converts a TradeRecord to a JSON object with the keys txnId, subId, amount, pubName, pubLabel,
 * planName, planStart and planEnd, and reads that shape back into a new TrialPlanInfoValue. write
 * fills the keys from TradeRecord getters, while read collects each key into a local and passes
 * all eight to the constructor at the end. String, Integer, Double and Date adapters are fetched
 * from Gson on first use and cached in volatile fields shared by both methods and by every key of
 * the same type.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

final class TrialPlanInfoValue extends TrialPlanInfo {
  /**
   * Forwards the eight values in order to TrialPlanInfo; subId and amount are primitives, so they
   * cannot be null.
   */
  TrialPlanInfoValue(String txnId, int subId, double amount, String pubName, String pubLabel, String planName, Date planStart, Date planEnd) {
    super(txnId, subId, amount, pubName, pubLabel, planName, planStart, planEnd);
  }

  /**
   * Writes any TradeRecord, but read always yields a TrialPlanInfoValue, so a round trip changes
   * the concrete type.
   */
  static final class TrialPlanInfoAdapter extends TypeAdapter<TradeRecord> {
    private final Gson gson;

    /**
     * One String adapter serves txnId, pubName, pubLabel and planName.
     */
    private volatile TypeAdapter<String>stringAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<Double> doubleAdapter;
    /**
     * Shared by planStart and planEnd.
     */
    private volatile TypeAdapter<Date>dateAdapter;

    TrialPlanInfoAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, TradeRecord object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("txnId");
      // Keys and getters pair as follows: txnId from getOrderType, subId from getQuantity, amount
      // from getAmount, pubName from getSegment, pubLabel from getExchange, planName from
      // getSymbol, planStart from getUpdatedAt and planEnd from getCreatedAt.
      if(object.getOrderType() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if(stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getOrderType());
      }
      jsonWriter.name("subId");
      // subId and amount are written without a null check, so these two keys always carry the
      // getters' values.
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if(integerAdapter == null) {
        integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.getQuantity());
      jsonWriter.name("amount");
      TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
      if(doubleAdapter==null) {
        doubleAdapter = this.doubleAdapter = gson.getAdapter(Double.class);
      }
      doubleAdapter.write(jsonWriter, object.getAmount());
      jsonWriter.name("pubName");
      if(object.getSegment() == null) {
        jsonWriter.nullValue();

      }
      else{
        TypeAdapter<String> pubNameAdapter = this.stringAdapter;
        if(pubNameAdapter == null) {
          pubNameAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        pubNameAdapter.write(jsonWriter, object.getSegment());
      }
      jsonWriter.name("pubLabel");
      if(object.getExchange() == null) {
        jsonWriter.nullValue();
      }
      else{
        TypeAdapter<String> pubLablelAdapter = this.stringAdapter;
        if(pubLablelAdapter == null){
          pubLablelAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        pubLablelAdapter.write(jsonWriter, object.getExchange());
      }
      jsonWriter.name("planName");
      if(object.getSymbol() == null) {
        jsonWriter.nullValue();
      }
      else{
        TypeAdapter<String>planNameAdapter = this.stringAdapter;
        if(planNameAdapter==null) {
          planNameAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        planNameAdapter.write(jsonWriter, object.getSymbol());
      }
      jsonWriter.name("planStart");
      // A null date is written as JSON null, which read skips, leaving that local null.
      if(object.getUpdatedAt() == null) {
        jsonWriter.nullValue();
      }
      else{
        TypeAdapter<Date> planStartAdapter = this.dateAdapter;
        if(planStartAdapter == null) {
          planStartAdapter = this.dateAdapter = gson.getAdapter(Date.class);
        }
        planStartAdapter.write(jsonWriter, object.getUpdatedAt());
      }
      jsonWriter.name("planEnd");
      if(object.getCreatedAt() == null) {
        jsonWriter.nullValue();
      }
      else{
        TypeAdapter<Date>planEndAdapter = this.dateAdapter;
        if(planEndAdapter == null) {
          planEndAdapter = this.dateAdapter = gson.getAdapter(Date.class);
        }
        planEndAdapter.write(jsonWriter, object.getCreatedAt());
      }
      // Every record produces all eight keys, whether null-valued or not.
      jsonWriter.endObject();
    }

    @Override
    public TradeRecord read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();

        return null;
      }
      jsonReader.beginObject();
      // Locals start at null, 0 and 0.0, so a key that is missing or null reaches the constructor
      // with these defaults; {"amount": 9.5} gives subId 0, amount 9.5 and every string and date
      // null.
      String txnIdObj=null;
      int subIdObj = 0;
      double amountObj = 0;
      String pubNameObj=null;
      String pubLabelObj =null;
      String planNameObj = null;
      Date planStartObj = null;
      Date planEndObj = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Nulls are consumed before the switch, which keeps the unboxing casts below from ever
        // seeing a null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Repeated keys overwrite the local, so the last occurrence wins.
        switch(_name) {
          case "txnId":
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if(stringAdapter==null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            txnIdObj = stringAdapter.read(jsonReader);
            break;
          case "subId":
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if(integerAdapter==null) {
              integerAdapter = this.integerAdapter = gson.getAdapter(Integer.class);
            }
            // Gson's Integer adapter reads the number as an int; 3 gives subId 3, while 3.5 throws
            // rather than truncating.
            subIdObj = (int)integerAdapter.read(jsonReader);
            break;
          case "amount":
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if(doubleAdapter==null) {
              doubleAdapter = this.doubleAdapter = gson.getAdapter(Double.class);
            }
            // An integer literal such as 250 is read as 250.0.
            amountObj = (double)doubleAdapter.read(jsonReader);
            break;
          case "pubName":
            TypeAdapter<String>pubNameAdapter = this.stringAdapter;
            if(pubNameAdapter==null) {
              pubNameAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            pubNameObj = pubNameAdapter.read(jsonReader);
            break;
          case "pubLabel":
            TypeAdapter<String> pubLabelAdapter = this.stringAdapter;
            if(pubLabelAdapter==null) {
              pubLabelAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            pubLabelObj = pubLabelAdapter.read(jsonReader);
            break;
          case "planName":
            TypeAdapter<String> planNameAdapter = this.stringAdapter;
            if(planNameAdapter==null) {
              planNameAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            planNameObj = (String)planNameAdapter.read(jsonReader);
            break;
          case "planStart":
            TypeAdapter<Date> planStartAdapter = this.dateAdapter;
            if(planStartAdapter==null) {
              planStartAdapter = this.dateAdapter = gson.getAdapter(Date.class);
            }
            planStartObj = (Date)planStartAdapter.read(jsonReader);
            break;
          case "planEnd":
            TypeAdapter<Date> planEndAdapter = this.dateAdapter;
            if(planEndAdapter==null) {
              planEndAdapter = this.dateAdapter = gson.getAdapter(Date.class);
            }
            planEndObj = (Date)planEndAdapter.read(jsonReader);
            break;
          default:
            // Unknown keys, nested or not, are skipped so the reader reaches the next name.
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      // The value is built only after endObject succeeds, so input that ends before the closing
      // brace throws instead of returning partial data.
      return new TrialPlanInfoValue(txnIdObj, subIdObj, amountObj, pubNameObj, pubLabelObj, planNameObj, planStartObj, planEndObj);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "TrialPlanInfo" + ")";
    }
  }
}
