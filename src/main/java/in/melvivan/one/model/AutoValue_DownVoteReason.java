/*
 * Value holder for a down-vote reason with an id, a title and a description. It gives field-based
 * equality, hashing and a readable string form, and its getters carry SerializedName keys.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

abstract class AutoValue_DownVoteReason extends ItemSummary {

  private final Integer id;
  private final String title;
  private final String description;

  AutoValue_DownVoteReason(
      Integer id,
      String title,
      String description) {
    // The id may be null. Title and description throw NullPointerException when null, so equals
    // and hashCode can use them without null checks.
    this.id = id;
    Objects.requireNonNull(title, "Null title");
    this.title = title;
    Objects.requireNonNull(description, "Null description");
    this.description = description;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any ItemSummary through its getters, so it can equal another ItemSummary
    // implementation that holds the same three values.
    if (o instanceof ItemSummary) {
      ItemSummary that = (ItemSummary) o;
      return ((this.id == null) ? (that.getId() == null) : this.id.equals(that.getId()))
          && (this.title.equals(that.getTitle()))
          && (this.description.equals(that.getDescription()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each step multiplies by 1000003 and XORs in one field, and a null id adds 0. It uses the
    // same three fields as equals, so equal objects hash alike.
    h *= 1000003;
    h ^= (id == null) ? 0 : id.hashCode();
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= description.hashCode();
    return h;
  }

  @Override
  @SerializedName("description")
  public String getDescription() {
    return description;
  }

  @Override
  @SerializedName("id")
  public Integer getId() {
    return id;
  }

  @Override
  @SerializedName("title")
  public String getTitle() {
    return title;
  }

  @Override
  public String toString() {
    return "DownVoteReason{id=" + id + ", title=" + title + ", description=" + description + "}";
  }

}
