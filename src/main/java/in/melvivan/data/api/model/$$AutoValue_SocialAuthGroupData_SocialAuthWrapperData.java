/*
 * Groups SocialAuthData lists under four keys, TW, FB, LI and TG, with one list per platform. No
 * list is null-checked, so a missing group stays null rather than becoming empty. equals and
 * hashCode handle null for each list on its own.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

abstract class $$AutoValue_SocialAuthGroupData_SocialAuthWrapperData extends SocialAuthGroupData.SocialAuthWrapperData {

  private final List<SocialAuthGroupData.SocialAuthData> twitterList;

  private final List<SocialAuthGroupData.SocialAuthData> facebookList;

  private final List<SocialAuthGroupData.SocialAuthData> linkedInList;

  private final List<SocialAuthGroupData.SocialAuthData> telegramList;

  $$AutoValue_SocialAuthGroupData_SocialAuthWrapperData(
      List<SocialAuthGroupData.SocialAuthData> twitterList,
      List<SocialAuthGroupData.SocialAuthData> facebookList,
      List<SocialAuthGroupData.SocialAuthData> linkedInList,
      List<SocialAuthGroupData.SocialAuthData> telegramList) {
    // A null list and an empty list are kept apart. equals treats them as unequal, and hashCode
    // adds 0 for null but 1 for an empty list.
    this.twitterList = twitterList;
    this.facebookList = facebookList;
    this.linkedInList = linkedInList;
    this.telegramList = telegramList;
  }

  @SerializedName(value="TW")
  @Override
  public List<SocialAuthGroupData.SocialAuthData> getTwitterAuths() {
    return twitterList;
  }

  @SerializedName(value="FB")
  @Override
  public List<SocialAuthGroupData.SocialAuthData> getFacebookAuths() {
    return facebookList;
  }

  @SerializedName(value="LI")
  @Override
  public List<SocialAuthGroupData.SocialAuthData> getLinkedInAuths() {
    return linkedInList;
  }

  @SerializedName(value="TG")
  @Override
  public List<SocialAuthGroupData.SocialAuthData> getTelegramAuths() {
    return telegramList;
  }

  @Override
  public String toString() {
    return "SocialAuthWrapperData{"
        + "twitterList=" + twitterList + ", "
        + "facebookList=" + facebookList + ", "
        + "linkedInList=" + linkedInList + ", "
        + "telegramList=" + telegramList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SocialAuthGroupData.SocialAuthWrapperData) {
      SocialAuthGroupData.SocialAuthWrapperData that = (SocialAuthGroupData.SocialAuthWrapperData) o;
      // List.equals compares entries pairwise in order, so the same entries in a different order
      // do not match. Each entry is compared by SocialAuthData equality.
      return ((this.twitterList == null) ? (that.getTwitterAuths() == null) : this.twitterList.equals(that.getTwitterAuths()))
           && ((this.facebookList == null) ? (that.getFacebookAuths() == null) : this.facebookList.equals(that.getFacebookAuths()))
           && ((this.linkedInList == null) ? (that.getLinkedInAuths() == null) : this.linkedInList.equals(that.getLinkedInAuths()))
           && ((this.telegramList == null) ? (that.getTelegramAuths() == null) : this.telegramList.equals(that.getTelegramAuths()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The four lists are folded in the fixed order TW, FB, LI, TG. Swapping the contents of two
    // groups therefore generally changes the hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (twitterList == null) ? 0 : twitterList.hashCode();
    h$ *= 1000003;
    h$ ^= (facebookList == null) ? 0 : facebookList.hashCode();
    h$ *= 1000003;
    h$ ^= (linkedInList == null) ? 0 : linkedInList.hashCode();
    h$ *= 1000003;
    h$ ^= (telegramList == null) ? 0 : telegramList.hashCode();
    return h$;
  }

}
