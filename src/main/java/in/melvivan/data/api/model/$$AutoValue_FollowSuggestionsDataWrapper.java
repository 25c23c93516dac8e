/*
 * Immutable pair of an int userInterest and a required list of UserData. userInterest is returned
 * by getSuggestionType and the list by getUsers, and equals compares along those pairings.
 */
package in.melvivan.data.api.model;

import java.util.List;

abstract class $$AutoValue_FollowSuggestionsDataWrapper extends FollowSuggestionsDataWrapper {

  private final int userInterest;

  private final List<UserData> followSuggestions;

  $$AutoValue_FollowSuggestionsDataWrapper(
      int userInterest,
      List<UserData> followSuggestions) {
    this.userInterest = userInterest;
    // Only the list needs a null check, since userInterest is a primitive.
    if (followSuggestions == null) {
      throw new NullPointerException("Null followSuggestions");
    }
    this.followSuggestions = followSuggestions;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FollowSuggestionsDataWrapper) {
      FollowSuggestionsDataWrapper that = (FollowSuggestionsDataWrapper) o;
      // The suggestion type compares by ==, the users by ordered list equality, so the same users
      // in another order do not match.
      return (this.userInterest == that.getSuggestionType())
           && (this.followSuggestions.equals(that.getUsers()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= userInterest;
    h *= 1000003;
    h ^= followSuggestions.hashCode();
    return h;
  }

  @Override
  public List<UserData> getUsers() {
    return followSuggestions;
  }

  @Override
  public int getSuggestionType() {
    return userInterest;
  }

  @Override
  public String toString() {
    // Labels use field names, so "userInterest=" shows the getSuggestionType value and
    // "followSuggestions=" the getUsers list.
    return "FollowSuggestionsDataWrapper{"
        + "userInterest=" + userInterest + ", "
        + "followSuggestions=" + followSuggestions
        + "}";
  }

}
