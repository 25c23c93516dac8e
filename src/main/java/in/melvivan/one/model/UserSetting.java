/*
 * Describes one user setting: an id, the owning user's id, a name, a string value and an update
 * time. Only the user id and the value carry explicit JSON names, and Gson converts it through the
 * SettingData adapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public abstract class UserSetting {

  @SerializedName("user_id")
	public abstract int getUserId();

  @SerializedName("setting_value")
	public abstract String getSettingValue();

	public abstract String getName();

	public abstract int getId();

	public abstract Date getUpdatedAt();

  public static TypeAdapter<UserSetting> typeAdapter(Gson gson){
		return new SettingData.SettingTypeAdapter(gson);
	}


}
