package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.SocialAuthGroup;

/**
 * Nests the per-network auth lists under the socialAuths key.
 */
@AutoValue
public abstract class SocialAuthGroupData$SocialAuthGroupWrapperData extends DataModel {

    @SerializedName("socialAuths")
    public abstract SocialAuthGroupData$SocialAuthWrapperData getSocialAuths();

    /**
     * accounts must be non-null. All mapping is done by SocialAuthWrapperData.create, which reads
     * its social accounts.
     */
    public static SocialAuthGroupData$SocialAuthGroupWrapperData create(SocialAuthGroup accounts) {
        SocialAuthGroupData$SocialAuthWrapperData sa = SocialAuthGroupData$SocialAuthWrapperData.create(accounts);
        return new AutoValue_SocialAuthGroupData_SocialAuthGroupWrapperData(sa);
    }

    public static TypeAdapter<SocialAuthGroupData$SocialAuthGroupWrapperData> typeAdapter(Gson gson) {
        return new $AutoValue_SocialAuthGroupData_SocialAuthGroupWrapperData.SocialAuthGroupWrapperDataTypeAdapter(gson);
    }
}
