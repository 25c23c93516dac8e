/*
 * Holds a followed pub's metadata behind the FollowingPubMeta getters: id, label, instrument id,
 * notify, type, pinned post id, role and membership. Every field except type may be null, and
 * equals and hashCode treat null as a value of its own. The nested Builder collects the eight
 * values through chained setters, and build() passes them positionally to AutoFollowingPubMeta.
 */
package in.melvivan.one.model;

/** Value holder for FollowingPubMeta: one final field per property, in the constructor order of AutoFollowingPubMeta. */
abstract class $FollowingPubMeta extends FollowingPubMeta {

  private final Integer id;
  private final String label;
  private final Integer instrumentId;
  private final Integer notify;
  /**
   * The only primitive field, so it can never be null. It defaults to 0 in the Builder when
   * setType is never called.
   */
  private final int type;
  private final Integer pinnedPostId;
  private final Integer role;
  private final Integer membership;

  /**
   * Takes the values as given with no null checks, so callers may leave any boxed field null.
   */
  $FollowingPubMeta(Integer id, String label, Integer instrumentId, Integer notify, int type, Integer pinnedPostId, Integer role, Integer membership) {
    this.id = id;
    this.label = label;
    this.instrumentId = instrumentId;
    this.notify = notify;
    this.type = type;
    this.pinnedPostId = pinnedPostId;
    this.role = role;
    this.membership = membership;
  }

  @Override
  public Integer getId() {
    return id;
  }

  @Override
  public String getLabel() {
    return label;
  }

  @Override
  public Integer getInstrumentId() {
    return instrumentId;
  }

  @Override
  public Integer getNotify() {
    return notify;
  }

  @Override
  public int getType() {
    return type;
  }

  @Override
  public Integer getPinnedPostId() {
    return pinnedPostId;
  }

  @Override
  public Integer getRole() {
    return role;
  }

  @Override
  public Integer getMembership() {
    return membership;
  }

  @Override
  public String toString() {
    return "FollowingPubMeta{"
        + "id=" + id
        + ", label=" + label
        + ", instrumentId=" + instrumentId
        + ", notify=" + notify
        + ", type=" + type
        + ", pinnedPostId=" + pinnedPostId
        + ", role=" + role
        + ", membership=" + membership
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FollowingPubMeta) {
      FollowingPubMeta that = (FollowingPubMeta) o;
      // Boxed Integer fields are compared with equals rather than ==. Two Integer objects with the
      // same value therefore match even outside the small-value cache where == on references would
      // fail.
      return (this.id == null ? that.getId() == null : this.id.equals(that.getId()))
          && (this.label == null ? that.getLabel() == null : this.label.equals(that.getLabel()))
          && (this.instrumentId == null ? that.getInstrumentId() == null : this.instrumentId.equals(that.getInstrumentId()))
          && (this.notify == null ? that.getNotify() == null : this.notify.equals(that.getNotify()))
          && this.type == that.getType()
          && (this.pinnedPostId == null ? that.getPinnedPostId() == null : this.pinnedPostId.equals(that.getPinnedPostId()))
          && (this.role == null ? that.getRole() == null : this.role.equals(that.getRole()))
          && (this.membership == null ? that.getMembership() == null : this.membership.equals(that.getMembership()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (label == null) ? 0 : label.hashCode();
    h$ *= 1000003;
    h$ ^= (instrumentId == null) ? 0 : instrumentId.hashCode();
    h$ *= 1000003;
    h$ ^= (notify == null) ? 0 : notify.hashCode();
    h$ *= 1000003;
    // type enters the hash as its own int value. Each boxed field contributes Integer.hashCode,
    // which is the same number, or 0 when null. So a null field and a field holding 0 hash the
    // same, while equals still tells them apart.
    h$ ^= type;
    h$ *= 1000003;
    h$ ^= (pinnedPostId == null) ? 0 : pinnedPostId.hashCode();
    h$ *= 1000003;
    h$ ^= (role == null) ? 0 : role.hashCode();
    h$ *= 1000003;
    h$ ^= (membership == null) ? 0 : membership.hashCode();
    return h$;
  }

  /**
   * Mutable and unsynchronized. Boxed fields start as null and type starts at 0, each setter
   * returns this for chaining, and a repeated call overwrites the earlier value.
   */
  static class Builder implements FollowingPubMeta.FollowingPubMetaBuilder {
    private Integer id;
    private String label;
    private Integer instrumentId;
    private Integer notify;
    private int type;
    private Integer pinnedPostId;
    private Integer role;
    private Integer membership;

    Builder() {
    }

    @Override
    public FollowingPubMetaBuilder setId(Integer id) {
      this.id = id;
      return this;
    }

    @Override
    public FollowingPubMetaBuilder setLabel(String label) {
      this.label = label;
      return this;
    }

    @Override
    public FollowingPubMetaBuilder setInstrumentId(Integer instrumentId) {
      this.instrumentId = instrumentId;
      return this;
    }

    @Override
    public FollowingPubMetaBuilder setNotify(Integer notify) {
      this.notify = notify;
      return this;
    }

    @Override
    public FollowingPubMetaBuilder setType(int type) {
      this.type = type;
      return this;
    }

    @Override
    public FollowingPubMetaBuilder setPinnedPostId(Integer pinnedPostId) {
      this.pinnedPostId = pinnedPostId;
      return this;
    }

    @Override
    public FollowingPubMetaBuilder setRole(Integer role) {
      this.role = role;
      return this;
    }

    @Override
    public FollowingPubMetaBuilder setMembership(Integer membership) {
      this.membership = membership;
      return this;
    }

    /**
     * Reads the builder's current values at call time, so calling build twice with setters in
     * between yields two different objects.
     */
    @Override
    public FollowingPubMeta build() {
      return new AutoFollowingPubMeta(id, label, instrumentId, notify, type, pinnedPostId, role, membership);
    }
  }
}
