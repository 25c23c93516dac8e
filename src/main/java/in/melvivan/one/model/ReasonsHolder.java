/*
 * Wraps a list of ItemSummary entries under the JSON key "reasons"; typeAdapter hands Gson
 * conversion to the adapter nested in DownVoteReasonsWrapper, built from the given Gson.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class ReasonsHolder {
  @SerializedName("reasons")
  public abstract List<ItemSummary> reasons();

  public static TypeAdapter<ReasonsHolder> typeAdapter(Gson gson) {
    return new DownVoteReasonsWrapper.DownVoteReasonsWrapperAdapter(gson);
  }
}
