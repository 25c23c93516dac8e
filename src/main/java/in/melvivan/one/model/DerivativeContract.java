/*
 * Abstract Gson-mapped contract view: five getters bound by @SerializedName to the JSON keys
 * expiry, q, product, pub_id and chain, plus a typeAdapter factory returning
 * AutoValue_OptionChain.OptionChainTypeAdapter for the given Gson.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class DerivativeContract {
  @SerializedName("expiry")
  public abstract in.melvivan.one.model.OptionExpiry getExpiry();

  @SerializedName("q")
  public abstract in.melvivan.one.model.QuoteLevel getQuery();

  @SerializedName("product")
  public abstract String getProduct();

  @SerializedName("pub_id")
  public abstract Integer getPubId();

  @SerializedName("chain")
  public abstract List<ChainLink> getChain();

  public static com.google.gson.TypeAdapter<DerivativeContract> typeAdapter(com.google.gson.Gson gson) {
    return new AutoValue_OptionChain.OptionChainTypeAdapter(gson);
  }
}
