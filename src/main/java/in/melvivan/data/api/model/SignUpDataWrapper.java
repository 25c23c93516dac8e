/*
 * Abstract sign-up result that pairs user data with a token. create builds the concrete
 * SignUpDataWrapperImpl, and typeAdapter gives Gson the hand-written adapter that reads and writes
 * the "user" and "token" keys.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.UserProfile;

public abstract class SignUpDataWrapper {

    /**
     * Converts the profile through UserData.fromModel first; a null token makes the constructor
     * throw.
     */
    public static SignUpDataWrapper create(UserProfile userProfile, String token) {
        return new SignUpDataWrapperImpl(
                in.melvivan.data.api.model.UserData.fromModel(userProfile),
                token);
    }

    @SerializedName("user")
    public abstract UserData getUser();

    @SerializedName("token")
    public abstract String getToken();

    public static TypeAdapter<SignUpDataWrapper> typeAdapter(Gson gson) {
        return new SignUpDataWrapperImpl.SignUpDataWrapperTypeAdapter(gson);
    }
}
