/*
 * Gson model wrapping one Tag2 under the key info. Its adapter comes from InfoWrapperImpl.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class InfoWrapper {
  public static TypeAdapter<InfoWrapper> typeAdapter(Gson gson) {
    return new InfoWrapperImpl.InfoWrapperAdapter(gson);
  }

  @SerializedName("info")
  public abstract Tag2 getInfo();
}
