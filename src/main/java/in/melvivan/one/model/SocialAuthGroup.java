package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Model that SocialAuthGroupWrapper2 holds the values of: the getters it implements.
 */
public abstract class SocialAuthGroup {
    public abstract SocialAccounts getSocialAuths();

    public static TypeAdapter<SocialAuthGroup> typeAdapter(Gson gson) {
        return new AutoSocialAuthGroupWrapper.SocialAuthGroupTypeAdapter(gson);
    }
}
