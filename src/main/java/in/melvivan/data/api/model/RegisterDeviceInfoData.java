/*
 * Device registration result holding a token under the JSON key "token", plus a device id and a
 * status whose keys follow the generated adapter's default naming. It has no factory and goes
 * through its Gson adapter.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class RegisterDeviceInfoData extends DataModel {

    @SerializedName("token")
    public abstract String getToken();

    public abstract int getDeviceId();

    public abstract int getStatus();

    public static TypeAdapter<RegisterDeviceInfoData> typeAdapter(Gson gson) {
        return new $AutoValue_RegisterDeviceInfoData.RegisterDeviceInfoDataTypeAdapter(gson);
    }
}
