/*
 * Groups six required lists for a discover screen into one immutable value. Five lists are of
 * ChannelData and one is of UserData. Each list is exposed through a getter tied to a snake_case
 * JSON key. equals, hashCode and toString use all six lists in constructor order.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

abstract class $$AutoValue_GroupedDiscoverDataWrapper extends GroupedDiscoverDataWrapper {

  private final List<ChannelData> featuredData;
  private final List<UserData> userData;
  private final List<ChannelData> fnoGainersData;
  private final List<ChannelData> fnoLosersData;
  private final List<ChannelData> nifty50GainersData;
  private final List<ChannelData> nifty50LosersData;

  $$AutoValue_GroupedDiscoverDataWrapper(
      List<ChannelData> featuredData,
      List<UserData> userData,
      List<ChannelData> fnoGainersData,
      List<ChannelData> fnoLosersData,
      List<ChannelData> nifty50GainersData,
      List<ChannelData> nifty50LosersData) {
    // Nulls are rejected in parameter order, so the message names the first null list. An empty
    // list is accepted.
    if (featuredData == null) {
      throw new NullPointerException("Null featuredData");
    }
    this.featuredData = featuredData;
    if (userData == null) {
      throw new NullPointerException("Null userData");
    }
    this.userData = userData;
    if (fnoGainersData == null) {
      throw new NullPointerException("Null fnoGainersData");
    }
    this.fnoGainersData = fnoGainersData;
    if (fnoLosersData == null) {
      throw new NullPointerException("Null fnoLosersData");
    }
    this.fnoLosersData = fnoLosersData;
    if (nifty50GainersData == null) {
      throw new NullPointerException("Null nifty50GainersData");
    }
    this.nifty50GainersData = nifty50GainersData;
    if (nifty50LosersData == null) {
      throw new NullPointerException("Null nifty50LosersData");
    }
    this.nifty50LosersData = nifty50LosersData;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GroupedDiscoverDataWrapper) {
      GroupedDiscoverDataWrapper that = (GroupedDiscoverDataWrapper) o;
      // Each field is matched to the getter that returns it: featuredData with getForums, userData
      // with getUsers, and nifty50GainersData and nifty50LosersData with getNiftyGainers and
      // getNiftyLosers. The lists are compared element-by-element in order.
      return (this.featuredData.equals(that.getForums()))
          && (this.userData.equals(that.getUsers()))
          && (this.fnoGainersData.equals(that.getFnoGainers()))
          && (this.fnoLosersData.equals(that.getFnoLosers()))
          && (this.nifty50GainersData.equals(that.getNiftyGainers()))
          && (this.nifty50LosersData.equals(that.getNiftyLosers()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The fold runs in constructor order, so moving the same list contents between two fields
    // usually gives a different hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= featuredData.hashCode();
    h$ *= 1000003;
    h$ ^= userData.hashCode();
    h$ *= 1000003;
    h$ ^= fnoGainersData.hashCode();
    h$ *= 1000003;
    h$ ^= fnoLosersData.hashCode();
    h$ *= 1000003;
    h$ ^= nifty50GainersData.hashCode();
    h$ *= 1000003;
    h$ ^= nifty50LosersData.hashCode();
    return h$;
  }

  /**
   * The key forums is backed by the field featuredData. toString therefore prints this list under
   * the label featuredData, not forums.
   */
  @SerializedName("forums")
  @Override
  public List<ChannelData> getForums() {
    return featuredData;
  }

  @SerializedName("fno_gainers")
  @Override
  public List<ChannelData> getFnoGainers() {
    return fnoGainersData;
  }

  @SerializedName("fno_losers")
  @Override
  public List<ChannelData> getFnoLosers() {
    return fnoLosersData;
  }

  /**
   * The key nifty_gainers is backed by nifty50GainersData. Likewise, nifty_losers below is backed
   * by nifty50LosersData.
   */
  @SerializedName("nifty_gainers")
  @Override
  public List<ChannelData> getNiftyGainers() {
    return nifty50GainersData;
  }

  @SerializedName("nifty_losers")
  @Override
  public List<ChannelData> getNiftyLosers() {
    return nifty50LosersData;
  }

  /**
   * userData is the only list of UserData here. Every other list holds ChannelData.
   */
  @SerializedName("users")
  @Override
  public List<UserData> getUsers() {
    return userData;
  }

  @Override
  public String toString() {
    // Labels follow the field names, not the JSON keys. Each list prints through its own toString.
    return "GroupedDiscoverDataWrapper{"
        + "featuredData=" + featuredData + ", "
        + "userData=" + userData + ", "
        + "fnoGainersData=" + fnoGainersData + ", "
        + "fnoLosersData=" + fnoLosersData + ", "
        + "nifty50GainersData=" + nifty50GainersData + ", "
        + "nifty50LosersData=" + nifty50LosersData
        + "}";
  }
}
