/*
 * Holds a broker's id, broker key, name, optional icon URL and status as immutable fields and
 * exposes them through the BrokerInfo getters, with value equality over those five fields. The
 * getters map fields to accessors with other names: id to getRank, broker to getId, status to
 * getLevel. equals and hashCode follow the same mapping, so any BrokerInfo whose accessors return
 * matching values compares equal.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Broker authentication details
 */
abstract class BrokerAuth extends BrokerInfo {
    private final int id;
    private final String broker;
    private final String brokerName;
    private final String brokerIconUrl;
    private final int status;

    /**
     * broker and brokerName must be non-null, or construction fails with a NullPointerException
     * carrying the given message; brokerIconUrl may be null.
     */
    BrokerAuth(int id, String broker, String brokerName, String brokerIconUrl, int status) {
        this.id = id;
        Objects.requireNonNull(broker, "Null broker");
        this.broker = broker;
        Objects.requireNonNull(brokerName, "Null brokerName");
        this.brokerName = brokerName;
        this.brokerIconUrl = brokerIconUrl;
        this.status = status;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Comparison goes through the BrokerInfo accessors rather than fields, so an instance of
        // another BrokerInfo subclass can be equal to this one.
        if (o instanceof BrokerInfo) {
            BrokerInfo that = (BrokerInfo) o;
            return id == that.getRank()
                    && broker.equals(that.getId())
                    && brokerName.equals(that.getBrokerName())
                    && (brokerIconUrl == null ? that.getBrokerIconUrl() == null
                            : brokerIconUrl.equals(that.getBrokerIconUrl()))
                    && status == that.getLevel();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply-then-xor over the same five fields equals compares; a null icon URL contributes
        // 0.
        int h = 1;
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= broker.hashCode();
        h *= 1000003;
        h ^= brokerName.hashCode();
        h *= 1000003;
        h ^= (brokerIconUrl == null) ? 0 : brokerIconUrl.hashCode();
        h *= 1000003;
        h ^= status;
        return h;
    }

    @Override
    public String getId() {
        return broker;
    }

    @Override
    @SerializedName("broker_icon_url")
    public String getBrokerIconUrl() {
        return brokerIconUrl;
    }

    @Override
    @SerializedName("broker_name")
    public String getBrokerName() {
        return brokerName;
    }

    @Override
    public int getRank() {
        return id;
    }

    @Override
    public int getLevel() {
        return status;
    }

    @Override
    public String toString() {
        return "BrokerAuth{id=" + id + ", broker=" + broker + ", brokerName=" + brokerName + ", brokerIconUrl="
                + brokerIconUrl + ", status=" + status + "}";
    }
}
