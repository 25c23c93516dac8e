/*
 * Stores a list of security strings, a message and an update Date for BanStatus, and any of the
 * three may be null. equals and hashCode treat null as a value: two nulls match, and a null field
 * hashes as 0. The getters carry the JSON keys securities, fno_ban_str_message and updated_at.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;
import java.util.Date;
import java.util.List;

abstract class FnoBanList extends BanStatus {
    private final List<String> securities;
    private final String message;
    private final Date updatedAt;

    /**
     * The list and Date are stored by reference, with no copying and no null checks.
     */
    FnoBanList(List<String> securities, String message, Date updatedAt) {
        this.securities = securities;
        this.message = message;
        this.updatedAt = updatedAt;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BanStatus) {
            BanStatus that = (BanStatus) o;
            // Compares through the BanStatus getters, so any BanStatus with equal values matches;
            // the message field is compared with getFnoBanStrMessage.
            return (securities == null ? that.getSecurities() == null : securities.equals(that.getSecurities()))
                    && (message == null ? that.getFnoBanStrMessage() == null : message.equals(that.getFnoBanStrMessage()))
                    && (updatedAt == null ? that.getUpdatedAt() == null : updatedAt.equals(that.getUpdatedAt()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step XORs in one field hash and then multiplies by 1000003, wrapping on int
        // overflow, so the order of the fields affects the result.
        int h = ((securities == null ? 0 : securities.hashCode()) ^ 0xf4243) * 1000003;
        h = (h ^ (message == null ? 0 : message.hashCode())) * 1000003;
        return h ^ (updatedAt != null ? updatedAt.hashCode() : 0);
    }

    @Override
    @SerializedName("securities")
    public List<String> getSecurities() {
        return securities;
    }

    @Override
    @SerializedName("fno_ban_str_message")
    public String getFnoBanStrMessage() {
        return message;
    }

    @Override
    @SerializedName("updated_at")
    public Date getUpdatedAt() {
        return updatedAt;
    }

    @Override
    public String toString() {
        return "FnoBanList{securities=" + securities + ", message=" + message + ", updatedAt=" + updatedAt + "}";
    }

}
