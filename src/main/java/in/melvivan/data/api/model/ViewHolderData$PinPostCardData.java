package in.melvivan.data.api.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ViewHolderData$PinPostCardData extends DataModel {

    public abstract PostData getPost();
    @Nullable
    public abstract ChannelData getChannel();

    /**
     * Channel is always left null here; the post itself must be non-null or construction throws.
     */
    public static ViewHolderData$PinPostCardData of(PostData post) {
        return new AutoValue_ViewHolderData_PinPostCardData(post, null);
    }

    public static TypeAdapter<ViewHolderData$PinPostCardData> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_PinPostCardData.PinPostCardDataTypeAdapter(gson);
    }
}
