/*
 * Bundles three lists (posts, chart posts and users) into one immutable value whose equality and
 * hash depend on the list contents. The constructor stores each list reference as passed, so a
 * caller that later changes one of those lists also changes this object's equality and hash.
 */
package in.melvivan.data.api.model;

import java.util.List;

abstract class $$AutoValue_ViewHolderData_TrendingFeedData extends ViewHolderData.TrendingFeedData {

  private final List<PostData> postDataList;
  private final List<PostData> chartPostDataList;
  private final List<UserData> userDataList;

  $$AutoValue_ViewHolderData_TrendingFeedData(List<PostData> postDataList, List<PostData> chartPostDataList, List<UserData> userDataList) {
    this.postDataList = postDataList;
    this.chartPostDataList = chartPostDataList;
    this.userDataList = userDataList;
  }

  @Override
  public List<PostData> getPosts() {
    // Returns the list received as postDataList; the chartPostDataList argument is exposed through
    // getTrendingPosts instead.
    return postDataList;
  }

  @Override
  public List<PostData> getTrendingPosts() {
    return chartPostDataList;
  }

  @Override
  public List<UserData> getUsers() {
    return userDataList;
  }

  @Override
  public String toString() {
    return "TrendingFeedData{"
        + "postDataList=" + postDataList
        + ", chartPostDataList=" + chartPostDataList
        + ", userDataList=" + userDataList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.TrendingFeedData) {
      ViewHolderData.TrendingFeedData that = (ViewHolderData.TrendingFeedData) o;
      // List.equals compares element by element in order, so the same posts in a different order
      // make two feeds unequal. A null list equals only a null list, not an empty one.
      return (this.postDataList == null ? that.getPosts() == null : this.postDataList.equals(that.getPosts()))
          && (this.chartPostDataList == null ? that.getTrendingPosts() == null : this.chartPostDataList.equals(that.getTrendingPosts()))
          && (this.userDataList == null ? that.getUsers() == null : this.userDataList.equals(that.getUsers()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null list contributes 0 while an empty list contributes 1, the List.hashCode of no
    // elements, matching the null-versus-empty distinction that equals makes.
    h$ ^= (postDataList == null) ? 0 : postDataList.hashCode();
    h$ *= 1000003;
    h$ ^= (chartPostDataList == null) ? 0 : chartPostDataList.hashCode();
    h$ *= 1000003;
    h$ ^= (userDataList == null) ? 0 : userDataList.hashCode();
    return h$;
  }

}
