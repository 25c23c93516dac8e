/*
 * Gson adapter for a credit list and a double balance. read fills the two properties from
 * "credits" and "balance" and ignores other keys. write emits both keys in that order. Each nested
 * adapter is fetched lazily and cached in a volatile field.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_CreditWrapper extends $AutoValue_CreditWrapper {

  AutoValue_CreditWrapper(
      List<Transaction> credits,
      double balance) {
    super(credits, balance);
  }

  static final class CreditWrapperTypeAdapter extends TypeAdapter<CreditBalance> {

    private final Gson gson;
    private volatile TypeAdapter<List<Transaction>> creditsAdapter;
    private volatile TypeAdapter<Double> balanceAdapter;

    CreditWrapperTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public CreditBalance read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      List<Transaction> v0 = null;
      // The primitive default means a missing or JSON-null "balance" yields 0.0 rather than null.
      // For example, {"credits":[]} reads as an empty list with balance 0.0.
      double v1 = 0;
      while (in.hasNext()) {
        String _name = in.nextName();
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "credits":
            TypeAdapter<List<Transaction>> creditsAdapter = this.creditsAdapter;
            if (creditsAdapter == null) {
              creditsAdapter = this.creditsAdapter =
                  (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(List.class, Transaction.class));
            }
            v0 = creditsAdapter.read(in);
            break;
          case "balance":
            TypeAdapter<Double> balanceAdapter = this.balanceAdapter;
            if (balanceAdapter == null) {
              balanceAdapter = this.balanceAdapter = gson.getAdapter(Double.class);
            }
            // The Double is unboxed here. JSON nulls were skipped before the switch, so this
            // adapter is only reached with a non-null token.
            v1 = balanceAdapter.read(in);
            break;
          default:
            in.skipValue();
            break;
        }
      }
      in.endObject();
      return new AutoValue_CreditWrapper(v0, v1);
    }

    @Override
    public void write(JsonWriter out, CreditBalance object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("credits");
      if (object.getCredits() == null) {
        out.nullValue();
      } else {
        TypeAdapter<List<Transaction>> creditsAdapter = this.creditsAdapter;
        if (creditsAdapter == null) {
          creditsAdapter = this.creditsAdapter =
              (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(List.class, Transaction.class));
        }
        creditsAdapter.write(out, object.getCredits());
      }
      // There is no null check because the balance is primitive: getAmount() is written on every
      // call, so a balance that was missing on read comes back out as a number rather than being
      // omitted.
      out.name("balance");
      TypeAdapter<Double> balanceAdapter = this.balanceAdapter;
      if (balanceAdapter == null) {
        balanceAdapter = this.balanceAdapter = gson.getAdapter(Double.class);
      }
      balanceAdapter.write(out, object.getAmount());
      out.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter("
          + "CreditWrapper"
          + ")";
    }
  }
}
