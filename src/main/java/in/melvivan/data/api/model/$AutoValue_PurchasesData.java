/*
 * Converts PurchasesData values to and from a flat JSON object with twenty-three keys, using
 * Gson's streaming API. The abstract class only forwards its twenty-three constructor arguments to
 * its superclass, and the nested PurchasesDataTypeAdapter does the JSON work. write reads each
 * getter and emits its value under a fixed key; read accepts the keys in any order, keeps defaults
 * for anything absent, and builds an AutoValue_PurchasesData. Four lazily filled caches, for
 * Integer, String, Double and Date adapters, are shared by both directions and by every field of
 * the same type.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

/**
 * Arguments reach the superclass unchanged and in order. Several neighbouring parameters share a
 * type, such as channelId, userId and planId, so swapping two of them would still compile.
 */
abstract class $AutoValue_PurchasesData extends $$AutoValue_PurchasesData {

  /**
   * Amounts are doubles while ids, type, status and payment method are ints; the three time values
   * are Date and may be null.
   */
  $AutoValue_PurchasesData(
      final int id,
      final String txnId,
      final int channelId,
      final int userId,
      final int planId,
      final double amount,
      final int type,
      final Date txnEndTime,
      final int subId,
      final Date startTime,
      final Date endTime,
      final String planName,
      final double planAmount,
      final int planType,
      final String channelName,
      final String channelLabel,
      final String channelImage,
      final String ownerName,
      final String ownerDisplayName,
      final double txnAmount,
      final int txnStatus,
      final String purchaseInvoiceUrl,
      final int paymentMethod) {
    super(id, txnId, channelId, userId, planId, amount, type, txnEndTime, subId, startTime, endTime,
        planName, planAmount, planType, channelName, channelLabel, channelImage, ownerName,
        ownerDisplayName, txnAmount, txnStatus, purchaseInvoiceUrl, paymentMethod);
  }

  /**
   * The only mutable state is the four adapter caches, so one instance can serve any number of
   * reads and writes.
   */
  static final class PurchasesDataTypeAdapter extends TypeAdapter<PurchasesData> {
    private final Gson gson;
    /**
     * Each cache is filled on first use by whichever method needs it; being volatile, a store by
     * one thread is seen by others, and a race only repeats the getAdapter lookup on the same
     * Gson.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Shared by amount, plan_amount and txn_amount, the only double fields.
     */
    private volatile TypeAdapter<Double> doubleAdapter;
    /**
     * Shared by txn_end_time, start_time and end_time, so all three use the Date format configured
     * on this Gson instance.
     */
    private volatile TypeAdapter<Date> dateAdapter;

    /**
     * No lookups happen here; each adapter is fetched on first need, so construction cannot fail
     * because an adapter is unavailable.
     */
    PurchasesDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * A null PurchasesData becomes a bare JSON null instead of an empty object, and read maps that
     * null back to null.
     */
    @Override
    public void write(JsonWriter jsonWriter, PurchasesData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // Each field follows the same steps: read the volatile cache once into a local, look it up
      // from gson and store it back if empty, then write through the local.
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter;
      }
      integerAdapter.write(jsonWriter, object.getId());
      jsonWriter.name("txn_id");
      // A null transaction id is written as JSON null; whether the key survives in the output
      // depends on the writer's serializeNulls setting.
      if (object.getTxnId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getTxnId());
      }
      // The Java channelId goes out under "pub_id", and the channel name, label and image further
      // down likewise use pub_ keys.
      jsonWriter.name("pub_id");
      TypeAdapter<Integer> integerAdapter1 = this.integerAdapter;
      if (integerAdapter1 == null) {
        integerAdapter1 = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter1;
      }
      integerAdapter1.write(jsonWriter, object.getChannelId());
      jsonWriter.name("user_id");
      TypeAdapter<Integer> integerAdapter2 = this.integerAdapter;
      if (integerAdapter2 == null) {
        integerAdapter2 = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter2;
      }
      integerAdapter2.write(jsonWriter, object.getUserId());
      jsonWriter.name("plan_id");
      TypeAdapter<Integer> integerAdapter3 = this.integerAdapter;
      if (integerAdapter3 == null) {
        integerAdapter3 = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter3;
      }
      integerAdapter3.write(jsonWriter, object.getPlanId());
      // Gson's Double adapter rejects NaN and infinite values unless the Gson instance allows
      // special floating-point values, so such an amount makes the whole write fail.
      jsonWriter.name("amount");
      TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        doubleAdapter = gson.getAdapter(Double.class);
        this.doubleAdapter = doubleAdapter;
      }
      // The primitive double is boxed for the adapter, so a whole amount such as 250 is still a
      // double and is written as a floating-point number, 250.0.
      doubleAdapter.write(jsonWriter, object.getAmount());
      jsonWriter.name("type");
      TypeAdapter<Integer> integerAdapter4 = this.integerAdapter;
      if (integerAdapter4 == null) {
        integerAdapter4 = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter4;
      }
      integerAdapter4.write(jsonWriter, object.getType());
      // Strings and dates are the only fields that can be null on write; the int and double fields
      // are primitives and are always written as numbers.
      jsonWriter.name("txn_end_time");
      if (object.getTxnEndTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          dateAdapter = gson.getAdapter(Date.class);
          this.dateAdapter = dateAdapter;
        }
        dateAdapter.write(jsonWriter, object.getTxnEndTime());
      }
      // sub_id is a plain int with no check; 0 is written like any other value.
      jsonWriter.name("sub_id");
      TypeAdapter<Integer> integerAdapter5 = this.integerAdapter;
      if (integerAdapter5 == null) {
        integerAdapter5 = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter5;
      }
      integerAdapter5.write(jsonWriter, object.getSubId());
      // start_time and end_time are written independently; nothing here checks that the start
      // comes before the end.
      jsonWriter.name("start_time");
      if (object.getStartTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter1 = this.dateAdapter;
        if (dateAdapter1 == null) {
          dateAdapter1 = gson.getAdapter(Date.class);
          this.dateAdapter = dateAdapter1;
        }
        dateAdapter1.write(jsonWriter, object.getStartTime());
      }
      jsonWriter.name("end_time");
      if (object.getEndTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter2 = this.dateAdapter;
        if (dateAdapter2 == null) {
          dateAdapter2 = gson.getAdapter(Date.class);
          this.dateAdapter = dateAdapter2;
        }
        dateAdapter2.write(jsonWriter, object.getEndTime());
      }
      // plan_name and the five string fields after it share the one cached String adapter, and
      // each writes JSON null when its value is null.
      jsonWriter.name("plan_name");
      if (object.getPlanName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
        if (stringAdapter1 == null) {
          stringAdapter1 = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter1;
        }
        stringAdapter1.write(jsonWriter, object.getPlanName());
      }
      // plan_amount is stored separately from amount; nothing here derives one from the other or
      // compares them.
      jsonWriter.name("plan_amount");
      TypeAdapter<Double> doubleAdapter1 = this.doubleAdapter;
      if (doubleAdapter1 == null) {
        doubleAdapter1 = gson.getAdapter(Double.class);
        this.doubleAdapter = doubleAdapter1;
      }
      doubleAdapter1.write(jsonWriter, object.getPlanAmount());
      jsonWriter.name("plan_type");
      TypeAdapter<Integer> integerAdapter6 = this.integerAdapter;
      if (integerAdapter6 == null) {
        integerAdapter6 = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter6;
      }
      integerAdapter6.write(jsonWriter, object.getPlanType());
      // The channel name, label and image are written under pub_name, pub_label and pub_image, and
      // read maps those same keys back.
      jsonWriter.name("pub_name");
      if (object.getChannelName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
        if (stringAdapter2 == null) {
          stringAdapter2 = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter2;
        }
        stringAdapter2.write(jsonWriter, object.getChannelName());
      }
      jsonWriter.name("pub_label");
      if (object.getChannelLabel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter3 = this.stringAdapter;
        if (stringAdapter3 == null) {
          stringAdapter3 = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter3;
        }
        stringAdapter3.write(jsonWriter, object.getChannelLabel());
      }
      jsonWriter.name("pub_image");
      if (object.getChannelImage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter4 = this.stringAdapter;
        if (stringAdapter4 == null) {
          stringAdapter4 = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter4;
        }
        stringAdapter4.write(jsonWriter, object.getChannelImage());
      }
      // owner_name and owner_display_name are separate strings; a null in either is written as
      // null on its own.
      jsonWriter.name("owner_name");
      if (object.getOwnerName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter5 = this.stringAdapter;
        if (stringAdapter5 == null) {
          stringAdapter5 = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter5;
        }
        stringAdapter5.write(jsonWriter, object.getOwnerName());
      }
      jsonWriter.name("owner_display_name");
      if (object.getOwnerDisplayName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter6 = this.stringAdapter;
        if (stringAdapter6 == null) {
          stringAdapter6 = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter6;
        }
        stringAdapter6.write(jsonWriter, object.getOwnerDisplayName());
      }
      // txn_amount is a third independent double, and nothing here checks it against amount or
      // plan_amount.
      jsonWriter.name("txn_amount");
      TypeAdapter<Double> doubleAdapter2 = this.doubleAdapter;
      if (doubleAdapter2 == null) {
        doubleAdapter2 = gson.getAdapter(Double.class);
        this.doubleAdapter = doubleAdapter2;
      }
      doubleAdapter2.write(jsonWriter, object.getTxnAmount());
      jsonWriter.name("txn_status");
      // The local fetched for txn_status is reused for payment_method below.
      TypeAdapter<Integer> integerAdapter7 = this.integerAdapter;
      if (integerAdapter7 == null) {
        integerAdapter7 = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter7;
      }
      integerAdapter7.write(jsonWriter, object.getTxnStatus());
      // purchase_invoice_url is passed through as an ordinary string; its content is not checked.
      jsonWriter.name("purchase_invoice_url");
      if (object.getPurchaseInvoiceUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter7 = this.stringAdapter;
        if (stringAdapter7 == null) {
          stringAdapter7 = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter7;
        }
        stringAdapter7.write(jsonWriter, object.getPurchaseInvoiceUrl());
      }
      jsonWriter.name("payment_method");
      // No cache check is needed: integerAdapter7 was set in the txn_status step above, either
      // from the cache or from a fresh lookup, so it is already non-null here.
      integerAdapter7.write(jsonWriter, object.getPaymentMethod());
      // Closing the object keeps the writer's nesting balanced for any enclosing JSON.
      jsonWriter.endObject();
    }

    /**
     * Mirrors write: a JSON null at this position is consumed and returned as a null
     * PurchasesData.
     */
    @Override
    public PurchasesData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // beginObject throws if the next token is not an object, for example an array or a bare
      // string.
      jsonReader.beginObject();
      // Missing or null keys keep these defaults: 0 for ints, 0.0 for doubles, and null for
      // strings and dates. For example, {"id":3,"amount":99.5} gives id 3, amount 99.5, every
      // other number 0 and every other reference null.
      int id = 0;
      String txnId = null;
      int channelId = 0;
      int userId = 0;
      int planId = 0;
      double amount = 0;
      int type = 0;
      Date txnEndTime = null;
      int subId = 0;
      Date startTime = null;
      Date endTime = null;
      String planName = null;
      double planAmount = 0;
      int planType = 0;
      String channelName = null;
      String channelLabel = null;
      String channelImage = null;
      String ownerName = null;
      String ownerDisplayName = null;
      double txnAmount = 0;
      int txnStatus = 0;
      String purchaseInvoiceUrl = null;
      int paymentMethod = 0;
      // Keys may arrive in any order. When a key repeats, the last value wins.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and skipped before the switch, so the Integer and Double reads
        // below never return null into a primitive local.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched exactly and case-sensitively; any spelling not listed falls to the
        // default branch.
        switch (_name) {
          case "id": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            // Gson's Integer adapter reads with nextInt. A quoted "3" is accepted, but 3.5 or a
            // value beyond the int range makes the read fail instead of being truncated.
            id = integerAdapter.read(jsonReader);
            break;
          }
          case "txn_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            // Gson's String adapter also accepts numbers and booleans and returns their text, so
            // "txn_id": 1001 reads as "1001".
            txnId = stringAdapter.read(jsonReader);
            break;
          }
          case "pub_id": {
            TypeAdapter<Integer> integerAdapter1 = this.integerAdapter;
            if (integerAdapter1 == null) {
              integerAdapter1 = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter1;
            }
            channelId = integerAdapter1.read(jsonReader);
            break;
          }
          case "user_id": {
            TypeAdapter<Integer> integerAdapter2 = this.integerAdapter;
            if (integerAdapter2 == null) {
              integerAdapter2 = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter2;
            }
            userId = integerAdapter2.read(jsonReader);
            break;
          }
          case "plan_id": {
            TypeAdapter<Integer> integerAdapter3 = this.integerAdapter;
            if (integerAdapter3 == null) {
              integerAdapter3 = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter3;
            }
            planId = integerAdapter3.read(jsonReader);
            break;
          }
          case "amount": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              doubleAdapter = gson.getAdapter(Double.class);
              this.doubleAdapter = doubleAdapter;
            }
            // Double reads accept whole numbers and quoted numbers too, so "amount": 100 and
            // "amount": "100" both give 100.0.
            amount = doubleAdapter.read(jsonReader);
            break;
          }
          case "type": {
            TypeAdapter<Integer> integerAdapter4 = this.integerAdapter;
            if (integerAdapter4 == null) {
              integerAdapter4 = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter4;
            }
            type = integerAdapter4.read(jsonReader);
            break;
          }
          case "txn_end_time": {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              dateAdapter = gson.getAdapter(Date.class);
              this.dateAdapter = dateAdapter;
            }
            // An unparseable date makes the whole read fail; the field does not quietly stay null.
            txnEndTime = dateAdapter.read(jsonReader);
            break;
          }
          case "sub_id": {
            TypeAdapter<Integer> integerAdapter5 = this.integerAdapter;
            if (integerAdapter5 == null) {
              integerAdapter5 = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter5;
            }
            // sub_id 0 here cannot be told apart from a missing or null sub_id, since both leave
            // the default 0.
            subId = integerAdapter5.read(jsonReader);
            break;
          }
          case "start_time": {
            TypeAdapter<Date> dateAdapter1 = this.dateAdapter;
            if (dateAdapter1 == null) {
              dateAdapter1 = gson.getAdapter(Date.class);
              this.dateAdapter = dateAdapter1;
            }
            startTime = dateAdapter1.read(jsonReader);
            break;
          }
          case "end_time": {
            TypeAdapter<Date> dateAdapter2 = this.dateAdapter;
            if (dateAdapter2 == null) {
              dateAdapter2 = gson.getAdapter(Date.class);
              this.dateAdapter = dateAdapter2;
            }
            endTime = dateAdapter2.read(jsonReader);
            break;
          }
          case "plan_name": {
            TypeAdapter<String> stringAdapter1 = this.stringAdapter;
            if (stringAdapter1 == null) {
              stringAdapter1 = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter1;
            }
            planName = stringAdapter1.read(jsonReader);
            break;
          }
          case "plan_amount": {
            TypeAdapter<Double> doubleAdapter1 = this.doubleAdapter;
            if (doubleAdapter1 == null) {
              doubleAdapter1 = gson.getAdapter(Double.class);
              this.doubleAdapter = doubleAdapter1;
            }
            // Like amount, plan_amount reads integers as doubles, so "plan_amount": 12 gives 12.0.
            planAmount = doubleAdapter1.read(jsonReader);
            break;
          }
          case "plan_type": {
            TypeAdapter<Integer> integerAdapter6 = this.integerAdapter;
            if (integerAdapter6 == null) {
              integerAdapter6 = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter6;
            }
            planType = integerAdapter6.read(jsonReader);
            break;
          }
          case "pub_name": {
            TypeAdapter<String> stringAdapter2 = this.stringAdapter;
            if (stringAdapter2 == null) {
              stringAdapter2 = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter2;
            }
            // The "pub_name" value becomes channelName, so renaming either the key or the Java
            // side breaks the link between them.
            channelName = stringAdapter2.read(jsonReader);
            break;
          }
          case "pub_label": {
            TypeAdapter<String> stringAdapter3 = this.stringAdapter;
            if (stringAdapter3 == null) {
              stringAdapter3 = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter3;
            }
            channelLabel = stringAdapter3.read(jsonReader);
            break;
          }
          case "pub_image": {
            TypeAdapter<String> stringAdapter4 = this.stringAdapter;
            if (stringAdapter4 == null) {
              stringAdapter4 = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter4;
            }
            channelImage = stringAdapter4.read(jsonReader);
            break;
          }
          case "owner_name": {
            TypeAdapter<String> stringAdapter5 = this.stringAdapter;
            if (stringAdapter5 == null) {
              stringAdapter5 = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter5;
            }
            ownerName = stringAdapter5.read(jsonReader);
            break;
          }
          case "owner_display_name": {
            TypeAdapter<String> stringAdapter6 = this.stringAdapter;
            if (stringAdapter6 == null) {
              stringAdapter6 = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter6;
            }
            ownerDisplayName = stringAdapter6.read(jsonReader);
            break;
          }
          case "txn_amount": {
            TypeAdapter<Double> doubleAdapter2 = this.doubleAdapter;
            if (doubleAdapter2 == null) {
              doubleAdapter2 = gson.getAdapter(Double.class);
              this.doubleAdapter = doubleAdapter2;
            }
            txnAmount = doubleAdapter2.read(jsonReader);
            break;
          }
          case "txn_status": {
            TypeAdapter<Integer> integerAdapter7 = this.integerAdapter;
            if (integerAdapter7 == null) {
              integerAdapter7 = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter7;
            }
            // Any int is accepted for txn_status; no set of allowed values is enforced.
            txnStatus = integerAdapter7.read(jsonReader);
            break;
          }
          case "purchase_invoice_url": {
            TypeAdapter<String> stringAdapter7 = this.stringAdapter;
            if (stringAdapter7 == null) {
              stringAdapter7 = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter7;
            }
            purchaseInvoiceUrl = stringAdapter7.read(jsonReader);
            break;
          }
          case "payment_method": {
            // This block declares its own integerAdapter7. Each case body is in its own braces, so
            // it does not clash with the local of the same name in the txn_status case.
            TypeAdapter<Integer> integerAdapter7 = this.integerAdapter;
            if (integerAdapter7 == null) {
              integerAdapter7 = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter7;
            }
            paymentMethod = integerAdapter7.read(jsonReader);
            break;
          }
          default: {
            // The whole value of an unknown key is skipped, nested objects and arrays included, so
            // {"extra":{"a":1}} leaves the other fields untouched.
            jsonReader.skipValue();
          }
        }
      }
      // endObject moves the reader past the closing brace, leaving it ready for whatever follows
      // when this object sits inside a larger document.
      jsonReader.endObject();
      // Arguments must follow the constructor's parameter order. Because runs of ints and of
      // strings sit next to each other, a reordering here would compile and silently swap values.
      return new AutoValue_PurchasesData(
          id,
          txnId,
          channelId,
          userId,
          planId,
          amount,
          type,
          txnEndTime,
          subId,
          startTime,
          endTime,
          planName,
          planAmount,
          planType,
          channelName,
          channelLabel,
          channelImage,
          ownerName,
          ownerDisplayName,
          txnAmount,
          txnStatus,
          purchaseInvoiceUrl,
          paymentMethod);
    }

    /**
     * Names only the handled type, giving "TypeAdapter(PurchasesData)".
     */
    @Override
    public String toString() {
      return "TypeAdapter(" + "PurchasesData" + ")";
    }
  }
}
