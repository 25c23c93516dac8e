/*
 * Value holder for follow suggestions: a list of user profiles, a PortfolioGroups value and a list
 * of integers named order, each under its own JSON name. None of the three is checked for null, so
 * equals and hashCode treat null as a valid state: instances with null in the same places are
 * equal, and a null field adds 0 to the hash.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class UserFollowSuggestionsWrapper extends UserFollowSuggestions {
  private final List<UserProfile> suggestions;
  private final PortfolioGroups users;
  private final List<Integer> order;
  UserFollowSuggestionsWrapper(
      List<UserProfile> suggestions,
      PortfolioGroups users,
      List<Integer> order) {
    // Stored as given, with no null check and no copy.
    this.suggestions = suggestions;
    this.users = users;
    this.order = order;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any UserFollowSuggestions through its accessors, field by field, with a null-aware
    // test for each.
    if (o instanceof UserFollowSuggestions) {
      UserFollowSuggestions that = (UserFollowSuggestions) o;
      return (this.suggestions == null ? that.suggestions() == null : this.suggestions.equals(that.suggestions()))
           && (this.users == null ? that.users() == null : this.users.equals(that.users()))
           && (this.order == null ? that.order() == null : this.order.equals(that.order()));
    }
    return false;
  }

  @SerializedName(value = "suggestions")
  @Override
  public List<UserProfile> suggestions() {
    return suggestions;
  }

  @SerializedName(value = "users")
  @Override
  public PortfolioGroups users() {
    return users;
  }

  @SerializedName(value = "order")
  @Override
  public List<Integer> order() {
    return order;
  }

  @Override
  public int hashCode() {
    // The same multiply-by-1000003-then-XOR fold used by the other models, in field order, with 0
    // standing in for a null field.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (suggestions == null) ? 0 : suggestions.hashCode();
    h$ *= 1000003;
    h$ ^= (users == null) ? 0 : users.hashCode();
    h$ *= 1000003;
    h$ ^= (order == null) ? 0 : order.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    // The string form labels the fields followSuggestions, groupedFollowSuggestions and order.
    return "UserFollowSuggestionsWrapper{"
        + "followSuggestions=" + suggestions + ", "
        + "groupedFollowSuggestions=" + users + ", "
        + "order=" + order
        + "}";
  }

}
