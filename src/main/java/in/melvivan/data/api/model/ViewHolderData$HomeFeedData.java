package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class ViewHolderData$HomeFeedData extends DataModel {

    public abstract List<PostData> getPosts();
    public abstract List<UserData> getUsers();
    public abstract List<ChannelData> getChannels();
    public abstract FormInfoData getFormInfo();

    /**
     * All four parts are required, and any null list or form info throws. Empty lists are
     * accepted. Equality compares the lists element by element.
     */
    public static ViewHolderData$HomeFeedData of(List<PostData> posts, List<UserData> users, List<ChannelData> channels, FormInfoData formInfo) {
        return new AutoValue_ViewHolderData_HomeFeedData(posts, users, channels, formInfo);
    }

    public static TypeAdapter<ViewHolderData$HomeFeedData> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_HomeFeedData.HomeFeedDataTypeAdapter(gson);
    }
}
