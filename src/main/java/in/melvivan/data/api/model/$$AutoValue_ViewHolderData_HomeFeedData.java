/*
 * Immutable value bundling lists of posts, users and channels with one FormInfoData. All four take
 * part in equality, hashing and the text form. The lists are kept by reference, so a later change
 * to a mutable list changes this value's hash. Each getter exposes a field under a different name:
 * getPosts returns postDataList, getUsers returns userDataList and getChannels returns
 * featureClubList.
 */
package in.melvivan.data.api.model;

import java.util.List;

abstract class $$AutoValue_ViewHolderData_HomeFeedData extends ViewHolderData.HomeFeedData {

  private final List<PostData> postDataList;
  private final List<UserData> userDataList;
  private final List<ChannelData> featureClubList;
  private final FormInfoData formInfoData;

  $$AutoValue_ViewHolderData_HomeFeedData(List<PostData> postDataList, List<UserData> userDataList, List<ChannelData> featureClubList, FormInfoData formInfoData) {
    this.postDataList = postDataList;
    this.userDataList = userDataList;
    this.featureClubList = featureClubList;
    this.formInfoData = formInfoData;
  }

  @Override
  public List<PostData> getPosts() {
    return postDataList;
  }

  @Override
  public List<UserData> getUsers() {
    return userDataList;
  }

  @Override
  public List<ChannelData> getChannels() {
    return featureClubList;
  }

  @Override
  public FormInfoData getFormInfo() {
    return formInfoData;
  }

  @Override
  public String toString() {
    return "HomeFeedData{"
        + "postDataList=" + postDataList
        + ", userDataList=" + userDataList
        + ", featureClubList=" + featureClubList
        + ", formInfoData=" + formInfoData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.HomeFeedData) {
      ViewHolderData.HomeFeedData that = (ViewHolderData.HomeFeedData) o;
      // All four parts must match, each compared null-safely; the lists use List.equals, so
      // element order counts.
      return (this.postDataList == null ? that.getPosts() == null : this.postDataList.equals(that.getPosts()))
          && (this.userDataList == null ? that.getUsers() == null : this.userDataList.equals(that.getUsers()))
          && (this.featureClubList == null ? that.getChannels() == null : this.featureClubList.equals(that.getChannels()))
          && (this.formInfoData == null ? that.getFormInfo() == null : this.formInfoData.equals(that.getFormInfo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (postDataList == null) ? 0 : postDataList.hashCode();
    h$ *= 1000003;
    h$ ^= (userDataList == null) ? 0 : userDataList.hashCode();
    h$ *= 1000003;
    h$ ^= (featureClubList == null) ? 0 : featureClubList.hashCode();
    h$ *= 1000003;
    // There are four rounds of multiply-and-xor in field order. Null parts add 0 but their
    // multiplies still run, so each part's position changes the result.
    h$ ^= (formInfoData == null) ? 0 : formInfoData.hashCode();
    return h$;
  }

}
