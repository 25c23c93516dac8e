/*
 * Converts JSON objects to and from PlanSubscription values through Gson's streaming API.
 * PurchaseTypeAdapter.read walks the object key by key, passes each recognized key's value to a
 * PlanSubscription.Builder setter, and builds the result once the object closes. write emits the
 * same 22 keys from the object's getters. Both directions share four lazily filled adapter caches,
 * one per value type (Integer, String, Double, Date), all taken from the Gson instance given at
 * construction. Purchase itself only forwards its 22 constructor arguments to FullNewsListener.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

/**
 * Declares no fields of its own; every value it carries is held by FullNewsListener.
 */
final class Purchase extends FullNewsListener {
  /**
   * Package-private, so instances are created from within in.melvivan.one.model. Every value is
   * passed to the superclass by position, so this parameter order must match the FullNewsListener
   * constructor exactly.
   */
  Purchase(
    int id,
    String txnId,
    int channelId,
    int userId,
    int planId,
    double amount,
    int type,
    Date txnEndTime,
    int subId,
    Date startTime,
    Date endTime,
    String planName,
    double planAmount,
    int planType,
    String channelName,
    String channelLabel,
    String channelImage,
    String ownerName,
    String ownerDisplayName,
    double txnAmount,
    int txnStatus,
    String purchaseInvoiceUrl
  ) {
    // Identifiers arrive as primitive ints and amounts as primitive doubles, so none of them can
    // be null here, unlike the String and Date arguments.
    super(
      id, txnId, channelId, userId, planId, amount, type, txnEndTime, subId, startTime,
      endTime, planName, planAmount, planType, channelName, channelLabel, channelImage,
      ownerName, ownerDisplayName, txnAmount, txnStatus, purchaseInvoiceUrl
    );
  }

  /**
   * Typed for PlanSubscription rather than Purchase. read produces whatever
   * PlanSubscription.builder().build() returns, and write accepts any PlanSubscription. One
   * instance can be reused for many reads and writes.
   */
  static final class PurchaseTypeAdapter extends TypeAdapter<PlanSubscription> {
    /**
     * Source of the per-type adapters. In single-threaded use it is consulted at most once per
     * cache field; after that the cached adapter is reused.
     */
    private final Gson gson;
    /**
     * Shared by every integer key in both read and write: id, pub_id, user_id, plan_id, type,
     * sub_id, plan_type and txn_status. It is volatile, so a thread that fills it publishes the
     * adapter to other threads. If two threads race, both fetch from Gson and the later store
     * replaces the earlier one.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    /**
     * Shared by all eight string keys, from txn_id through purchase_invoice_url.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Shared by the three double keys amount, plan_amount and txn_amount; values are read boxed
     * and then handed to the builder setters.
     */
    private volatile TypeAdapter<Double> doubleAdapter;
    /**
     * Shared by txn_end_time, start_time and end_time, so all three use whatever date format the
     * Gson instance's Date adapter is configured for.
     */
    private volatile TypeAdapter<Date> dateAdapter;

    /**
     * Only stores Gson. No adapter is looked up until a key of that type is first read or written,
     * so types that never appear are never resolved.
     */
    PurchaseTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Consumes exactly one JSON value: either null or an object whose keys may come in any order.
     */
    @Override
    public PlanSubscription read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object is consumed and yields null rather than a built
      // subscription.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // beginObject throws if the next token does not open an object, such as an array or a bare
      // number, so malformed input fails before any key is read.
      jsonReader.beginObject();
      // Values accumulate in the builder as keys appear, so the key order in the JSON does not
      // matter. A key that appears twice calls its setter again with the later value.
      PlanSubscription.Builder builder = PlanSubscription.builder();
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // A JSON null value is consumed and its key skipped, so the builder keeps whatever it
        // already held for that property. For example, {"plan_name": null} never calls
        // setPlanName, and no setter in this loop ever receives null from the JSON.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched by exact, case-sensitive string. Each recognized key is read with the
        // cached adapter for its type and passed to one builder setter.
        switch (name) {
          case "id":
            // This lazy cache pattern repeats in every case below. The volatile field is copied
            // into a local once, filled from Gson only if it is still null, and then the local is
            // used, so the read does not touch the volatile field again.
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            // Integer values go through JsonReader.nextInt, so 7 and "7" both read as 7. A value
            // such as 7.5, or one beyond int range, is rejected with a JsonSyntaxException.
            builder.setLevel(integerAdapter.read(jsonReader));
            break;
          case "txn_id":
            // Gson's String adapter also accepts a JSON number or boolean and returns its text;
            // for example, 42 becomes "42".
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setTxnId(stringAdapter.read(jsonReader));
            break;
          case "pub_id":
            // Uses the same integerAdapter field as the id case, so whichever integer key is seen
            // first fills the cache for all of them.
            TypeAdapter<Integer> integerAdapter2 = this.integerAdapter;
            if (integerAdapter2 == null) {
              integerAdapter2 = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter2;
            }
            builder.setPubId(integerAdapter2.read(jsonReader));
            break;
          case "user_id":
            TypeAdapter<Integer> integerAdapter3 = this.integerAdapter;
            if (integerAdapter3 == null) {
              integerAdapter3 = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter3;
            }
            builder.setUserId(integerAdapter3.read(jsonReader));
            break;
          case "plan_id":
            TypeAdapter<Integer> integerAdapter4 = this.integerAdapter;
            if (integerAdapter4 == null) {
              integerAdapter4 = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter4;
            }
            builder.setPlanId(integerAdapter4.read(jsonReader));
            break;
          case "amount":
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              doubleAdapter = gson.getAdapter(Double.class);
              this.doubleAdapter = doubleAdapter;
            }
            // Gson's Double adapter reads through nextDouble, so both 12.5 and "12.5" yield 12.5.
            builder.setAmount(doubleAdapter.read(jsonReader));
            break;
          case "type":
            // The integer under type reaches the builder unchanged; this adapter applies no range
            // check.
            TypeAdapter<Integer> integerAdapter5 = this.integerAdapter;
            if (integerAdapter5 == null) {
              integerAdapter5 = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter5;
            }
            builder.setCount(integerAdapter5.read(jsonReader));
            break;
          case "txn_end_time":
            // Date parsing is left to the Gson instance's Date adapter. A string it cannot parse
            // makes the whole read fail with an exception, and the builder is then discarded
            // unbuilt.
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              dateAdapter = gson.getAdapter(Date.class);
              this.dateAdapter = dateAdapter;
            }
            builder.setTxnEndTime(dateAdapter.read(jsonReader));
            break;
          case "sub_id":
            TypeAdapter<Integer> integerAdapter6 = this.integerAdapter;
            if (integerAdapter6 == null) {
              integerAdapter6 = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter6;
            }
            builder.setSubId(integerAdapter6.read(jsonReader));
            break;
          case "start_time":
            TypeAdapter<Date> dateAdapter2 = this.dateAdapter;
            if (dateAdapter2 == null) {
              dateAdapter2 = gson.getAdapter(Date.class);
              this.dateAdapter = dateAdapter2;
            }
            builder.setStartTime(dateAdapter2.read(jsonReader));
            break;
          case "end_time":
            TypeAdapter<Date> dateAdapter3 = this.dateAdapter;
            if (dateAdapter3 == null) {
              dateAdapter3 = gson.getAdapter(Date.class);
              this.dateAdapter = dateAdapter3;
            }
            builder.setEndTime(dateAdapter3.read(jsonReader));
            break;
          case "plan_name":
            TypeAdapter<String> stringAdapter2 = this.stringAdapter;
            if (stringAdapter2 == null) {
              stringAdapter2 = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter2;
            }
            builder.setPlanName(stringAdapter2.read(jsonReader));
            break;
          case "plan_type":
            TypeAdapter<Integer> integerAdapter7 = this.integerAdapter;
            if (integerAdapter7 == null) {
              integerAdapter7 = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter7;
            }
            builder.setPlanType(integerAdapter7.read(jsonReader));
            break;
          case "pub_name":
            TypeAdapter<String> stringAdapter3 = this.stringAdapter;
            if (stringAdapter3 == null) {
              stringAdapter3 = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter3;
            }
            builder.setPubName(stringAdapter3.read(jsonReader));
            break;
          case "pub_label":
            TypeAdapter<String> stringAdapter4 = this.stringAdapter;
            if (stringAdapter4 == null) {
              stringAdapter4 = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter4;
            }
            builder.setPubLabel(stringAdapter4.read(jsonReader));
            break;
          case "pub_image":
            TypeAdapter<String> stringAdapter5 = this.stringAdapter;
            if (stringAdapter5 == null) {
              stringAdapter5 = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter5;
            }
            builder.setPubImage(stringAdapter5.read(jsonReader));
            break;
          case "owner_name":
            TypeAdapter<String> stringAdapter6 = this.stringAdapter;
            if (stringAdapter6 == null) {
              stringAdapter6 = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter6;
            }
            builder.setOwnerName(stringAdapter6.read(jsonReader));
            break;
          case "txn_amount":
            TypeAdapter<Double> doubleAdapter2 = this.doubleAdapter;
            if (doubleAdapter2 == null) {
              doubleAdapter2 = gson.getAdapter(Double.class);
              this.doubleAdapter = doubleAdapter2;
            }
            builder.setTxnAmount(doubleAdapter2.read(jsonReader));
            break;
          case "txn_status":
            TypeAdapter<Integer> integerAdapter8 = this.integerAdapter;
            if (integerAdapter8 == null) {
              integerAdapter8 = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter8;
            }
            builder.setTxnStatus(integerAdapter8.read(jsonReader));
            break;
          case "plan_amount":
            TypeAdapter<Double> doubleAdapter3 = this.doubleAdapter;
            if (doubleAdapter3 == null) {
              doubleAdapter3 = gson.getAdapter(Double.class);
              this.doubleAdapter = doubleAdapter3;
            }
            builder.setPlanAmount(doubleAdapter3.read(jsonReader));
            break;
          case "owner_display_name":
            TypeAdapter<String> stringAdapter7 = this.stringAdapter;
            if (stringAdapter7 == null) {
              stringAdapter7 = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter7;
            }
            builder.setOwnerEmail(stringAdapter7.read(jsonReader));
            break;
          case "purchase_invoice_url":
            TypeAdapter<String> stringAdapter8 = this.stringAdapter;
            if (stringAdapter8 == null) {
              stringAdapter8 = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter8;
            }
            builder.setPurchaseInvoiceUrl(stringAdapter8.read(jsonReader));
            break;
          // Unknown keys are consumed whole, including any nested objects or arrays, so extra
          // fields in the payload are ignored. For example, "extra": [1, {"a": 2}] is skipped in a
          // single call.
          default:
            jsonReader.skipValue();
            break;
        }
      }
      // Reached only when hasNext reports no more keys. Consuming the closing brace leaves the
      // reader positioned just after this object, ready for an enclosing adapter.
      jsonReader.endObject();
      // Any failure from build surfaces only here, after the whole object has been consumed.
      return builder.build();
    }

    /**
     * A null subscription produces a bare null; anything else produces one JSON object holding all
     * 22 keys.
     */
    @Override
    public void write(JsonWriter jsonWriter, PlanSubscription object) throws IOException {
      // Writes a bare JSON null and no object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // All 22 names are written on every call, in a fixed order, whether or not their values are
      // set. read does not depend on this order.
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // Numeric getters are written without a null check, unlike the String and Date values below.
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter;
      }
      integerAdapter.write(jsonWriter, object.getLevel());
      jsonWriter.name("txn_id");
      // A null string or date is written with nullValue. Gson's JsonWriter drops both that null
      // and its pending name unless the writer serializes nulls, so a null txn id may produce no
      // "txn_id" key at all.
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
      jsonWriter.name("pub_id");
      TypeAdapter<Integer> integerAdapter2 = this.integerAdapter;
      if (integerAdapter2 == null) {
        integerAdapter2 = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter2;
      }
      integerAdapter2.write(jsonWriter, object.getPubId());
      jsonWriter.name("user_id");
      TypeAdapter<Integer> integerAdapter3 = this.integerAdapter;
      if (integerAdapter3 == null) {
        integerAdapter3 = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter3;
      }
      integerAdapter3.write(jsonWriter, object.getUserId());
      jsonWriter.name("plan_id");
      TypeAdapter<Integer> integerAdapter4 = this.integerAdapter;
      if (integerAdapter4 == null) {
        integerAdapter4 = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter4;
      }
      integerAdapter4.write(jsonWriter, object.getPlanId());
      jsonWriter.name("amount");
      TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        doubleAdapter = gson.getAdapter(Double.class);
        this.doubleAdapter = doubleAdapter;
      }
      // Written through the Gson Double adapter, which under default settings rejects NaN or
      // infinite amounts with an IllegalArgumentException.
      doubleAdapter.write(jsonWriter, object.getAmount());
      jsonWriter.name("type");
      TypeAdapter<Integer> integerAdapter5 = this.integerAdapter;
      if (integerAdapter5 == null) {
        integerAdapter5 = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter5;
      }
      integerAdapter5.write(jsonWriter, object.getCount());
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
      jsonWriter.name("sub_id");
      TypeAdapter<Integer> integerAdapter6 = this.integerAdapter;
      if (integerAdapter6 == null) {
        integerAdapter6 = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter6;
      }
      integerAdapter6.write(jsonWriter, object.getSubId());
      jsonWriter.name("start_time");
      if (object.getStartTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter2 = this.dateAdapter;
        if (dateAdapter2 == null) {
          dateAdapter2 = gson.getAdapter(Date.class);
          this.dateAdapter = dateAdapter2;
        }
        dateAdapter2.write(jsonWriter, object.getStartTime());
      }
      jsonWriter.name("end_time");
      if (object.getEndTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter3 = this.dateAdapter;
        if (dateAdapter3 == null) {
          dateAdapter3 = gson.getAdapter(Date.class);
          this.dateAdapter = dateAdapter3;
        }
        dateAdapter3.write(jsonWriter, object.getEndTime());
      }
      jsonWriter.name("plan_name");
      if (object.getPlanName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
        if (stringAdapter2 == null) {
          stringAdapter2 = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter2;
        }
        stringAdapter2.write(jsonWriter, object.getPlanName());
      }
      // plan_amount is emitted before plan_type here, in a different order from the read switch.
      // Because read dispatches by name, the order has no effect on a round trip.
      jsonWriter.name("plan_amount");
      TypeAdapter<Double> doubleAdapter2 = this.doubleAdapter;
      if (doubleAdapter2 == null) {
        doubleAdapter2 = gson.getAdapter(Double.class);
        this.doubleAdapter = doubleAdapter2;
      }
      doubleAdapter2.write(jsonWriter, object.getPlanAmount());
      jsonWriter.name("plan_type");
      TypeAdapter<Integer> integerAdapter7 = this.integerAdapter;
      if (integerAdapter7 == null) {
        integerAdapter7 = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter7;
      }
      integerAdapter7.write(jsonWriter, object.getPlanType());
      jsonWriter.name("pub_name");
      if (object.getPubName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter3 = this.stringAdapter;
        if (stringAdapter3 == null) {
          stringAdapter3 = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter3;
        }
        stringAdapter3.write(jsonWriter, object.getPubName());
      }
      jsonWriter.name("pub_label");
      if (object.getPubLabel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter4 = this.stringAdapter;
        if (stringAdapter4 == null) {
          stringAdapter4 = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter4;
        }
        stringAdapter4.write(jsonWriter, object.getPubLabel());
      }
      jsonWriter.name("pub_image");
      if (object.getPubImage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter5 = this.stringAdapter;
        if (stringAdapter5 == null) {
          stringAdapter5 = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter5;
        }
        stringAdapter5.write(jsonWriter, object.getPubImage());
      }
      jsonWriter.name("owner_name");
      if (object.getOwnerName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter6 = this.stringAdapter;
        if (stringAdapter6 == null) {
          stringAdapter6 = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter6;
        }
        stringAdapter6.write(jsonWriter, object.getOwnerName());
      }
      jsonWriter.name("owner_display_name");
      if (object.getOwnerDisplayName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter7 = this.stringAdapter;
        if (stringAdapter7 == null) {
          stringAdapter7 = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter7;
        }
        stringAdapter7.write(jsonWriter, object.getOwnerDisplayName());
      }
      // Uses the same double cache as amount and plan_amount.
      jsonWriter.name("txn_amount");
      TypeAdapter<Double> doubleAdapter3 = this.doubleAdapter;
      if (doubleAdapter3 == null) {
        doubleAdapter3 = gson.getAdapter(Double.class);
        this.doubleAdapter = doubleAdapter3;
      }
      doubleAdapter3.write(jsonWriter, object.getTxnAmount());
      jsonWriter.name("txn_status");
      TypeAdapter<Integer> integerAdapter8 = this.integerAdapter;
      if (integerAdapter8 == null) {
        integerAdapter8 = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter8;
      }
      integerAdapter8.write(jsonWriter, object.getTxnStatus());
      jsonWriter.name("purchase_invoice_url");
      if (object.getPurchaseInvoiceUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter8 = this.stringAdapter;
        if (stringAdapter8 == null) {
          stringAdapter8 = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter8;
        }
        stringAdapter8.write(jsonWriter, object.getPurchaseInvoiceUrl());
      }
      // Closes the object opened above. If an adapter threw earlier, this line is never reached
      // and the writer is left inside the object.
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      // Constant label, independent of the Gson instance and of the cached adapters.
      return "TypeAdapter(" + "Purchases" + ")";
    }
  }
}
