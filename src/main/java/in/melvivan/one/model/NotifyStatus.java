/*
 * Abstract model pairing a user id with a notify value, both boxed Integers, with only notify
 * bound to an explicit JSON key. Instances come either from newBuilder, which presets both values
 * to 0, or directly from create. createTypeAdapter supplies the Gson adapter for reading and
 * writing them.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class NotifyStatus {

  public static NotifyStatus.NotifyStatusBuilder newBuilder() {
    return new FollowingUserMeta.Builder().setUserId(0).setNotify(0);
  }

  /**
   * Builds an instance straight from the two arguments, skipping the builder and its zero presets.
   */
  public static NotifyStatus create(Integer userId, Integer notify) {
    return new AutoValueFollowingUserMeta(userId, notify);
  }

  public abstract Integer getUserId();

  /**
   * Only this getter has a SerializedName; getUserId has none.
   */
  @SerializedName("notify")
  public abstract Integer getNotify();

  /**
   * Prepares a gson TypeAdapter for serializing {@link NotifyStatus} objects.
   */
  public static TypeAdapter<NotifyStatus> createTypeAdapter(Gson gson) {
    // Each call returns a new adapter bound to the given Gson instance.
    return new AutoValueFollowingUserMeta.FollowingUserMetaTypeAdapter(gson);
  }

  public interface NotifyStatusBuilder {
    NotifyStatusBuilder setUserId(Integer userId);
    NotifyStatusBuilder setNotify(Integer notify);
    NotifyStatus build();
  }
}
