/*
 * Gson adapter between a JSON object and an option-chain value with five properties. read collects
 * "expiry", "product", "pub_id", "q" and "chain" into locals, skipping nulls and unknown keys, and
 * passes them to the constructor in that order. write emits the same five keys from the getters.
 * Each nested adapter is looked up from Gson on first use and cached in a volatile field shared by
 * both directions.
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

final class AutoValue_OptionChain extends $AutoValue_OptionChain {

  /**
   * The arguments must stay in the order expiry, product, pubId, price, chains, matching the read
   * path's v0 to v4.
   */
  AutoValue_OptionChain(
      OptionExpiry expiry,
      String product,
      Integer pubId,
      QuoteLevel price,
      List<ChainLink> chains) {
    super(expiry, product, pubId, price, chains);
  }

  static final class OptionChainTypeAdapter extends TypeAdapter<DerivativeContract> {

    private final Gson gson;
    private volatile TypeAdapter<OptionExpiry> expiryAdapter;
    private volatile TypeAdapter<String> productAdapter;
    /**
     * The adapter is boxed Integer, and the local v2 is too, so a missing or null "pub_id" stays
     * null instead of becoming 0.
     */
    private volatile TypeAdapter<Integer> pubIdAdapter;
    /**
     * Caches the adapter for the "q" key, whose QuoteLevel becomes the fourth constructor
     * argument.
     */
    private volatile TypeAdapter<QuoteLevel> qAdapter;
    private volatile TypeAdapter<List<ChainLink>> chainAdapter;

    OptionChainTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public DerivativeContract read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      OptionExpiry v0 = null;
      String v1 = null;
      Integer v2 = null;
      QuoteLevel v3 = null;
      List<ChainLink> v4 = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // Null values are consumed and skipped, so their locals keep the initial null.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "expiry":
            TypeAdapter<OptionExpiry> expiryAdapter = this.expiryAdapter;
            if (expiryAdapter == null) {
              expiryAdapter = this.expiryAdapter = gson.getAdapter(OptionExpiry.class);
            }
            v0 = expiryAdapter.read(in);
            break;
          case "product":
            TypeAdapter<String> productAdapter = this.productAdapter;
            if (productAdapter == null) {
              productAdapter = this.productAdapter = gson.getAdapter(String.class);
            }
            v1 = productAdapter.read(in);
            break;
          case "pub_id":
            TypeAdapter<Integer> pubIdAdapter = this.pubIdAdapter;
            if (pubIdAdapter == null) {
              pubIdAdapter = this.pubIdAdapter = gson.getAdapter(Integer.class);
            }
            v2 = pubIdAdapter.read(in);
            break;
          // JSON key "q" fills the fourth property (v3); on write the same key is filled from
          // getQuery().
          case "q":
            TypeAdapter<QuoteLevel> qAdapter = this.qAdapter;
            if (qAdapter == null) {
              qAdapter = this.qAdapter = gson.getAdapter(QuoteLevel.class);
            }
            v3 = qAdapter.read(in);
            break;
          case "chain":
            TypeAdapter<List<ChainLink>> chainAdapter = this.chainAdapter;
            if (chainAdapter == null) {
              // The raw cast is needed because getParameterized returns a TypeToken<?>; the
              // parameterized token gives Gson the ChainLink element type.
              chainAdapter = this.chainAdapter =
                  (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(List.class, ChainLink.class));
            }
            v4 = chainAdapter.read(in);
            break;
          default:
            // Other keys have their whole value skipped, nested content included.
            in.skipValue();
            break;
        }
      }
      in.endObject();
      // A repeated key leaves only its last value, since each occurrence overwrites the local.
      return new AutoValue_OptionChain(v0, v1, v2, v3, v4);
    }

    @Override
    public void write(JsonWriter out, DerivativeContract object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      // All five keys are always written, each as an explicit JSON null when its getter returns
      // null.
      out.name("expiry");
      if (object.getExpiry() == null) {
        out.nullValue();
      } else {
        TypeAdapter<OptionExpiry> expiryAdapter = this.expiryAdapter;
        if (expiryAdapter == null) {
          expiryAdapter = this.expiryAdapter = gson.getAdapter(OptionExpiry.class);
        }
        expiryAdapter.write(out, object.getExpiry());
      }
      out.name("product");
      if (object.getProduct() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> productAdapter = this.productAdapter;
        if (productAdapter == null) {
          productAdapter = this.productAdapter = gson.getAdapter(String.class);
        }
        productAdapter.write(out, object.getProduct());
      }
      out.name("pub_id");
      if (object.getPubId() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Integer> pubIdAdapter = this.pubIdAdapter;
        if (pubIdAdapter == null) {
          pubIdAdapter = this.pubIdAdapter = gson.getAdapter(Integer.class);
        }
        // The null check above keeps a null Integer from reaching this adapter.
        pubIdAdapter.write(out, object.getPubId());
      }
      out.name("q");
      if (object.getQuery() == null) {
        out.nullValue();
      } else {
        TypeAdapter<QuoteLevel> qAdapter = this.qAdapter;
        if (qAdapter == null) {
          qAdapter = this.qAdapter = gson.getAdapter(QuoteLevel.class);
        }
        qAdapter.write(out, object.getQuery());
      }
      out.name("chain");
      if (object.getChain() == null) {
        out.nullValue();
      } else {
        TypeAdapter<List<ChainLink>> chainAdapter = this.chainAdapter;
        if (chainAdapter == null) {
          chainAdapter = this.chainAdapter =
              (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(List.class, ChainLink.class));
        }
        chainAdapter.write(out, object.getChain());
      }
      out.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter("
          + "OptionChain"
          + ")";
    }
  }
}
