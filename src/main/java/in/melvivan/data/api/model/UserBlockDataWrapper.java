package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * UserBlockDataWrapper as the API sends it; its value class is $$AutoValue_UserBlockDataWrapper.
 */
public abstract class UserBlockDataWrapper {

    @com.google.gson.annotations.SerializedName("blocks")
    public abstract List<UserData> getBlocks();

    public static TypeAdapter<UserBlockDataWrapper> typeAdapter(Gson gson) {
        return new $AutoValue_UserBlockDataWrapper.UserBlockDataWrapperAdapter(gson);
    }

}
