/*
 * Serializes and parses plan records as JSON objects through a Gson TypeAdapter, beside an
 * abstract constructor that forwards all eighteen plan values to its parent. write emits eighteen
 * keys in a fixed order from the instance's getters. read walks the incoming object key by key
 * into local variables and then builds one AutoValue_PlanData from them. Both directions share
 * four lazily filled adapter fields (Integer, Date, String and Double), each fetched from the Gson
 * instance on first use and reused afterwards. Several JSON keys differ from the Java names they
 * feed, so the case labels in read and the key names in write must be changed together.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

abstract class $AutoValue_PlanData extends $$AutoValue_PlanData {

  /**
   * Parameters arrive in the order the parent constructor expects, and read() passes its locals
   * positionally in that same order. Adding or reordering a parameter must therefore be mirrored
   * in both the super call and the AutoValue_PlanData call.
   */
  $AutoValue_PlanData(
    final int id,
    final int pubId,
    final String currency,
    final String name,
    final double amount,
    final int durationType,
    final int durationDays,
    final int planLimit,
    final int pub,
    final int sortOrder,
    final int maxUsers,
    final Date expiry,
    final int refApplied,
    final int refOffPct,
    final double refDiscount,
    final double refCredit,
    final double rate,
    final String description) {
    super(id,
      pubId,
      currency,
      name,
      amount,
      durationType,
      durationDays,
      planLimit,
      pub,
      sortOrder,
      maxUsers,
      expiry,
      refApplied,
      refOffPct,
      refDiscount,
      refCredit,
      rate,
      description);
  }

  static final class PlanDataTypeAdapter extends TypeAdapter<PlanData> {

    /**
     * One cached adapter serves all ten int-valued keys in both write and read. The fields are
     * volatile so that a stored adapter is visible to other threads. Two threads racing on first
     * use may each call getAdapter, and the later store replaces the earlier one.
     */
    private volatile TypeAdapter<Integer> integerAdapter;

    /**
     * Used only for the "time" key, so this stays null until a plan with a non-null expiry is
     * written or a non-null "time" is read.
     */
    private volatile TypeAdapter<Date> dateAdapter;

    private volatile TypeAdapter<String> stringAdapter;

    private volatile TypeAdapter<Double> doubleAdapter;

    /**
     * Source of every delegate adapter, so the adapters registered on this Gson decide how each
     * value is encoded.
     */
    private final Gson gson;

    PlanDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * A null plan becomes a JSON null rather than an empty object. int and double getters are
     * boxed and written unconditionally. String and Date getters are null-checked and go through
     * writer.nullValue when absent, so whether those keys appear follows the writer's null
     * setting.
     */
    @Override public void write(JsonWriter writer, PlanData instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("id");
      // The volatile field is read once into a local, and Gson is asked only if that local is
      // still null. The same pattern repeats before every value, so each key works whichever
      // adapters are already filled.
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      // The "id" key is filled from getTier(), and read() stores "id" into the first constructor
      // argument.
      integerAdapter.write(writer, instance.getTier());
      writer.name("pub_id");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(writer, instance.getPubId());
      // The "name" key carries getCurrency() and the following "code" key carries getName().
      // read() maps both back the same way, so a round trip keeps each value in its own field.
      writer.name("name");
      if (instance.getCurrency() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, instance.getCurrency());
      }
      writer.name("code");
      if (instance.getName() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, instance.getName());
      }
      writer.name("amount");
      TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
      }
      doubleAdapter.write(writer, instance.getAmount());
      writer.name("duration_type");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(writer, instance.getDurationType());
      writer.name("duration_days");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(writer, instance.getDurationDays());
      // "biz", "public", "type" and "status" carry getPlanLimit(), getPublic(), getSortOrder() and
      // getMaxUsers() respectively, and read() reverses the same pairs.
      writer.name("biz");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(writer, instance.getPlanLimit());
      writer.name("public");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(writer, instance.getPublic());
      writer.name("type");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(writer, instance.getSortOrder());
      writer.name("status");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(writer, instance.getMaxUsers());
      // The expiry goes out as "time" through the Gson instance's Date adapter, so its text form
      // follows that Gson's date settings.
      writer.name("time");
      if (instance.getExpiry() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
        }
        dateAdapter.write(writer, instance.getExpiry());
      }
      writer.name("refApplied");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(writer, instance.getRefApplied());
      writer.name("refOffPct");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(writer, instance.getRefOffPct());
      writer.name("refDiscount");
      doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
      }
      doubleAdapter.write(writer, instance.getRefDiscount());
      writer.name("refCredit");
      doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
      }
      doubleAdapter.write(writer, instance.getRefCredit());
      // "finalAmount" is taken from getRate(), and "discountCode" below from getDescription().
      writer.name("finalAmount");
      doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
      }
      doubleAdapter.write(writer, instance.getRate());
      writer.name("discountCode");
      if (instance.getDescription() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, instance.getDescription());
      }
      writer.endObject();
    }

    /**
     * A top-level JSON null yields a null PlanData. Otherwise every field starts at its Java
     * default (0, 0.0 or null) and is overwritten only when its key appears with a non-null value,
     * so a missing key and an explicit null give the same result. For example,
     * {"id":7,"code":null,"extra":[1]} yields id 7 and a null name, leaves every other field at
     * its default and skips "extra".
     */
    @Override public PlanData read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      int id = 0;
      int pubId = 0;
      String currency = null;
      String name = null;
      double amount = 0.0d;
      int durationType = 0;
      int durationDays = 0;
      int planLimit = 0;
      int pub = 0;
      int sortOrder = 0;
      int maxUsers = 0;
      Date expiry = null;
      int refApplied = 0;
      int refOffPct = 0;
      double refDiscount = 0.0d;
      double refCredit = 0.0d;
      double rate = 0.0d;
      String description = null;
      // Keys may arrive in any order. If a key repeats, its later value overwrites the earlier
      // one.
      while (reader.hasNext()) {
        String name_ = reader.nextName();
        // Consuming the null here means no delegate adapter is handed a null token. It also means
        // a null never clears a value already set by an earlier duplicate key.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (name_) {
          case "id":
            // A local declared in one case stays in scope for the cases below it in the same
            // switch. That is why later cases assign integerAdapter, stringAdapter and
            // doubleAdapter instead of declaring them again.
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            id = integerAdapter.read(reader);
            break;
          case "pub_id":
            integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            pubId = integerAdapter.read(reader);
            break;
          case "name":
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            currency = stringAdapter.read(reader);
            break;
          case "code":
            stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            name = stringAdapter.read(reader);
            break;
          case "amount":
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            amount = doubleAdapter.read(reader);
            break;
          case "duration_type":
            integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            durationType = integerAdapter.read(reader);
            break;
          case "duration_days":
            integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            durationDays = integerAdapter.read(reader);
            break;
          case "biz":
            integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            planLimit = integerAdapter.read(reader);
            break;
          case "public":
            integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            pub = integerAdapter.read(reader);
            break;
          case "type":
            integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            sortOrder = integerAdapter.read(reader);
            break;
          case "status":
            integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            maxUsers = integerAdapter.read(reader);
            break;
          case "time":
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
            }
            expiry = dateAdapter.read(reader);
            break;
          case "refApplied":
            integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            refApplied = integerAdapter.read(reader);
            break;
          case "refOffPct":
            integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            refOffPct = integerAdapter.read(reader);
            break;
          case "refDiscount":
            doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            refDiscount = doubleAdapter.read(reader);
            break;
          case "refCredit":
            doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            refCredit = doubleAdapter.read(reader);
            break;
          case "finalAmount":
            doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            rate = doubleAdapter.read(reader);
            break;
          case "discountCode":
            stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            description = stringAdapter.read(reader);
            break;
          // An unrecognised key has its whole value skipped, nested objects and arrays included,
          // so extra fields don't break parsing.
          default:
            reader.skipValue();
            break;
        }
      }
      // Closing the object after the loop leaves the reader positioned just past this object for
      // whoever reads next.
      reader.endObject();
      // Arguments are positional, so swapping two of the same type would still compile but would
      // put values in the wrong fields.
      return new AutoValue_PlanData(
        id,
        pubId,
        currency,
        name,
        amount,
        durationType,
        durationDays,
        planLimit,
        pub,
        sortOrder,
        maxUsers,
        expiry,
        refApplied,
        refOffPct,
        refDiscount,
        refCredit,
        rate,
        description);
    }

    /**
     * Fixed label identifying this adapter in debug output.
     */
    @Override public String toString() {
      return "TypeAdapter(" + "PlanData" + ")";
    }
  }
}
