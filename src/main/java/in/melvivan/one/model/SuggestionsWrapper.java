/*
 * Gson model holding a list of suggestion strings under the key suggestions. Its adapter comes
 * from SuggestionsWrapperImpl.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class SuggestionsWrapper {
  public static TypeAdapter<SuggestionsWrapper> typeAdapter(Gson gson) {
    return new SuggestionsWrapperImpl.SuggestionsAdapter(gson);
  }
  @SerializedName("suggestions")
  public abstract List<String> getSuggestions();
}
