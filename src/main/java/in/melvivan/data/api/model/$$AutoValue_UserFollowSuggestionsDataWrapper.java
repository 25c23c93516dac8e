package in.melvivan.data.api.model;

import java.util.List;

abstract class $$AutoValue_UserFollowSuggestionsDataWrapper extends UserFollowSuggestionsDataWrapper {

  private final List<UserData> followSuggestions;

  private final GroupedFollowSuggestionsData groupedFollowSuggestionsData;

  private final List<Integer> order;

  /**
   * All three parts are optional and stored as given without copying, so any of them may be null.
   */
  $$AutoValue_UserFollowSuggestionsDataWrapper(
      List<UserData> followSuggestions,
      GroupedFollowSuggestionsData groupedFollowSuggestionsData,
      List<Integer> order) {
    this.followSuggestions = followSuggestions;
    this.groupedFollowSuggestionsData = groupedFollowSuggestionsData;
    this.order = order;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserFollowSuggestionsDataWrapper) {
      UserFollowSuggestionsDataWrapper that = (UserFollowSuggestionsDataWrapper) o;
      // Each part matches only when both sides are null or both are equal. A null list and an
      // empty list are not equal.
      return ((this.followSuggestions == null) ? (that.suggestions() == null) : this.followSuggestions.equals(that.suggestions()))
           && ((this.groupedFollowSuggestionsData == null) ? (that.groupedUsers() == null) : this.groupedFollowSuggestionsData.equals(that.groupedUsers()))
           && ((this.order == null) ? (that.order() == null) : this.order.equals(that.order()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Null parts contribute 0, while an empty list contributes 1, which keeps the two apart in the
    // hash.
    h$ ^= (followSuggestions == null) ? 0 : this.followSuggestions.hashCode();
    h$ *= 1000003;
    h$ ^= (groupedFollowSuggestionsData == null) ? 0 : this.groupedFollowSuggestionsData.hashCode();
    h$ *= 1000003;
    h$ ^= (order == null) ? 0 : this.order.hashCode();
    return h$;
  }

  @Override
  @com.google.gson.annotations.SerializedName("suggestions")
  public List<UserData> suggestions() {
    return followSuggestions;
  }

  /**
   * The JSON key "users" maps to the grouped suggestions here, not to a list.
   */
  @Override
  @com.google.gson.annotations.SerializedName("users")
  public GroupedFollowSuggestionsData groupedUsers() {
    return groupedFollowSuggestionsData;
  }

  @Override
  @com.google.gson.annotations.SerializedName("order")
  public List<Integer> order() {
    // order compares element by element, so the same integers in another sequence make a different
    // value.
    return order;
  }

  @Override
  public String toString() {
    return "UserFollowSuggestionsDataWrapper{"
        + "followSuggestions=" + followSuggestions + ", "
        + "groupedFollowSuggestionsData=" + groupedFollowSuggestionsData + ", "
        + "order=" + order
        + "}";
  }

}
