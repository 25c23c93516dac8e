/*
 * Groups a count, a ChatThread and a UserProfile, none with a @SerializedName key; typeAdapter
 * hands Gson conversion to the adapter nested in AutoValue_ItemValue.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class ItemValue {
  public abstract int count();

  public abstract ChatThread details();

  public abstract UserProfile status();

  public static TypeAdapter<ItemValue> typeAdapter(Gson gson) {
    return new AutoValue_ItemValue.ItemValueTypeAdapter(gson);
  }
}
