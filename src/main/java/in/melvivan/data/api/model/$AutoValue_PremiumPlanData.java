/*
 * Converts PremiumPlanData values to and from JSON objects with Gson. The abstract class only
 * forwards its eleven values to its parent constructor. The nested PremiumPlanDataTypeAdapter does
 * the conversion: read walks the object's keys, fills local variables and builds an
 * AutoValue_PremiumPlanData at the end, and write emits every key in a fixed order. Adapters for
 * Integer and String are fetched from the shared Gson instance on first use and cached in volatile
 * fields that read and write both consult. Both methods map a JSON null to a null object.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The annotation suppresses every warning for this class and its nested adapter.
 */
@SuppressWarnings("ALL")
abstract class $AutoValue_PremiumPlanData extends $$AutoValue_PremiumPlanData {
/**
 * The argument order must match the parent's parameter list exactly, because most of these are
 * Strings and swapping two of them would still compile.
 */
$AutoValue_PremiumPlanData(
    int id,
    String externalPlanId,
    Integer sortOrder,
    Integer strikeAmount,
    String message,
    String name,
    String nameSubtitle,
    String amountSubtitle,
    String description,
    String savingsText,
    String buttonText) {
  super(
      id,
      externalPlanId,
      sortOrder,
      strikeAmount,
      message,
      name,
      nameSubtitle,
      amountSubtitle,
      description,
      savingsText,
      buttonText);
}

/**
 * Every nested value's adapter is looked up on the Gson passed in, so that instance should be the
 * one that uses this adapter. One instance can serve many read and write calls, since its only
 * mutable state is the adapter cache.
 */
static final class PremiumPlanDataTypeAdapter extends TypeAdapter<PremiumPlanData> {
  private final Gson gson;

  /**
   * Cached Integer adapter for the id key. It and integerAdapter hold the same kind of adapter but
   * are filled independently, so each can cause its own getAdapter call.
   */
  private volatile TypeAdapter<Integer> idAdapter;

  /**
   * Shared by all eight String keys, so the first String value read or written fills it for the
   * rest.
   */
  private volatile TypeAdapter<String> stringAdapter;

  /**
   * Shared by the amount and strike_amount keys.
   */
  private volatile TypeAdapter<Integer> integerAdapter;

  PremiumPlanDataTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  @SuppressWarnings("unchecked")
  public PremiumPlanData read(JsonReader jsonReader) throws IOException {
    // A top-level JSON null is consumed, not just peeked, so the reader moves past it, and the
    // result is a null PremiumPlanData rather than an object with defaults.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    // Defaults for keys that never appear: id falls back to 0 because it is a primitive, and every
    // other field stays null.
    int id = 0;
    String externalPlanId = null;
    Integer sortOrder = null;
    Integer strikeAmount = null;
    String message = null;
    String name = null;
    String nameSubtitle = null;
    String amountSubtitle = null;
    String description = null;
    String savingsText = null;
    String buttonText = null;
    // Keys may arrive in any order. A repeated key overwrites the earlier value, so
    // {"name":"a","name":"b"} ends with name "b".
    while (jsonReader.hasNext()) {
      String _$jsonName = jsonReader.nextName();
      // An explicit null is consumed here before the switch and leaves the field at its default, 0
      // for id. This also keeps the Integer adapter from handing a null to the int.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (_$jsonName) {
        case "id": {
          // The volatile field is read once into a local. If two threads race past the null check,
          // both ask Gson for an adapter and the last store wins; either result serves Integer.
          TypeAdapter<Integer> idAdapter = this.idAdapter;

          if (idAdapter == null) {
            idAdapter = gson.getAdapter(Integer.class);
            this.idAdapter = idAdapter;
          }
          // The Integer is unboxed into the int. A value the Integer adapter cannot parse ends the
          // whole read with that adapter's exception.
          id= idAdapter.read(jsonReader);
          continue;
        }
        case "external_plan_id": {
          TypeAdapter<String> stringAdapter = this.stringAdapter;

          if (stringAdapter == null) {
            stringAdapter = gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter;
          }
          externalPlanId= stringAdapter.read(jsonReader);
          continue;
        }
        case "amount": {
          TypeAdapter<Integer> integerAdapter = this.integerAdapter;

          if (integerAdapter == null) {
            integerAdapter = gson.getAdapter(Integer.class);
            this.integerAdapter = integerAdapter;
          }
          sortOrder= integerAdapter.read(jsonReader);
          continue;
        }
        case "strike_amount": {
          TypeAdapter<Integer> integerAdapter = this.integerAdapter;

          if (integerAdapter == null) {
            integerAdapter = gson.getAdapter(Integer.class);
            this.integerAdapter = integerAdapter;
          }
          strikeAmount= integerAdapter.read(jsonReader);
          continue;
        }
        case "message": {
          TypeAdapter<String> stringAdapter = this.stringAdapter;

          if (stringAdapter == null) {
            stringAdapter = gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter;
          }
          message= stringAdapter.read(jsonReader);
          continue;
        }
        case "name": {
          TypeAdapter<String> stringAdapter = this.stringAdapter;

          if (stringAdapter == null) {
            stringAdapter = gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter;
          }
          name= stringAdapter.read(jsonReader);
          continue;
        }
        case "name_subtitle": {
          TypeAdapter<String> stringAdapter = this.stringAdapter;

          if (stringAdapter == null) {
            stringAdapter = gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter;
          }
          nameSubtitle= stringAdapter.read(jsonReader);
          continue;
        }
        case "amount_subtitle": {
          TypeAdapter<String> stringAdapter = this.stringAdapter;

          if (stringAdapter == null) {
            stringAdapter = gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter;
          }
          amountSubtitle= stringAdapter.read(jsonReader);
          continue;
        }
        case "description": {
          TypeAdapter<String> stringAdapter = this.stringAdapter;

          if (stringAdapter == null) {
            stringAdapter = gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter;
          }
          description= stringAdapter.read(jsonReader);
          continue;
        }
        case "savings_text": {
          TypeAdapter<String> stringAdapter = this.stringAdapter;

          if (stringAdapter == null) {
            stringAdapter = gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter;
          }
          savingsText= stringAdapter.read(jsonReader);
          continue;
        }
        case "button_text": {
          TypeAdapter<String> stringAdapter = this.stringAdapter;

          if (stringAdapter == null) {
            stringAdapter = gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter;
          }
          buttonText= stringAdapter.read(jsonReader);
          continue;
        }
        // An unknown key has its whole value skipped, nested objects and arrays included. The
        // break only leaves the switch, so the loop moves on to the next key.
        default: {
          jsonReader.skipValue();
          break;
        }
      }
    }
    // This is reached only once hasNext is false, so every entry has been consumed, as endObject
    // requires.
    jsonReader.endObject();
    // Keys that were absent or null still hold the defaults set before the loop.
    return new AutoValue_PremiumPlanData(id, externalPlanId, sortOrder, strikeAmount, message, name, nameSubtitle, amountSubtitle, description, savingsText, buttonText);
  }

  @Override
  public void write(JsonWriter jsonWriter, PremiumPlanData object) throws IOException {
    // Mirrors read: a null object is written as a JSON null.
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    // id is written with no null check, so it appears even when its value is 0.
    jsonWriter.name("id");
    TypeAdapter<Integer> idAdapter = this.idAdapter;

    if (idAdapter == null) {
      idAdapter = gson.getAdapter(Integer.class);
      this.idAdapter = idAdapter;
    }
    idAdapter.write(jsonWriter, object.getId());
    // Each nullable field writes its key, then either nullValue or the value. On a JsonWriter with
    // serializeNulls off, a nullValue that follows a name drops the key as well.
    jsonWriter.name("external_plan_id");
    if (object.getExternalPlanId() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter = this.stringAdapter;

      if (stringAdapter == null) {
        stringAdapter = gson.getAdapter(String.class);
        this.stringAdapter = stringAdapter;
      }
      stringAdapter.write(jsonWriter, object.getExternalPlanId());
    }
    jsonWriter.name("amount");
    if (object.getPercent() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;

      if (integerAdapter == null) {
        integerAdapter = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter;
      }
      integerAdapter.write(jsonWriter, object.getPercent());
    }
    jsonWriter.name("strike_amount");
    if (object.getStrikeAmount() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;

      if (integerAdapter == null) {
        integerAdapter = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter;
      }
      integerAdapter.write(jsonWriter, object.getStrikeAmount());
    }
    jsonWriter.name("message");
    if (object.getMessage() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter = this.stringAdapter;

      if (stringAdapter == null) {
        stringAdapter = gson.getAdapter(String.class);
        this.stringAdapter = stringAdapter;
      }
      stringAdapter.write(jsonWriter, object.getMessage());
    }
    jsonWriter.name("name");
    if (object.getName() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter = this.stringAdapter;

      if (stringAdapter == null) {
        stringAdapter = gson.getAdapter(String.class);
        this.stringAdapter = stringAdapter;
      }
      stringAdapter.write(jsonWriter, object.getName());
    }
    jsonWriter.name("name_subtitle");
    if (object.getNameSubtitle() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter = this.stringAdapter;

      if (stringAdapter == null) {
        stringAdapter = gson.getAdapter(String.class);
        this.stringAdapter = stringAdapter;
      }
      stringAdapter.write(jsonWriter, object.getNameSubtitle());
    }
    jsonWriter.name("amount_subtitle");
    if (object.getAmountSubtitle() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter = this.stringAdapter;

      if (stringAdapter == null) {
        stringAdapter = gson.getAdapter(String.class);
        this.stringAdapter = stringAdapter;
      }
      stringAdapter.write(jsonWriter, object.getAmountSubtitle());
    }
    jsonWriter.name("description");
    if (object.getDescription() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter = this.stringAdapter;

      if (stringAdapter == null) {
        stringAdapter = gson.getAdapter(String.class);
        this.stringAdapter = stringAdapter;
      }
      stringAdapter.write(jsonWriter, object.getDescription());
    }
    jsonWriter.name("savings_text");
    if (object.getSavingsText() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter = this.stringAdapter;

      if (stringAdapter == null) {
        stringAdapter = gson.getAdapter(String.class);
        this.stringAdapter = stringAdapter;
      }
      stringAdapter.write(jsonWriter, object.getSavingsText());
    }
    jsonWriter.name("button_text");
    if (object.getButtonText() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter = this.stringAdapter;

      if (stringAdapter == null) {
        stringAdapter = gson.getAdapter(String.class);
        this.stringAdapter = stringAdapter;
      }
      stringAdapter.write(jsonWriter, object.getButtonText());
    }
    // The output key order comes from the order of the statements above, whatever order read saw.
    jsonWriter.endObject();
  }

  @Override
  public String toString() {
    // Returns a fixed label, "TypeAdapter(PremiumPlanData)", for logs and debugger views.
    return "TypeAdapter(" + "PremiumPlanData" + ")";
  }
}
}
