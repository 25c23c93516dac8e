/*
 * Carries a stream error as a primitive integer status and a nullable message, serialized under
 * "status" and "message". Equality is value-based against any AiChatStreamErrorBase.
 */
package app.chat;

import com.google.gson.annotations.SerializedName;

abstract class AiChatStreamError extends AiChatStreamErrorBase {
  private final int status;
  private final String message;

  AiChatStreamError(
      int status,
      String message) {
    this.status = status;
    this.message = message;
  }

  @SerializedName("status")
  @Override
  public  int getStatus() {
    return status;
  }

  @SerializedName("message")
  @Override
  public  String getMessage() {
    return message;
  }

  @Override
  public String toString() {
    return "AiChatStreamError{"
        + "status=" + status + ", "
        + "message=" + message
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AiChatStreamErrorBase) {
      AiChatStreamErrorBase that = (AiChatStreamErrorBase) o;
      // status is a primitive int, so it is compared with == and needs no null handling; only
      // message may be null.
      return (this.status == that.getStatus())
          && (this.message == null ? that.getMessage() == null : this.message.equals(that.getMessage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The int status is XORed in as its own value rather than through a hashCode call.
    h$ ^= status;
    h$ *= 1000003;
    h$ ^= (message == null) ? 0 : this.message.hashCode();
    return h$;
  }

}
