/*
 * Immutable watchlist value made of four ints, a name, a forum list and a description. Equality,
 * hash and toString each walk all seven properties in declaration order. Adding a property
 * therefore means editing the constructor, a getter and all three of those methods together.
 */
package in.melvivan.data.api.model;

import java.util.List;

/** Value holder for WatchlistData: one final field per property, in the constructor order of $AutoValue_WatchlistData. */
abstract class $$AutoValue_WatchlistData extends WatchlistData {

  private final int id;
  private final String name;
  private final int sortOrder;
  private final int status;
  private final List<UserPubData> forums;
  private final String description;
  private final int visibility;

  /**
   * Four of the seven parameters are ints (id, sortOrder, status, visibility), so an argument in
   * the wrong slot still compiles; callers must follow this exact order.
   */
  $$AutoValue_WatchlistData(int id, String name, int sortOrder, int status, List<UserPubData> forums, String description, int visibility) {
    this.id = id;
    this.name = name;
    this.sortOrder = sortOrder;
    this.status = status;
    this.forums = forums;
    this.description = description;
    this.visibility = visibility;
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public int getSortOrder() {
    return sortOrder;
  }

  @Override
  public int getStatus() {
    return status;
  }

  @Override
  public List<UserPubData> getForums() {
    return forums;
  }

  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public int getVisibility() {
    return visibility;
  }

  @Override
  public String toString() {
    return "WatchlistData{"
        + "id=" + id
        + ", name=" + name
        + ", sortOrder=" + sortOrder
        + ", status=" + status
        + ", forums=" + forums
        + ", description=" + description
        + ", visibility=" + visibility
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WatchlistData) {
      WatchlistData that = (WatchlistData) o;
      // Int comparisons are interleaved with null-safe object comparisons in declaration order.
      // The first mismatch ends evaluation, so a differing id is rejected before any string or
      // list is compared.
      return this.id == that.getId()
          && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && this.sortOrder == that.getSortOrder()
          && this.status == that.getStatus()
          && (this.forums == null ? that.getForums() == null : this.forums.equals(that.getForums()))
          && (this.description == null ? that.getDescription() == null : this.description.equals(that.getDescription()))
          && this.visibility == that.getVisibility();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next property. For id 7 the value after
    // the id step is 1000003 ^ 7 = 1000004, which is multiplied again before the name goes in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= sortOrder;
    h$ *= 1000003;
    h$ ^= status;
    h$ *= 1000003;
    // The forum list hashes through List.hashCode, so its order matters; an empty list adds 1
    // while null adds 0.
    h$ ^= (forums == null) ? 0 : forums.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    h$ *= 1000003;
    h$ ^= visibility;
    return h$;
  }
}
