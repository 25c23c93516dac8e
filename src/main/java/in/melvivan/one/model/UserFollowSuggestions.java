package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * Model that UserFollowSuggestionsWrapper holds the values of: the getters it implements.
 */
public abstract class UserFollowSuggestions {
    public abstract List<UserProfile> suggestions();
    public abstract PortfolioGroups users();
    public abstract List<Integer> order();

    public static TypeAdapter<UserFollowSuggestions> typeAdapter(Gson gson) {
        return new UserFollowSuggestionsImpl.UserFollowSuggestionsAdapter(gson);
    }
}
