package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.AuthToken;
import in.melvivan.one.model.SocialAccounts;
import in.melvivan.one.model.SocialAuthGroup;

import java.util.List;

import mapper.ListMapper;
import mapper.SocialAuthDataMapper;

/**
 * Auth entries grouped by network under the two-letter keys TW, FB, LI and TG.
 */
@AutoValue
public abstract class SocialAuthGroupData$SocialAuthWrapperData extends DataModel {
    @SerializedName("TW")
    public abstract List<SocialAuthGroupData$SocialAuthData> getTwitterAuths();

    @SerializedName("FB")
    public abstract List<SocialAuthGroupData$SocialAuthData> getFacebookAuths();

    @SerializedName("LI")
    public abstract List<SocialAuthGroupData$SocialAuthData> getLinkedInAuths();

    @SerializedName("TG")
    public abstract List<SocialAuthGroupData$SocialAuthData> getTelegramAuths();

    public static SocialAuthGroupData$SocialAuthWrapperData create(SocialAuthGroup accounts) {
        SocialAccounts sa = accounts.getSocialAuths();
        // A fresh mapper is made per call, and each network list is mapped on its own.
        ListMapper<AuthToken, SocialAuthGroupData$SocialAuthData> mapper = new SocialAuthDataMapper();
        // Argument order must match getter order: TW, FB, LI, TG. All four share one type, so
        // swapping two would move accounts under the wrong key without any error.
        return new AutoValue_SocialAuthGroupData_SocialAuthWrapperData(
                mapper.mapList(sa.getTw()),
                mapper.mapList(sa.getFb()),
                mapper.mapList(sa.getLi()),
                mapper.mapList(sa.getTg())
        );
    }

    public static TypeAdapter<SocialAuthGroupData$SocialAuthWrapperData> typeAdapter(Gson gson) {
        return new $AutoValue_SocialAuthGroupData_SocialAuthWrapperData.SocialAuthWrapperDataTypeAdapter(gson);
    }
}
