/*
 * Immutable broker authorization record. The constructor rejects a null broker or brokerName,
 * keeps brokerIconUrl nullable and stores five fields, which the getters return, two of them tied
 * to the snake_case keys "broker_icon_url" and "broker_name". equals, hashCode and toString all
 * read the same five fields, so two instances that compare equal always produce the same hash.
 */
package in.melvivan.data.api.model;

// @formatter:off
abstract class $$AutoValue_BrokerAuthData extends BrokerAuthData {

  private final int id;

  private final String broker;

  private final String brokerName;

  private final String brokerIconUrl;

  private final int status;

    /**
     * brokerIconUrl is the only reference field allowed to be null; id and status are primitives
     * and any int value is kept.
     */
    $$AutoValue_BrokerAuthData (
      int id,
      String broker,
      String brokerName,
      String brokerIconUrl,
      int status) {
    this.id = id;

    // Failing here means no instance ever holds a null broker or brokerName, so equals and
    // hashCode can call methods on them without null checks.
    if (broker == null) {
      throw new NullPointerException("Null broker");
    }
    this.broker = broker;
    if (brokerName == null) {
      throw new NullPointerException("Null brokerName");
    }
    this.brokerName = brokerName;
    this.brokerIconUrl = brokerIconUrl;
    this.status = status;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BrokerAuthData) {
      BrokerAuthData that = (BrokerAuthData) o;
      // id is read through getAuthId; broker and status through their own getters. Any
      // BrokerAuthData whose accessors return
      // matching values counts as equal.
      return ((this.id == that.getAuthId()))
           && (this.broker.equals(that.getBroker()))
           && (this.brokerName.equals(that.getBrokerName()))
           && ((this.brokerIconUrl == null) ? (that.getBrokerIconUrl() == null) : this.brokerIconUrl.equals(that.getBrokerIconUrl()))
           && (this.status == that.getStatus());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying the running value by 1000003 and then XOR-ing that
    // field's hash, and int overflow simply wraps. If every field hashes to 0, the value goes 1,
    // then 1000003, then 1000003 squared wrapped to 32 bits, and so on, so field order changes the
    // result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= broker.hashCode();
    h$ *= 1000003;
    h$ ^= brokerName.hashCode();
    h$ *= 1000003;
    // A null icon URL contributes 0, matching equals, where two null URLs compare equal.
    h$ ^= (brokerIconUrl == null) ? 0 : brokerIconUrl.hashCode();
    h$ *= 1000003;
    h$ ^= status;
    return h$;
  }

  @Override
  public String getBroker() {
    return broker;
  }

  @Override
  @com.google.gson.annotations.SerializedName("broker_icon_url")
  public String getBrokerIconUrl() {
    return brokerIconUrl;
  }

  @Override
  @com.google.gson.annotations.SerializedName("broker_name")
  public String getBrokerName() {
    return brokerName;
  }

  @Override
  public int getAuthId() {
    return id;
  }

  @Override
  public int getStatus() {
    return status;
  }

  @Override
  public String toString() {
    return "BrokerAuthData{"
        + "id=" + id + ", "
        + "broker=" + broker + ", "
        + "brokerName=" + brokerName + ", "
        + "brokerIconUrl=" + brokerIconUrl + ", "
        + "status=" + status
        + "}";
  }

}
// @formatter:on
