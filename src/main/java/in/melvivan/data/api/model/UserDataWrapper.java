/*
 * Wraps a list of UserData for responses that return users under "users" or "members", and
 * converts UserProfile lists one item at a time through UserData.fromModel.
 */
package in.melvivan.data.api.model;

import android.os.Bundle;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.UserProfile;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class UserDataWrapper extends DataModel {

  /**
   * Presizes the list from model.size(), so a null list fails immediately. Order is preserved.
   */
  public static UserDataWrapper fromModels(List<UserProfile> model) {
    List<UserData> data = new ArrayList<>(model.size());
    for (UserProfile interView : model) {
      data.add(UserData.fromModel(interView));
    }
    return new AutoValue_UserDataWrapper(data);
  }

  public static UserDataWrapper of(List<UserData> users, boolean notImportant) {
    return new AutoValue_UserDataWrapper(users);
  }

  /**
   * Reports a fresh empty Bundle, so the wrapper itself adds no tracking fields.
   */
  @Override public Bundle getTrackingParams() {
    return new Bundle();
  }

  /**
   * Accepts either JSON key when reading, and writes "users".
   */
  @SerializedName(alternate = {"members"}, value = "users") public abstract List<UserData> users();

  public static TypeAdapter<UserDataWrapper> typeAdapter(Gson gson) {
    return new $AutoValue_UserDataWrapper.UserDataWrapperAdapter(gson);
  }
}
