/*
 * Holds five nullable Integer values, stored as id, role, membership, pinnedPost and type and read
 * through postCount, activeCount, memberCount, pendingCount and adminCount. Builder fills them
 * through setters with those same getter names, and build passes them to UserPubMeta in the
 * constructor's order. equals and hashCode use all five.
 */
package in.melvivan.one.model;

/** Value holder for Group2: one final field per property, in the constructor order of UserPubMeta. */
abstract class $AutoValue_Group2 extends Group2 {

  private final Integer id;
  private final Integer role;
  private final Integer membership;
  private final Integer pinnedPost;
  private final Integer type;

  $AutoValue_Group2(Integer id, Integer role, Integer membership, Integer pinnedPost, Integer type) {
    this.id = id;
    this.role = role;
    this.membership = membership;
    this.pinnedPost = pinnedPost;
    this.type = type;
  }

  /**
   * Each getter returns the field in the same constructor position: postCount gives id,
   * activeCount role, memberCount membership, pendingCount pinnedPost and adminCount type.
   */
  @Override
  public Integer postCount() {
    return id;
  }

  @Override
  public Integer activeCount() {
    return role;
  }

  @Override
  public Integer memberCount() {
    return membership;
  }

  @Override
  public Integer pendingCount() {
    return pinnedPost;
  }

  @Override
  public Integer adminCount() {
    return type;
  }

  /**
   * Labels each value with its field name, not its getter name, so a postCount of 3 appears as
   * id=3.
   */
  @Override
  public String toString() {
    return "Group2{"
        + "id=" + id
        + ", role=" + role
        + ", membership=" + membership
        + ", pinnedPost=" + pinnedPost
        + ", type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Group2) {
      Group2 that = (Group2) o;
      // Integer.equals compares values, so 200 matches 200 even when the two boxes are different
      // objects, which == would not guarantee outside the small cached range.
      return (this.id == null ? that.postCount() == null : this.id.equals(that.postCount()))
          && (this.role == null ? that.activeCount() == null : this.role.equals(that.activeCount()))
          && (this.membership == null ? that.memberCount() == null : this.membership.equals(that.memberCount()))
          && (this.pinnedPost == null ? that.pendingCount() == null : this.pinnedPost.equals(that.pendingCount()))
          && (this.type == null ? that.adminCount() == null : this.type.equals(that.adminCount()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (role == null) ? 0 : role.hashCode();
    h$ *= 1000003;
    h$ ^= (membership == null) ? 0 : membership.hashCode();
    h$ *= 1000003;
    h$ ^= (pinnedPost == null) ? 0 : pinnedPost.hashCode();
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : type.hashCode();
    return h$;
  }

  static class Builder implements Group2.Builder {
    private Integer id;
    private Integer role;
    private Integer membership;
    private Integer pinnedPost;
    private Integer type;

    Builder() {
    }

    /**
     * setPostCount fills id and setActiveCount fills role, each matching the getter that reads
     * that field; a value never set stays null in the built object.
     */
    @Override
    public Group2.Builder setPostCount(Integer id) {
      this.id = id;
      return this;
    }

    @Override
    public Group2.Builder setMemberCount(Integer membership) {
      this.membership = membership;
      return this;
    }

    @Override
    public Group2.Builder setActiveCount(Integer role) {
      this.role = role;
      return this;
    }

    @Override
    public Group2.Builder setPendingCount(Integer pinnedPost) {
      this.pinnedPost = pinnedPost;
      return this;
    }

    @Override
    public Group2.Builder setAdminCount(Integer type) {
      this.type = type;
      return this;
    }

    @Override
    public Group2 build() {
      return new UserPubMeta(id, role, membership, pinnedPost, type);
    }
  }
}
