package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

import in.melvivan.one.model.UserProfile;

/**
 * UserBlockDataWrapper as the API sends it; its value class is $$AutoValue_UserBlockDataWrapper.
 */
public abstract class UserBlockDataWrapper {

    @com.google.gson.annotations.SerializedName("blocks")
    public abstract List<UserData> getBlocks();

    /**
     * Each blocked profile becomes a UserData, in order; blocks must be non-null.
     */
    public static UserBlockDataWrapper fromResponse(List<UserProfile> blocks) {
        List<UserData> data = new ArrayList<>(blocks.size());
        for (UserProfile profile : blocks) {
            data.add(UserData.fromModel(profile));
        }
        return new AutoValue_UserBlockDataWrapper(data);
    }

    public static TypeAdapter<UserBlockDataWrapper> typeAdapter(Gson gson) {
        return new $AutoValue_UserBlockDataWrapper.UserBlockDataWrapperAdapter(gson);
    }

}
