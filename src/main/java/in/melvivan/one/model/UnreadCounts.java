/*
 * Wraps the badge counts read from the unread_counts JSON key, with a Gson adapter supplied by
 * typeAdapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class UnreadCounts {
  @SerializedName("unread_counts")
  public abstract BadgeCounts getUnreadCounts();

  public static TypeAdapter<UnreadCounts> typeAdapter(Gson gson) {
    return new AutoValueUnreadCountWrapper.UnreadCountWrapperTypeAdapter(gson);
  }
}
