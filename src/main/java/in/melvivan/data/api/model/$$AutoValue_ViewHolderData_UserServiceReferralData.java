/*
 * Immutable pairing of a channel list with a referral wrapper, compared and hashed on both.
 */
package in.melvivan.data.api.model;

import java.util.List;

abstract class $$AutoValue_ViewHolderData_UserServiceReferralData extends ViewHolderData.UserServiceReferralData {

  private final List<ChannelData> channelDataList;
  private final ReferralItemDataWrapper referralDataWrapper;

  /**
   * Both arguments are stored by reference and nulls are accepted; a null list is kept as null
   * rather than replaced by an empty one.
   */
  $$AutoValue_ViewHolderData_UserServiceReferralData(List<ChannelData> channelDataList, ReferralItemDataWrapper referralDataWrapper) {
    this.channelDataList = channelDataList;
    this.referralDataWrapper = referralDataWrapper;
  }

  @Override
  public List<ChannelData> getChannels() {
    return channelDataList;
  }

  @Override
  public ReferralItemDataWrapper getReferral() {
    return referralDataWrapper;
  }

  @Override
  public String toString() {
    return "UserServiceReferralData{"
        + "channelDataList=" + channelDataList
        + ", referralDataWrapper=" + referralDataWrapper
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.UserServiceReferralData) {
      ViewHolderData.UserServiceReferralData that = (ViewHolderData.UserServiceReferralData) o;
      // The channel list is compared first and && stops there when it differs, so referrals are
      // compared only for cards with equal channels. In each part, null matches only null.
      return (this.channelDataList == null ? that.getChannels() == null : this.channelDataList.equals(that.getChannels()))
          && (this.referralDataWrapper == null ? that.getReferral() == null : this.referralDataWrapper.equals(that.getReferral()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null channel list contributes 0 and an empty list contributes 1, so the two cases hash
    // differently, just as equals treats them as different.
    h$ ^= (channelDataList == null) ? 0 : channelDataList.hashCode();
    h$ *= 1000003;
    h$ ^= (referralDataWrapper == null) ? 0 : referralDataWrapper.hashCode();
    return h$;
  }

}
