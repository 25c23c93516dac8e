package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Model that $AutoValue_SignUpWrapper holds the values of: the getters it implements.
 */
public abstract class SignUpWrapper {
    public abstract UserProfile user();
    public abstract String token();

    public static TypeAdapter<SignUpWrapper> typeAdapter(Gson gson) {
        return new SignUpWrapperImpl.SignUpWrapperAdapter(gson);
    }
}
