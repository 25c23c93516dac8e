/*
 * Holds a user's id, username, display name, bio, thumbnail URL, reputation, position and
 * timestamp as one immutable value. Every reference field may be null. equals, hashCode and
 * toString walk the eight fields in declaration order: ints compare directly, and objects compare
 * with a null-safe equals.
 */
package in.melvivan.data.api.model;

import java.util.Date;

/** Value holder for LeaderData: one final field per property, in the constructor order of $AutoValue_LeaderData. */
abstract class $$AutoValue_LeaderData extends LeaderData {

  private final int userId;
  private final String username;
  private final String displayName;
  private final String bio;
  private final String thumbUrl;
  private final int reputation;
  private final int position;
  private final Date timestamp;

  /**
   * Nothing is checked, so any of the five reference arguments may be null. The Date reference is
   * stored as passed and is shared with the caller, so mutating it later changes this value's
   * equality and hash.
   */
  $$AutoValue_LeaderData(int userId, String username, String displayName, String bio, String thumbUrl, int reputation, int position, Date timestamp) {
    this.userId = userId;
    this.username = username;
    this.displayName = displayName;
    this.bio = bio;
    this.thumbUrl = thumbUrl;
    this.reputation = reputation;
    this.position = position;
    this.timestamp = timestamp;
  }

  @Override
  public int getUserId() {
    return userId;
  }

  @Override
  public String getUsername() {
    return username;
  }

  @Override
  public String getDisplayName() {
    return displayName;
  }

  @Override
  public String getBio() {
    return bio;
  }

  @Override
  public String getThumbUrl() {
    return thumbUrl;
  }

  @Override
  public int getReputation() {
    return reputation;
  }

  @Override
  public int getPosition() {
    return position;
  }

  @Override
  public Date getTimestamp() {
    return timestamp;
  }

  @Override
  public String toString() {
    return "LeaderData{"
        + "userId=" + userId
        + ", username=" + username
        + ", displayName=" + displayName
        + ", bio=" + bio
        + ", thumbUrl=" + thumbUrl
        + ", reputation=" + reputation
        + ", position=" + position
        + ", timestamp=" + timestamp
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LeaderData) {
      LeaderData that = (LeaderData) o;
      // Ints compare with ==. The timestamps compare through Date.equals, which compares
      // millisecond values, so two different Date objects for the same instant match.
      return this.userId == that.getUserId()
          && (this.username == null ? that.getUsername() == null : this.username.equals(that.getUsername()))
          && (this.displayName == null ? that.getDisplayName() == null : this.displayName.equals(that.getDisplayName()))
          && (this.bio == null ? that.getBio() == null : this.bio.equals(that.getBio()))
          && (this.thumbUrl == null ? that.getThumbUrl() == null : this.thumbUrl.equals(that.getThumbUrl()))
          && this.reputation == that.getReputation()
          && this.position == that.getPosition()
          && (this.timestamp == null ? that.getTimestamp() == null : this.timestamp.equals(that.getTimestamp()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Trace with userId 7 and every other field null or 0. First, 1 * 1000003 = 1000003, and XOR 7
    // gives 1000004. Each later step multiplies by 1000003 and XORs in 0, wrapping on overflow.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= userId;
    h$ *= 1000003;
    h$ ^= (username == null) ? 0 : username.hashCode();
    h$ *= 1000003;
    h$ ^= (displayName == null) ? 0 : displayName.hashCode();
    h$ *= 1000003;
    h$ ^= (bio == null) ? 0 : bio.hashCode();
    h$ *= 1000003;
    h$ ^= (thumbUrl == null) ? 0 : thumbUrl.hashCode();
    h$ *= 1000003;
    h$ ^= reputation;
    h$ *= 1000003;
    h$ ^= position;
    h$ *= 1000003;
    h$ ^= (timestamp == null) ? 0 : timestamp.hashCode();
    return h$;
  }
}
