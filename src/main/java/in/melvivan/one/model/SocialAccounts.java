/*
 * Groups four AuthToken lists read from JSON keys LI, FB, TW and TG; typeAdapter returns the
 * SocialAuthGroup adapter that Gson uses to read and write instances.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class SocialAccounts {
    @SerializedName("LI")
    public abstract List<AuthToken> getLi();

    @SerializedName("FB")
    public abstract List<AuthToken> getFb();

    @SerializedName("TW")
    public abstract List<AuthToken> getTw();

    @SerializedName("TG")
    public abstract List<AuthToken> getTg();

    public static TypeAdapter<SocialAccounts> typeAdapter(Gson gson){
        return new AutoValue_SocialAuthGroup.SocialAuthGroupTypeAdapter(gson);
    }
}
