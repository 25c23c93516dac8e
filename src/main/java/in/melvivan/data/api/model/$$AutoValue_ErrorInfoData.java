/*
 * Immutable error description with an int status, a required message and an int code, each read
 * through a getter carrying the matching serialized name. Equality and hashing cover all three
 * fields.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_ErrorInfoData extends ErrorInfoData {

  private final int status;

  private final String message;

  private final int code;

  $$AutoValue_ErrorInfoData(
      int status,
      String message,
      int code) {
    this.status = status;
    // Only message is checked; the two ints cannot be null.
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
    this.code = code;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ErrorInfoData) {
      ErrorInfoData that = (ErrorInfoData) o;
      return (this.status == that.getStatus())
           && (this.message.equals(that.getMessage()))
           && (this.code == that.getCode());
    }
    return false;
  }

  @SerializedName("code")
  @Override
  public int getCode() {
    return code;
  }

  @SerializedName("message")
  @Override
  public String getMessage() {
    return message;
  }

  @SerializedName("status")
  @Override
  public int getStatus() {
    return status;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Ints are XORed in as they are, with a multiply by 1000003 between fields so that swapping
    // unequal status and code values changes the result.
    h ^= status;
    h *= 1000003;
    h ^= message.hashCode();
    h *= 1000003;
    h ^= code;
    return h;
  }

  @Override
  public String toString() {
    return "ErrorInfoData{"
        + "status=" + status + ", "
        + "message=" + message + ", "
        + "code=" + code
        + "}";
  }

}
