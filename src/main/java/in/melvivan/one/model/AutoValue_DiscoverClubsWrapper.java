/*
 * Immutable holder of two lists: clubs not joined, typed as Category, and clubs joined, typed as
 * Pub. It uses value-based equality. The constructor rejects nulls, so the getters, equals and
 * hashCode can use both lists without checks.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class AutoValue_DiscoverClubsWrapper extends ClubMembership {

  private final List<Category> unjoinedClubs;
  private final List<Pub> joinedClubs;

  AutoValue_DiscoverClubsWrapper(
      List<Category> unjoinedClubs,
      List<Pub> joinedClubs) {
    if (unjoinedClubs == null) {
      throw new NullPointerException("Null unJoinedClubs");
    }
    this.unjoinedClubs = unjoinedClubs;
    if (joinedClubs == null) {
      throw new NullPointerException("Null joinedClubs");
    }
    this.joinedClubs = joinedClubs;
  }

  @SerializedName(value = "unjoined_clubs")
  @Override
  public List<Category> getUnjoinedClubs() {
    return unjoinedClubs;
  }

  @SerializedName(value = "joined_clubs")
  @Override
  public List<Pub> getJoinedClubs() {
    return joinedClubs;
  }

  @Override
  public String toString() {
    return "DiscoverClubsWrapper{"
        + "unJoinedClubs=" + unjoinedClubs + ", "
        + "joinedClubs=" + joinedClubs
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ClubMembership, not only this class, and compares lists by content through the
    // other object's getters. So two objects whose lists hold the same elements in the same order
    // are equal.
    if (o instanceof ClubMembership) {
      ClubMembership that = (ClubMembership) o;
      return (this.unjoinedClubs.equals(that.getUnjoinedClubs()))
           && (this.joinedClubs.equals(that.getJoinedClubs()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-then-xor hash over both lists' contents, which keeps it consistent with equals. The
    // seed 1 is multiplied by 1000003 before each list hash is mixed in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.unjoinedClubs.hashCode();
    h$ *= 1000003;
    h$ ^= this.joinedClubs.hashCode();
    return h$;
  }

}
