/*
 * Final PromoOffer class whose constructor only forwards all eighteen values to PlanBase. write
 * emits every key in a fixed order through Gson's String, Double, Integer and Date adapters. read
 * starts from null and zero defaults, fills whichever known keys appear, in any order, and passes
 * the result to the same constructor. Several keys differ from the getter names, for example
 * "code" carries getLabel, so the write calls and the read switch must change together.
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
 * Final PromoOffer value: the constructor over PlanBase and its Gson adapter, which reads and writes
 * the JSON names declared on the accessors.
 */
final class PlanImpl extends PlanBase {

  PlanImpl(String label, String description, double amount, double percent, int status, int other, int quantity, int durationDays, int durationType, int publicFlag, int limit, String couponCode, Date startDate, int pubId, int refApplied, double refDiscount, int refOffPct, double refCredit) {
    super(label, description, amount, percent, status, other, quantity, durationDays, durationType, publicFlag, limit, couponCode, startDate, pubId, refApplied, refDiscount, refOffPct, refCredit);
  }

  static final class PlanTypeAdapter extends TypeAdapter<PromoOffer> {
    private final Gson gson;

    PlanTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter out, PromoOffer value) throws IOException {
      // A null offer is written as JSON null, and read maps JSON null back to null.
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("code");
      ((TypeAdapter<String>) gson.getAdapter(String.class)).write(out, value.getLabel());
      out.name("discountCode");
      ((TypeAdapter<String>) gson.getAdapter(String.class)).write(out, value.getDescription());
      // A NaN or infinite double makes Gson's Double adapter throw unless the Gson was built to
      // allow special floating-point values.
      out.name("amount");
      ((TypeAdapter<Double>) gson.getAdapter(Double.class)).write(out, value.getAmount());
      out.name("finalAmount");
      ((TypeAdapter<Double>) gson.getAdapter(Double.class)).write(out, value.getPercent());
      // Ints are boxed to Integer for the adapter; "id" carries getStatus here, and read puts "id"
      // back into status, so the pair stays consistent.
      out.name("id");
      ((TypeAdapter<Integer>) gson.getAdapter(Integer.class)).write(out, value.getStatus());
      out.name("type");
      ((TypeAdapter<Integer>) gson.getAdapter(Integer.class)).write(out, value.getOther());
      out.name("biz");
      ((TypeAdapter<Integer>) gson.getAdapter(Integer.class)).write(out, value.getQuantity());
      out.name("duration_days");
      ((TypeAdapter<Integer>) gson.getAdapter(Integer.class)).write(out, value.getDurationDays());
      out.name("duration_type");
      ((TypeAdapter<Integer>) gson.getAdapter(Integer.class)).write(out, value.getDurationType());
      out.name("public");
      ((TypeAdapter<Integer>) gson.getAdapter(Integer.class)).write(out, value.getPublicFlag());
      out.name("status");
      ((TypeAdapter<Integer>) gson.getAdapter(Integer.class)).write(out, value.getLimit());
      out.name("name");
      ((TypeAdapter<String>) gson.getAdapter(String.class)).write(out, value.getCouponCode());
      // The Date is written in the format of the Gson's Date adapter, and read parses it with the
      // same adapter, so both directions depend on that Gson setup.
      out.name("time");
      ((TypeAdapter<Date>) gson.getAdapter(Date.class)).write(out, value.getStartDate());
      out.name("pub_id");
      ((TypeAdapter<Integer>) gson.getAdapter(Integer.class)).write(out, value.getPubId());
      out.name("refApplied");
      ((TypeAdapter<Integer>) gson.getAdapter(Integer.class)).write(out, value.getRefApplied());
      out.name("refDiscount");
      ((TypeAdapter<Double>) gson.getAdapter(Double.class)).write(out, value.getRefDiscount());
      out.name("refOffPct");
      ((TypeAdapter<Integer>) gson.getAdapter(Integer.class)).write(out, value.getRefOffPct());
      out.name("refCredit");
      ((TypeAdapter<Double>) gson.getAdapter(Double.class)).write(out, value.getRefCredit());
      out.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public PromoOffer read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      // Defaults for keys that are missing or null: null for strings and Date, 0 for numbers, so
      // an empty object {} gives an offer with every number at 0.
      String label = null;
      String description = null;
      double amount = 0d;
      double percent = 0d;
      int status = 0;
      int other = 0;
      int quantity = 0;
      int durationDays = 0;
      int durationType = 0;
      int publicFlag = 0;
      int limit = 0;
      String couponCode = null;
      Date startDate = null;
      int pubId = 0;
      int refApplied = 0;
      double refDiscount = 0d;
      int refOffPct = 0;
      double refCredit = 0d;
      in.beginObject();
      while (in.hasNext()) {
        String key = in.nextName();
        // Consuming the null here keeps the boxed results below from coming back null, so unboxing
        // into the primitive locals never meets a null from the JSON.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (key) {
          case "code":
            label = ((TypeAdapter<String>) gson.getAdapter(String.class)).read(in);
            break;
          case "discountCode":
            description = ((TypeAdapter<String>) gson.getAdapter(String.class)).read(in);
            break;
          case "amount":
            amount = ((TypeAdapter<Double>) gson.getAdapter(Double.class)).read(in);
            break;
          case "finalAmount":
            percent = ((TypeAdapter<Double>) gson.getAdapter(Double.class)).read(in);
            break;
          case "id":
            // Gson's Integer adapter rejects a fractional number such as 2.5 with an exception
            // rather than truncating it.
            status = ((TypeAdapter<Integer>) gson.getAdapter(Integer.class)).read(in);
            break;
          case "type":
            other = ((TypeAdapter<Integer>) gson.getAdapter(Integer.class)).read(in);
            break;
          case "biz":
            quantity = ((TypeAdapter<Integer>) gson.getAdapter(Integer.class)).read(in);
            break;
          case "duration_days":
            durationDays = ((TypeAdapter<Integer>) gson.getAdapter(Integer.class)).read(in);
            break;
          case "duration_type":
            durationType = ((TypeAdapter<Integer>) gson.getAdapter(Integer.class)).read(in);
            break;
          case "public":
            publicFlag = ((TypeAdapter<Integer>) gson.getAdapter(Integer.class)).read(in);
            break;
          case "status":
            limit = ((TypeAdapter<Integer>) gson.getAdapter(Integer.class)).read(in);
            break;
          case "name":
            couponCode = ((TypeAdapter<String>) gson.getAdapter(String.class)).read(in);
            break;
          case "time":
            startDate = ((TypeAdapter<Date>) gson.getAdapter(Date.class)).read(in);
            break;
          case "pub_id":
            pubId = ((TypeAdapter<Integer>) gson.getAdapter(Integer.class)).read(in);
            break;
          case "refApplied":
            refApplied = ((TypeAdapter<Integer>) gson.getAdapter(Integer.class)).read(in);
            break;
          case "refDiscount":
            refDiscount = ((TypeAdapter<Double>) gson.getAdapter(Double.class)).read(in);
            break;
          case "refOffPct":
            refOffPct = ((TypeAdapter<Integer>) gson.getAdapter(Integer.class)).read(in);
            break;
          case "refCredit":
            refCredit = ((TypeAdapter<Double>) gson.getAdapter(Double.class)).read(in);
            break;
          // Unknown keys are skipped together with their whole value.
          default:
            in.skipValue();
        }
      }
      in.endObject();
      // A key that appears twice keeps the last value read.
      return new PlanImpl(label, description, amount, percent, status, other, quantity, durationDays, durationType, publicFlag, limit, couponCode, startDate, pubId, refApplied, refDiscount, refOffPct, refCredit);
    }
  }
}
