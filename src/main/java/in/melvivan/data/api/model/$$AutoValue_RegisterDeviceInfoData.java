/*
 * Holds the result of a device registration: an int status, an int deviceId and a required
 * authToken string. Only getToken carries @SerializedName, tied to the token key. equals and
 * hashCode cover the three fields in declaration order.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_RegisterDeviceInfoData extends RegisterDeviceInfoData {

  private final int status;

  private final int deviceId;

  private final String authToken;

  $$AutoValue_RegisterDeviceInfoData(
      int status,
      int deviceId,
      String authToken) {
    // status and deviceId are plain ints, so a missing value can only ever be a number, never
    // null.
    this.status = status;
    this.deviceId = deviceId;
    // authToken is the one reference field. Rejecting null here lets equals and hashCode call its
    // methods without guards.
    if (authToken == null) {
      throw new NullPointerException("Null authToken");
    }
    this.authToken = authToken;
  }

  @Override
  public int getStatus() {
    return status;
  }

  @Override
  public int getDeviceId() {
    return deviceId;
  }

  @SerializedName("token")
  @Override
  public String getToken() {
    return authToken;
  }

  @Override
  public String toString() {
    return "RegisterDeviceInfoData{"
        + "status=" + status + ", "
        + "deviceId=" + deviceId + ", "
        + "authToken=" + authToken
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RegisterDeviceInfoData) {
      RegisterDeviceInfoData that = (RegisterDeviceInfoData) o;
      // Compares status with getStatus and deviceId with getDeviceId, the getters that return
      // those fields.
      return (this.status == that.getStatus())
           && (this.deviceId == that.getDeviceId())
           && (this.authToken.equals(that.getToken()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // status and deviceId are XORed in as raw ints. With both 0, h stays 1000003 and then 1000003
    // * 1000003 (wrapped to int) before authToken's hash is mixed in.
    int h = 1;
    h *= 1000003;
    h ^= status;
    h *= 1000003;
    h ^= deviceId;
    h *= 1000003;
    h ^= authToken.hashCode();
    return h;
  }

}
