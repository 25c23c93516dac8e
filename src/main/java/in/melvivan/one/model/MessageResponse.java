package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class MessageResponse {
  @SerializedName("message")
  public abstract String getMessage();

  /**
   * Adapter that maps the "message" field onto this type.
   */
  public static TypeAdapter<MessageResponse> typeAdapter(Gson gson) {
    return new AutoValueResponseMessage.ResponseMessageTypeAdapter(gson);
  }
}
