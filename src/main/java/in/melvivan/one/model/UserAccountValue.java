/*
 * Value object behind UserAccount: the constructor sets seven final fields once, the getters read
 * them, and equals, hashCode and toString are built from all seven. Builder gathers the same
 * fields one setter at a time and passes them to the UserSessionValue constructor in this class's
 * constructor order, so fields and argument positions must stay aligned between the two.
 */
package in.melvivan.one.model;

import java.util.Date;

/** Value holder for UserAccount: one final field per property, in the constructor order of UserSessionValue. */
abstract class UserAccountValue extends UserAccount {

  private final int id;
  private final String displayName;
  private final String username;
  private final int status;
  private final int role;
  private final int type;
  private final Date time;

  UserAccountValue(int id, String displayName, String username, int status, int role, int type, Date time) {
    this.id = id;
    this.displayName = displayName;
    this.username = username;
    this.status = status;
    this.role = role;
    this.type = type;
    this.time = time;
  }

  /**
   * The getters map fields to UserAccount's names: getLevel reads id, getRank reads status,
   * getTotal reads role and getScore reads type. equals, hashCode and the builder setters follow
   * the same pairing.
   */
  @Override
  public int getLevel() {
    return id;
  }

  @Override
  public String getDisplayName() {
    return displayName;
  }

  @Override
  public String getUsername() {
    return username;
  }

  @Override
  public int getRank() {
    return status;
  }

  @Override
  public int getTotal() {
    return role;
  }

  @Override
  public int getScore() {
    return type;
  }

  @Override
  public Date getCreatedAt() {
    return time;
  }

  @Override
  public String toString() {
    return "UserAccount{"
        + "id=" + id
        + ", displayName=" + displayName
        + ", username=" + username
        + ", status=" + status
        + ", role=" + role
        + ", type=" + type
        + ", time=" + time
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserAccount) {
      UserAccount that = (UserAccount) o;
      // Ints compare with ==, and objects with equals after a null check. The comparison runs
      // against any UserAccount through its getters, so a different UserAccount implementation
      // with the same values is equal.
      return this.id == that.getLevel()
          && (this.displayName == null ? that.getDisplayName() == null : this.displayName.equals(that.getDisplayName()))
          && (this.username == null ? that.getUsername() == null : this.username.equals(that.getUsername()))
          && this.status == that.getRank()
          && this.role == that.getTotal()
          && this.type == that.getScore()
          && (this.time == null ? that.getCreatedAt() == null : this.time.equals(that.getCreatedAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field, with null as 0, and int overflow
    // wraps silently. For id 1, the first step gives 1000003 ^ 1 = 1000002.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= (displayName == null) ? 0 : displayName.hashCode();
    h$ *= 1000003;
    h$ ^= (username == null) ? 0 : username.hashCode();
    h$ *= 1000003;
    h$ ^= status;
    h$ *= 1000003;
    h$ ^= role;
    h$ *= 1000003;
    h$ ^= type;
    h$ *= 1000003;
    h$ ^= (time == null) ? 0 : time.hashCode();
    return h$;
  }

  static class Builder implements UserAccount.Builder {
    /**
     * Each int starts at 0 and displayName, username and time start at null. build never checks
     * that a setter was called, so unset fields reach the object with these defaults.
     */
    private int id;
    private String displayName;
    private String username;
    private int status;
    private int role;
    private int type;
    private Date time;

    Builder() {
    }

    @Override
    public UserAccount.Builder setLevel(int id) {
      this.id = id;
      return this;
    }

    @Override
    public UserAccount.Builder setDisplayName(String displayName) {
      this.displayName = displayName;
      return this;
    }

    @Override
    public UserAccount.Builder setUsername(String username) {
      this.username = username;
      return this;
    }

    @Override
    public UserAccount.Builder setScore(int type) {
      this.type = type;
      return this;
    }

    @Override
    public UserAccount.Builder setTotal(int role) {
      this.role = role;
      return this;
    }

    @Override
    public UserAccount.Builder setRank(int status) {
      this.status = status;
      return this;
    }

    @Override
    public UserAccount.Builder setCreatedAt(Date time) {
      this.time = time;
      return this;
    }

    @Override
    public UserAccount build() {
      return new UserSessionValue(id, displayName, username, status, role, type, time);
    }
  }
}
