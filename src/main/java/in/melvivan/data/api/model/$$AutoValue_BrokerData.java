/*
 * Immutable broker descriptor. The constructor requires a non-null code and name, keeps iconUrl
 * nullable and stores four int fields, and each getter returns one field under a different public
 * name. equals compares each field against the matching getter of another BrokerData, and hashCode
 * mixes the same seven values in declaration order.
 */
package in.melvivan.data.api.model;

// @formatter:off
abstract class $$AutoValue_BrokerData extends BrokerData {

  private final int id;

  private final String code;

  private final String name;

  private final String iconUrl;

  private final int accountCreationEnabled;

  private final int orderEnabled;

  private final int portfolioEnabled;

    /**
     * id and the three trailing ints are stored unchecked, and no range is enforced on any of
     * them.
     */
    $$AutoValue_BrokerData (
      int id,
      String code,
      String name,
      String iconUrl,
      int accountCreationEnabled,
      int orderEnabled,
      int portfolioEnabled) {
    this.id = id;

    if (code == null) {
      throw new NullPointerException("Null code");
    }
    this.code = code;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.iconUrl = iconUrl;
    this.accountCreationEnabled = accountCreationEnabled;
    this.orderEnabled = orderEnabled;
    this.portfolioEnabled = portfolioEnabled;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BrokerData) {
      BrokerData that = (BrokerData) o;
      // Each field is matched against the getter that returns it: id against getPriority, code
      // against getName and name against getDisplayName. The three ints are matched against
      // getAcOpen, getInitOrder and getPortfolio. A getter mapping changed in one place has to
      // change here too, or equals will stop agreeing with the getters.
      return ((this.id == that.getPriority()))
           && (this.code.equals(that.getName()))
           && (this.name.equals(that.getDisplayName()))
           && ((this.iconUrl == null) ? (that.getIconUrl() == null) : this.iconUrl.equals(that.getIconUrl()))
           && (this.accountCreationEnabled == that.getAcOpen())
           && (this.orderEnabled == that.getInitOrder())
           && (this.portfolioEnabled == that.getPortfolio());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // There are seven rounds of multiply-by-1000003-then-XOR, one per field in declaration order.
    // Every field mixed here is also compared in equals, which keeps equal objects at equal
    // hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= code.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= (iconUrl == null) ? 0 : iconUrl.hashCode();
    h$ *= 1000003;
    h$ ^= accountCreationEnabled;
    h$ *= 1000003;
    h$ ^= orderEnabled;
    h$ *= 1000003;
    h$ ^= portfolioEnabled;
    return h$;
  }

  /**
   * The annotation ties accountCreationEnabled to the key "ac_open". getName, getPriority and
   * getDisplayName carry no such annotation.
   */
  @com.google.gson.annotations.SerializedName("ac_open")
  @Override
  public int getAcOpen() {
    return accountCreationEnabled;
  }

  @Override
  public String getName() {
    return code;
  }

  @com.google.gson.annotations.SerializedName("icon_url")
  @Override
  public String getIconUrl() {
    return iconUrl;
  }

  @Override
  public int getPriority() {
    return id;
  }

  @Override
  public String getDisplayName() {
    return name;
  }

  @com.google.gson.annotations.SerializedName("init_order")
  @Override
  public int getInitOrder() {
    return orderEnabled;
  }

  @com.google.gson.annotations.SerializedName("portfolio")
  @Override
  public int getPortfolio() {
    return portfolioEnabled;
  }

  @Override
  public String toString() {
    return "BrokerData{"
        + "id=" + id + ", "
        + "code=" + code + ", "
        + "name=" + name + ", "
        + "iconUrl=" + iconUrl + ", "
        + "accountCreationEnabled=" + accountCreationEnabled + ", "
        + "orderEnabled=" + orderEnabled + ", "
        + "portfolioEnabled=" + portfolioEnabled
        + "}";
  }

}
// @formatter:on
