/*
 * Stores the reset amount for ResetPortfolioRequest and converts it to and from a one-key JSON
 * object, {"reset_amt": n}. The nested adapter fetches Gson's Integer adapter lazily into a
 * volatile field that read and write share.
 */
package app.trading;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class ResetPortfolioRequestValue extends $AutoValue_ResetPortfolioRequest {
  ResetPortfolioRequestValue(
      Integer resetAmt) {
    super(resetAmt);
  }

  static final class ResetPortfolioRequestTypeAdapter extends TypeAdapter<ResetPortfolioRequest> {
    private final Gson gson;
    /**
     * Filled on first use by either read or write; two racing threads may each fetch it from the
     * same Gson, and the later store wins.
     */
    private volatile TypeAdapter<Integer> integerAdapter;

    ResetPortfolioRequestTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings({"nullness", "unchecked", "rawtypes"})
    public ResetPortfolioRequest read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // A missing or null reset_amt leaves this null, so read never substitutes zero: {} and
      // {"reset_amt": null} both give a request whose getResetAmt returns null.
      Integer resetAmt = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "reset_amt": {
            TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
            if (integerTypeAdapter == null) {
              this.integerAdapter = integerTypeAdapter = this.gson.getAdapter(Integer.class);
            }
            resetAmt = integerTypeAdapter.read(in);
            break;
          }
          default:
            in.skipValue();
        }
      }
      in.endObject();
      return new ResetPortfolioRequestValue(resetAmt);
    }

    @Override
    public void write(JsonWriter out, ResetPortfolioRequest value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("reset_amt");
      Integer resetAmt = value.getResetAmt();
      // A null amount is written as JSON null under the key, so of(null) round-trips to a null
      // amount rather than 0.
      if (resetAmt == null) {
        out.nullValue();
      } else {
        TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
        if (integerTypeAdapter == null) {
          this.integerAdapter = integerTypeAdapter = this.gson.getAdapter(Integer.class);
        }
        integerTypeAdapter.write(out, resetAmt);
      }
      out.endObject();
    }

    @Override
    public String toString() {
      return new StringBuilder("TypeAdapter(").append("ResetPortfolioRequest").append(")").toString();
    }
  }
}
