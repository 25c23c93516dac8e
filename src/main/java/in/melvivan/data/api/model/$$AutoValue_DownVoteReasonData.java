/*
 * Immutable down-vote reason holding an optional Integer id and a required title and description,
 * each read through a getter with the matching serialized name. Equality and hashing cover all
 * three fields, and a null id only matches another null id.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_DownVoteReasonData extends DownVoteReasonData {

  private final Integer id;

  private final String title;

  private final String description;

  $$AutoValue_DownVoteReasonData(
      Integer id,
      String title,
      String description) {
    // The id alone may be null; title and description are checked below and throw
    // NullPointerException when missing.
    this.id = id;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DownVoteReasonData) {
      DownVoteReasonData that = (DownVoteReasonData) o;
      // Boxed ids compare with equals, not ==, so two separate Integer objects holding the same
      // number still match.
      return (this.id == null ? that.getId() == null : this.id.equals(that.getId()))
           && (this.title.equals(that.getTitle()))
           && (this.description.equals(that.getDescription()));
    }
    return false;
  }

  @SerializedName("description")
  @Override
  public String getDescription() {
    return description;
  }

  @SerializedName("id")
  @Override
  public Integer getId() {
    return id;
  }

  @SerializedName("title")
  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Mixes fields in constructor order, multiplying by 1000003 before each XOR so field position
    // affects the hash; a null id contributes 0.
    h ^= (id == null) ? 0 : id.hashCode();
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= description.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "DownVoteReasonData{"
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "description=" + description
        + "}";
  }

}
