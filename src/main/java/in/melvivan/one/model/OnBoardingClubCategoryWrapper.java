package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * Model that $AutoValue_OnBoardingClubCategoryWrapper holds the values of: the getters it implements.
 */
public abstract class OnBoardingClubCategoryWrapper {
    public abstract List<Category> data();

    public static TypeAdapter<OnBoardingClubCategoryWrapper> typeAdapter(Gson gson) {
        return new OnBoardingClubCategoryWrapperImpl.OnBoardingClubCategoryWrapperAdapter(gson);
    }
}
