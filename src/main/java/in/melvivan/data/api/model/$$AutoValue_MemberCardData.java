/*
 * Holds a user's id, username, display name, thumbnail URL, rank, badge and profile URL as one
 * immutable value. All five strings may be null. equals, hashCode and toString walk the seven
 * fields in declaration order.
 */
package in.melvivan.data.api.model;

/** Value holder for MemberCardData: one final field per property, in the constructor order of $AutoValue_MemberCardData. */
abstract class $$AutoValue_MemberCardData extends MemberCardData {

  private final int userId;
  private final String username;
  private final String displayName;
  private final String thumbUrl;
  private final int rank;
  private final String badge;
  private final String profileUrl;

  /**
   * userId and rank are primitives, so they cannot be null. The five strings are stored exactly as
   * given, null included.
   */
  $$AutoValue_MemberCardData(int userId, String username, String displayName, String thumbUrl, int rank, String badge, String profileUrl) {
    this.userId = userId;
    this.username = username;
    this.displayName = displayName;
    this.thumbUrl = thumbUrl;
    this.rank = rank;
    this.badge = badge;
    this.profileUrl = profileUrl;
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
  public String getThumbUrl() {
    return thumbUrl;
  }

  @Override
  public int getRank() {
    return rank;
  }

  @Override
  public String getBadge() {
    return badge;
  }

  @Override
  public String getProfileUrl() {
    return profileUrl;
  }

  @Override
  public String toString() {
    return "MemberCardData{"
        + "userId=" + userId
        + ", username=" + username
        + ", displayName=" + displayName
        + ", thumbUrl=" + thumbUrl
        + ", rank=" + rank
        + ", badge=" + badge
        + ", profileUrl=" + profileUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MemberCardData) {
      MemberCardData that = (MemberCardData) o;
      // Ints compare with == and strings with a null-safe equals, so two cards match only when all
      // seven values match. The other side may be any MemberCardData implementation.
      return this.userId == that.getUserId()
          && (this.username == null ? that.getUsername() == null : this.username.equals(that.getUsername()))
          && (this.displayName == null ? that.getDisplayName() == null : this.displayName.equals(that.getDisplayName()))
          && (this.thumbUrl == null ? that.getThumbUrl() == null : this.thumbUrl.equals(that.getThumbUrl()))
          && this.rank == that.getRank()
          && (this.badge == null ? that.getBadge() == null : this.badge.equals(that.getBadge()))
          && (this.profileUrl == null ? that.getProfileUrl() == null : this.profileUrl.equals(that.getProfileUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With userId 2, the first step gives 1000003 ^ 2 = 1000001. rank enters after thumbUrl, so
    // moving a field in this sequence changes every hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= userId;
    h$ *= 1000003;
    h$ ^= (username == null) ? 0 : username.hashCode();
    h$ *= 1000003;
    h$ ^= (displayName == null) ? 0 : displayName.hashCode();
    h$ *= 1000003;
    h$ ^= (thumbUrl == null) ? 0 : thumbUrl.hashCode();
    h$ *= 1000003;
    h$ ^= rank;
    h$ *= 1000003;
    h$ ^= (badge == null) ? 0 : badge.hashCode();
    h$ *= 1000003;
    h$ ^= (profileUrl == null) ? 0 : profileUrl.hashCode();
    return h$;
  }
}
