/*
 * Holds an error reply as an int status and a required message, under the status and message keys.
 * equals and hashCode cover both fields, status first.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_ResponseErrorData extends ResponseErrorData {

  private final int status;

  private final String message;

  $$AutoValue_ResponseErrorData(
      int status,
      String message) {
    this.status = status;
    // Rejecting a null message lets equals and hashCode call message methods without guards.
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
  }

  @SerializedName("status")
  @Override
  public int getStatus() {
    return status;
  }

  @SerializedName("message")
  @Override
  public String getMessage() {
    return message;
  }

  @Override
  public String toString() {
    return "ResponseErrorData{"
        + "status=" + status + ", "
        + "message=" + message
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ResponseErrorData) {
      ResponseErrorData that = (ResponseErrorData) o;
      return (this.status == that.getStatus())
           && (this.message.equals(that.getMessage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With status 0, h is 1000003 after the first field, before the message hash is mixed in.
    int h = 1;
    h *= 1000003;
    h ^= status;
    h *= 1000003;
    h ^= message.hashCode();
    return h;
  }

}
