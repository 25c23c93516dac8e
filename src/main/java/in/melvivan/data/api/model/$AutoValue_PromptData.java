/*
 * Converts PromptData values to and from a flat JSON object with seventeen keys, using Gson's
 * streaming reader and writer. The abstract class only forwards its seventeen constructor
 * arguments to its superclass. The nested PromptDataTypeAdapter does the JSON work: write pulls
 * each value through a PromptData getter and emits it under a fixed key, and read collects keys in
 * any order into locals, then builds an AutoValue_PromptData from them. Both directions share
 * three lazily filled adapter caches, for Integer, String and Date, each looked up from the Gson
 * instance passed in at construction.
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
 * Adds no state of its own. Arguments reach the superclass unchanged and in the same order, so
 * callers and the superclass must agree on that order; ten int parameters sit next to each other,
 * from adhocMinAmount to taxExempt, so swapping two of them would still compile.
 */
abstract class $AutoValue_PromptData extends $$AutoValue_PromptData {

  $AutoValue_PromptData(
      final int id,
      final int channelId,
      final String appeal,
      final int adhocMinAmount,
      final int adhocFirstAmount,
      final int adhocSecondAmount,
      final int adhocThirdAmount,
      final int recurMinAmount,
      final int recurFirstAmount,
      final int recurSecondAmount,
      final int recurThirdAmount,
      final int maxAmount,
      final int taxExempt,
      final String orgName,
      final String orgAddress,
      final String taxRegDetails,
      final Date time) {
    super(id, channelId, appeal, adhocMinAmount, adhocFirstAmount, adhocSecondAmount,
        adhocThirdAmount, recurMinAmount, recurFirstAmount, recurSecondAmount, recurThirdAmount,
        maxAmount, taxExempt, orgName, orgAddress, taxRegDetails, time);
  }

  /**
   * The only mutable state is the three adapter caches, so one instance can serve any number of
   * reads and writes.
   */
  static final class PromptDataTypeAdapter extends TypeAdapter<PromptData> {
    private final Gson gson;
    /**
     * Each cache is filled on first use by whichever of write or read needs it first. Being
     * volatile, a value stored by one thread is seen by others; if two threads race, each just
     * repeats the getAdapter lookup on the same Gson.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * The text form of the "time" value, in both directions, comes from whatever Date adapter this
     * Gson instance is configured with, not from this class.
     */
    private volatile TypeAdapter<Date> dateAdapter;

    /**
     * No adapter is looked up here, so construction cannot fail because an adapter is unavailable;
     * every lookup is deferred to the first write or read that needs it.
     */
    PromptDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * A null PromptData is written as a bare JSON null rather than an empty object, and read turns
     * that null back into null.
     */
    @Override
    public void write(JsonWriter jsonWriter, PromptData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // For a non-null object, the keys are written in this fixed order. read matches keys by
      // name, so it does not depend on this order.
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // Each field repeats one pattern: copy the volatile cache into a local, look it up from gson
      // and store it back if empty, then write through the local. Reading the volatile only once
      // keeps the null check and the use on the same adapter.
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter;
      }
      // The value written under "id" comes from getRegion(); read puts the "id" value into the
      // first constructor argument, so both sides must change together.
      integerAdapter.write(jsonWriter, object.getRegion());
      // The JSON key is "pub_id" while the Java value is channelId; only these string literals tie
      // the two together.
      jsonWriter.name("pub_id");
      TypeAdapter<Integer> integerAdapter1 = this.integerAdapter;
      if (integerAdapter1 == null) {
        integerAdapter1 = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter1;
      }
      // The primitive int is boxed to Integer for the adapter. Primitives cannot be null, so
      // unlike the string and date fields this needs no null check.
      integerAdapter1.write(jsonWriter, object.getChannelId());
      jsonWriter.name("appeal");
      // The "appeal" value comes from getCurrency(). A null string is written as JSON null, and
      // whether the key then appears in the output depends on the writer's serializeNulls setting.
      if (object.getCurrency() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getCurrency());
      }
      // The eight amount keys, adhoc_min_amt through recur_third, are written as plain ints with
      // no range or ordering check, so a minimum larger than the later tiers is passed through
      // unchanged.
      jsonWriter.name("adhoc_min_amt");
      TypeAdapter<Integer> integerAdapter2 = this.integerAdapter;
      if (integerAdapter2 == null) {
        integerAdapter2 = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter2;
      }
      integerAdapter2.write(jsonWriter, object.getAdhocMinAmount());
      jsonWriter.name("adhoc_first");
      TypeAdapter<Integer> integerAdapter3 = this.integerAdapter;
      if (integerAdapter3 == null) {
        integerAdapter3 = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter3;
      }
      integerAdapter3.write(jsonWriter, object.getAdhocFirstAmount());
      jsonWriter.name("adhoc_second");
      TypeAdapter<Integer> integerAdapter4 = this.integerAdapter;
      if (integerAdapter4 == null) {
        integerAdapter4 = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter4;
      }
      integerAdapter4.write(jsonWriter, object.getAdhocSecondAmount());
      jsonWriter.name("adhoc_third");
      TypeAdapter<Integer> integerAdapter5 = this.integerAdapter;
      if (integerAdapter5 == null) {
        integerAdapter5 = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter5;
      }
      integerAdapter5.write(jsonWriter, object.getAdhocThirdAmount());
      jsonWriter.name("recur_min_amt");
      TypeAdapter<Integer> integerAdapter6 = this.integerAdapter;
      if (integerAdapter6 == null) {
        integerAdapter6 = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter6;
      }
      integerAdapter6.write(jsonWriter, object.getRecurMinAmount());
      jsonWriter.name("recur_first");
      TypeAdapter<Integer> integerAdapter7 = this.integerAdapter;
      if (integerAdapter7 == null) {
        integerAdapter7 = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter7;
      }
      integerAdapter7.write(jsonWriter, object.getRecurFirstAmount());
      jsonWriter.name("recur_second");
      TypeAdapter<Integer> integerAdapter8 = this.integerAdapter;
      if (integerAdapter8 == null) {
        integerAdapter8 = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter8;
      }
      integerAdapter8.write(jsonWriter, object.getRecurSecondAmount());
      jsonWriter.name("recur_third");
      TypeAdapter<Integer> integerAdapter9 = this.integerAdapter;
      if (integerAdapter9 == null) {
        integerAdapter9 = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter9;
      }
      integerAdapter9.write(jsonWriter, object.getRecurThirdAmount());
      // max_amt is another unchecked int; nothing here compares it with the adhoc or recur values.
      jsonWriter.name("max_amt");
      TypeAdapter<Integer> integerAdapter10 = this.integerAdapter;
      if (integerAdapter10 == null) {
        integerAdapter10 = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter10;
      }
      integerAdapter10.write(jsonWriter, object.getMaxAmount());
      // tax_exempt is carried as an int, not a boolean, so any int round-trips unchanged, for
      // example 2 as well as 0 or 1.
      jsonWriter.name("tax_exempt");
      TypeAdapter<Integer> integerAdapter11 = this.integerAdapter;
      if (integerAdapter11 == null) {
        integerAdapter11 = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter11;
      }
      integerAdapter11.write(jsonWriter, object.getTaxExempt());
      // org_name, org_address and tax_reg_details all go through the single cached String adapter,
      // and each writes JSON null when its value is null.
      jsonWriter.name("org_name");
      if (object.getOrgName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
        if (stringAdapter1 == null) {
          stringAdapter1 = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter1;
        }
        stringAdapter1.write(jsonWriter, object.getOrgName());
      }
      jsonWriter.name("org_address");
      if (object.getOrgAddress() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
        if (stringAdapter2 == null) {
          stringAdapter2 = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter2;
        }
        stringAdapter2.write(jsonWriter, object.getOrgAddress());
      }
      jsonWriter.name("tax_reg_details");
      if (object.getTaxRegDetails() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter3 = this.stringAdapter;
        if (stringAdapter3 == null) {
          stringAdapter3 = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter3;
        }
        stringAdapter3.write(jsonWriter, object.getTaxRegDetails());
      }
      // Like the string fields, the date may be null and is then written as JSON null; otherwise
      // the Gson instance's Date adapter chooses its form.
      jsonWriter.name("time");
      if (object.getTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          dateAdapter = gson.getAdapter(Date.class);
          this.dateAdapter = dateAdapter;
        }
        dateAdapter.write(jsonWriter, object.getTime());
      }
      // Closing the object keeps the writer's nesting balanced; the wrapper adapter relies on that
      // when it writes a PromptData inside its own object.
      jsonWriter.endObject();
    }

    /**
     * Mirrors write: a JSON null at this position is consumed and returned as a null PromptData.
     */
    @Override
    public PromptData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // beginObject throws if the next token is anything but an object, for example an array or a
      // bare number.
      jsonReader.beginObject();
      // Each local starts at a default, 0 for ints and null for strings and the date, and keeps it
      // when its key is missing or null. For example, {"id":5} gives id 5 and leaves every other
      // field 0 or null.
      int id = 0;
      int channelId = 0;
      String appeal = null;
      int adhocMinAmount = 0;
      int adhocFirstAmount = 0;
      int adhocSecondAmount = 0;
      int adhocThirdAmount = 0;
      int recurMinAmount = 0;
      int recurFirstAmount = 0;
      int recurSecondAmount = 0;
      int recurThirdAmount = 0;
      int maxAmount = 0;
      int taxExempt = 0;
      String orgName = null;
      String orgAddress = null;
      String taxRegDetails = null;
      Date time = null;
      // Keys may arrive in any order. If a key appears twice, the later value overwrites the
      // earlier one.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any key is consumed here and skipped, so the Integer reads below never
        // get a null to unbox into an int.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched exactly and case-sensitively; "ID" or "Pub_Id" falls to the default
        // branch and is discarded.
        switch (_name) {
          case "id": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            // Gson's Integer adapter reads with nextInt. A quoted number such as "7" is accepted,
            // but a fractional value such as 1.5 or a number outside the int range makes the read
            // fail instead of being truncated.
            id = integerAdapter.read(jsonReader);
            break;
          }
          case "pub_id": {
            TypeAdapter<Integer> integerAdapter1 = this.integerAdapter;
            if (integerAdapter1 == null) {
              integerAdapter1 = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter1;
            }
            // The "pub_id" value becomes channelId, the second constructor argument.
            channelId = integerAdapter1.read(jsonReader);
            break;
          }
          case "appeal": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            // Gson's String adapter also accepts numbers and booleans and returns their text, so
            // "appeal": 12 reads as "12".
            appeal = stringAdapter.read(jsonReader);
            break;
          }
          case "adhoc_min_amt": {
            TypeAdapter<Integer> integerAdapter2 = this.integerAdapter;
            if (integerAdapter2 == null) {
              integerAdapter2 = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter2;
            }
            adhocMinAmount = integerAdapter2.read(jsonReader);
            break;
          }
          case "adhoc_first": {
            TypeAdapter<Integer> integerAdapter3 = this.integerAdapter;
            if (integerAdapter3 == null) {
              integerAdapter3 = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter3;
            }
            adhocFirstAmount = integerAdapter3.read(jsonReader);
            break;
          }
          case "adhoc_second": {
            TypeAdapter<Integer> integerAdapter4 = this.integerAdapter;
            if (integerAdapter4 == null) {
              integerAdapter4 = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter4;
            }
            adhocSecondAmount = integerAdapter4.read(jsonReader);
            break;
          }
          case "adhoc_third": {
            TypeAdapter<Integer> integerAdapter5 = this.integerAdapter;
            if (integerAdapter5 == null) {
              integerAdapter5 = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter5;
            }
            adhocThirdAmount = integerAdapter5.read(jsonReader);
            break;
          }
          case "recur_min_amt": {
            TypeAdapter<Integer> integerAdapter6 = this.integerAdapter;
            if (integerAdapter6 == null) {
              integerAdapter6 = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter6;
            }
            recurMinAmount = integerAdapter6.read(jsonReader);
            break;
          }
          case "recur_first": {
            TypeAdapter<Integer> integerAdapter7 = this.integerAdapter;
            if (integerAdapter7 == null) {
              integerAdapter7 = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter7;
            }
            recurFirstAmount = integerAdapter7.read(jsonReader);
            break;
          }
          case "recur_second": {
            TypeAdapter<Integer> integerAdapter8 = this.integerAdapter;
            if (integerAdapter8 == null) {
              integerAdapter8 = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter8;
            }
            recurSecondAmount = integerAdapter8.read(jsonReader);
            break;
          }
          case "recur_third": {
            TypeAdapter<Integer> integerAdapter9 = this.integerAdapter;
            if (integerAdapter9 == null) {
              integerAdapter9 = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter9;
            }
            recurThirdAmount = integerAdapter9.read(jsonReader);
            break;
          }
          case "max_amt": {
            TypeAdapter<Integer> integerAdapter10 = this.integerAdapter;
            if (integerAdapter10 == null) {
              integerAdapter10 = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter10;
            }
            maxAmount = integerAdapter10.read(jsonReader);
            break;
          }
          case "tax_exempt": {
            TypeAdapter<Integer> integerAdapter11 = this.integerAdapter;
            if (integerAdapter11 == null) {
              integerAdapter11 = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter11;
            }
            // Any int is accepted here; tax_exempt is not limited to 0 and 1.
            taxExempt = integerAdapter11.read(jsonReader);
            break;
          }
          case "org_name": {
            TypeAdapter<String> stringAdapter1 = this.stringAdapter;
            if (stringAdapter1 == null) {
              stringAdapter1 = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter1;
            }
            orgName = stringAdapter1.read(jsonReader);
            break;
          }
          case "org_address": {
            TypeAdapter<String> stringAdapter2 = this.stringAdapter;
            if (stringAdapter2 == null) {
              stringAdapter2 = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter2;
            }
            orgAddress = stringAdapter2.read(jsonReader);
            break;
          }
          case "tax_reg_details": {
            TypeAdapter<String> stringAdapter3 = this.stringAdapter;
            if (stringAdapter3 == null) {
              stringAdapter3 = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter3;
            }
            taxRegDetails = stringAdapter3.read(jsonReader);
            break;
          }
          case "time": {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              dateAdapter = gson.getAdapter(Date.class);
              this.dateAdapter = dateAdapter;
            }
            // If the Date adapter cannot parse the value, the whole read fails; time does not
            // quietly stay null.
            time = dateAdapter.read(jsonReader);
            break;
          }
          default: {
            // The whole value of an unknown key is skipped, including nested objects or arrays, so
            // {"extra":[1,2]} does not disturb parsing of the other keys.
            jsonReader.skipValue();
          }
        }
      }
      // endObject moves the reader past the closing brace, so a caller reading a PromptData nested
      // in a larger document can carry on from the next token.
      jsonReader.endObject();
      // Arguments must follow the constructor's parameter order. Long runs of neighbouring ints
      // mean a reordering here would still compile but would silently move values into the wrong
      // fields.
      return new AutoValue_PromptData(
          id,
          channelId,
          appeal,
          adhocMinAmount,
          adhocFirstAmount,
          adhocSecondAmount,
          adhocThirdAmount,
          recurMinAmount,
          recurFirstAmount,
          recurSecondAmount,
          recurThirdAmount,
          maxAmount,
          taxExempt,
          orgName,
          orgAddress,
          taxRegDetails,
          time);
    }

    /**
     * Names only the handled type, giving "TypeAdapter(PromptData)".
     */
    @Override
    public String toString() {
      return "TypeAdapter(" + "PromptData" + ")";
    }
  }
}
