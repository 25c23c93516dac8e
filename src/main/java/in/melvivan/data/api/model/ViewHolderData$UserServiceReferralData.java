package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class ViewHolderData$UserServiceReferralData extends DataModel {

    /**
     * The referral and the channel list are both required; null for either fails construction.
     */
    public abstract ReferralItemDataWrapper getReferral();
    public abstract List<ChannelData> getChannels();

    public static TypeAdapter<ViewHolderData$UserServiceReferralData> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_UserServiceReferralData.UserServiceReferralDataTypeAdapter(gson);
    }
}
