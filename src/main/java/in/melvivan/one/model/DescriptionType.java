/*
 * Holds a text description and an integer type code under the JSON keys "description" and "type";
 * typeAdapter hands Gson conversion to the adapter nested in PaperTradeBanner.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class DescriptionType {
  @SerializedName("description")
  public abstract String description();

  @SerializedName("type")
  public abstract int type();

  public static TypeAdapter<DescriptionType> typeAdapter(Gson gson) {
    return new PaperTradeBanner.PaperTradeBannerAdapter(gson);
  }
}
