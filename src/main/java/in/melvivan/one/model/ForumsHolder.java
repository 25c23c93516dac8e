/*
 * Wraps a list of MarketSnapshot2 entries under the JSON key "forums"; typeAdapter hands Gson
 * conversion to the adapter nested in UserPubsWrapper, built from the given Gson.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class ForumsHolder {
  @SerializedName("forums")
  public abstract List<MarketSnapshot2> forums();

  public static TypeAdapter<ForumsHolder> typeAdapter(Gson gson) {
    return new UserPubsWrapper.UserPubsWrapperAdapter(gson);
  }
}
