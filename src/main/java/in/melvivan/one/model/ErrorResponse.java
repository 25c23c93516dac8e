/*
 * Declares the JSON shape of an error reply, with the keys message, status and code, and hands
 * building and Gson conversion to the ErrorInfo value classes.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ErrorResponse {

  @SerializedName("message")
  public abstract String getMessage();
  @SerializedName("status")
  public abstract int getStatus();
  @SerializedName("code")
  public abstract int getCode();

  /**
   * A builder starts at code 400, status 1000 and a generic message, so any value the caller does
   * not set keeps these defaults.
   */
  public static ErrorResponseBuilder builder() {
    return new $AutoValue_ErrorInfo.Builder().setCode(400).setMessage("Unexpected error!!").setStatus(1000);
  }
  /**
   * A null message is replaced by the same generic text the builder starts with.
   */
  public static ErrorResponse create(int status, String message, int code) {
    return new ErrorInfoValue(status, message == null ? "Unexpected error!!" : message, code);

  }
  public static TypeAdapter<ErrorResponse> typeAdapter(Gson gson) {
    return new ErrorInfoValue.ErrorInfoTypeAdapter(gson);
  }

  public interface ErrorResponseBuilder {
    ErrorResponseBuilder setStatus(int status);
    ErrorResponseBuilder setMessage(String message);
    ErrorResponseBuilder setCode(int code);
    ErrorResponse build();
  }
}
