/*
 * Converts between a JSON object with one "bank" property and a wrapper holding a BankAccount,
 * through a Gson TypeAdapter nested in the concrete wrapper class. Both read and write hand the
 * bank value to the BankAccount adapter that Gson supplies. That adapter is fetched on first use
 * and cached in a field that both directions share.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_BankWrapper extends BankItemWrapper {

  AutoValue_BankWrapper(BankAccount bank) {
    super(bank);
  }

  static final class BankItemWrapperTypeAdapter extends TypeAdapter<BankWrapper> {
    private final Gson gson;

    /**
     * Set lazily from gson by whichever method needs it first. It is volatile so other threads see
     * the stored reference, and two threads racing on the first call only repeat the lookup.
     */
    private volatile TypeAdapter<BankAccount> bankAdapter;

    BankItemWrapperTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public BankWrapper read(JsonReader in) throws IOException {
      BankAccount _bank = null;
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      while (in.hasNext()) {
        String _tempNAME = in.nextName();
        // A JSON null value is consumed and skipped, so the bank stays null just as when the key
        // is absent. An empty object {} therefore gives a wrapper whose bank is null.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_tempNAME) {
          case "bank":
            TypeAdapter<BankAccount> bankAdapter = this.bankAdapter;
            if (bankAdapter == null) {
              this.bankAdapter = bankAdapter = this.gson.getAdapter(BankAccount.class);
            }
            _bank = bankAdapter.read(in);
            break;
          default:
            // Unknown keys are consumed whole, nested values included, so
            // {"bank":{...},"extra":[1,2]} still reads the bank. A repeated "bank" key replaces
            // the earlier value.
            in.skipValue();
        }
      }
      in.endObject();
      return new AutoValue_BankWrapper(_bank);
    }

    @Override
    public void write(JsonWriter out, BankWrapper src) throws IOException {
      if (src == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("bank");
      // The "bank" name is always emitted. For a null bank, the writer's serializeNulls setting
      // decides whether the pair appears.
      if (src.getBank() == null) {
        out.nullValue();
      } else {
        TypeAdapter<BankAccount> bankAdapter = this.bankAdapter;
        if (bankAdapter == null) {
          this.bankAdapter = bankAdapter = this.gson.getAdapter(BankAccount.class);
        }
        bankAdapter.write(out, src.getBank());
      }
      out.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "BankItemWrapper" + ")";

    }
  }

}
