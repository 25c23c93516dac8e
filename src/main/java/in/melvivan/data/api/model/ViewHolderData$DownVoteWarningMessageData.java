package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ViewHolderData$DownVoteWarningMessageData extends DataModel {

    public abstract int getDownVoteCount();

    /**
     * Count is kept as given, zero or negative included; equality compares this count.
     */
    public static ViewHolderData$DownVoteWarningMessageData of(int downVoteCount) {
        return new AutoValue_ViewHolderData_DownVoteWarningMessageData(downVoteCount);
    }

    public static TypeAdapter<ViewHolderData$DownVoteWarningMessageData> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_DownVoteWarningMessageData.DownVoteWarningMessageDataTypeAdapter(gson);
    }
}
