/*
 * Holds a title, a content text and an update time as an immutable value compared by all three.
 * The title and updatedAt are required by the constructor; content may be null.
 */
package in.melvivan.data.api.model;

import java.util.Date;
import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_StockSnapshotData extends StockSnapshotData {

  private final String title;

  private final String content;

  /**
   * Required. The Date reference is stored as given, so mutating it afterwards changes equals and
   * hashCode results.
   */
  private final Date updatedAt;

  $$AutoValue_StockSnapshotData(
      String title,
      String content,
      Date updatedAt) {
    // Both null checks run before anything is read, so equals and hashCode can dereference title
    // and updatedAt without checks.
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.content = content;
    if (updatedAt == null) {
      throw new NullPointerException("Null updatedAt");
    }
    this.updatedAt = updatedAt;
  }

  /**
   * Returns the title field. primaryText() returns content, which is the only field that can be
   * null.
   */
  @Override
  public String secondaryText() {
    return title;
  }

  @Override
  public String primaryText() {
    return content;
  }

  @SerializedName("updated_at")
  @Override
  public Date updatedAt() {
    return updatedAt;
  }

  @Override
  public String toString() {
    return "StockSnapshotData{"
        + "title=" + title + ", "
        + "content=" + content + ", "
        + "updatedAt=" + updatedAt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StockSnapshotData) {
      StockSnapshotData that = (StockSnapshotData) o;
      // title and updatedAt are compared directly. content uses a null-safe comparison because it
      // is the only field that may be null.
      return (this.title.equals(that.secondaryText()))
           && ((this.content == null) ? (that.primaryText() == null) : this.content.equals(that.primaryText()))
           && (this.updatedAt.equals(that.updatedAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= (content == null) ? 0 : content.hashCode();
    h$ *= 1000003;
    h$ ^= updatedAt.hashCode();
    return h$;
  }

}
