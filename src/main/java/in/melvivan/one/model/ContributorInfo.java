/*
 * Abstract model holding one integer read from the contributor_status JSON key; Gson reaches it
 * through the AutoContributorStatus.ContributorStatusTypeAdapter that typeAdapter returns.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ContributorInfo {

  public static TypeAdapter<ContributorInfo> typeAdapter(Gson gson) {
    return new AutoContributorStatus.ContributorStatusTypeAdapter(gson);
  }

  @SerializedName("contributor_status")
  public abstract int getContributorStatus();
}
