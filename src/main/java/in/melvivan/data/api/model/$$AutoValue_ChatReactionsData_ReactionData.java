/*
 * Holds one reaction entry: a count, a name returned by getEmoji and a list of ids returned by
 * getReactorIds, all required to be non-null. Equals compares the three by value against any
 * ChatReactionsData.ReactionData, and hashCode mixes them in the same order.
 */
package in.melvivan.data.api.model;

import java.util.List;

abstract class $$AutoValue_ChatReactionsData_ReactionData extends ChatReactionsData.ReactionData {

  /**
   * A boxed Integer checked for null, so equals and hashCode can call its methods directly, and
   * two equal counts match even when they are distinct objects.
   */
  private final Integer count;

  private final String name;

  /**
   * Nothing here ties this list's size to count; the two are stored independently.
   */
  private final List<Integer> users;

  $$AutoValue_ChatReactionsData_ReactionData(
      Integer count,
      String name,
      List<Integer> users) {
    if (count == null) {
      throw new NullPointerException("Null count");
    }
    this.count = count;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (users == null) {
      throw new NullPointerException("Null users");
    }
    this.users = users;
  }

  @Override
  public Integer getCount() {
    return count;
  }

  @Override
  public String getEmoji() {
    return name;
  }

  @Override
  public List<Integer> getReactorIds() {
    return users;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChatReactionsData.ReactionData) {
      ChatReactionsData.ReactionData that = (ChatReactionsData.ReactionData) o;
      // List equality is element by element, so the same ids in a different order make two entries
      // unequal.
      return (this.count.equals(that.getCount()))
           && (this.name.equals(that.getEmoji()))
           && (this.users.equals(that.getReactorIds()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.count.hashCode();
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.users.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ReactionData{"
        + "count=" + count + ", "
        + "name=" + name + ", "
        + "users=" + users
        + "}";
  }

}
