/*
 * Abstract wrapper around a list of Reputation entries read from the JSON key reputation.
 * createTypeAdapter returns a new Gson adapter each call.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class ReputationWrapper {


  @SerializedName("reputation")
  public abstract List<Reputation> getReputation();

  /**
   * Prepares a gson TypeAdapter for serializing {@link ReputationWrapper} objects.
   */
  public static TypeAdapter<ReputationWrapper> createTypeAdapter(Gson gson) {
    return new AutoValueReputationWrapper.ReputationWrapperTypeAdapter(gson);
  }
}
