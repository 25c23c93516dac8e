/*
 * Pairs a numeric suggestion type with a list of users. create passes both to
 * AutoValue_FollowSuggestionsDataWrapper, and typeAdapter supplies the Gson adapter.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class FollowSuggestionsDataWrapper extends DataModel {

    /**
     * Makes no checks, so suggestionType may be any int and users may be empty or null.
     */
    public static FollowSuggestionsDataWrapper create(int suggestionType, List<UserData> users) {
        return new AutoValue_FollowSuggestionsDataWrapper(suggestionType, users);
    }

    public abstract int getSuggestionType();

    public abstract List<UserData> getUsers();

    public static TypeAdapter<FollowSuggestionsDataWrapper> typeAdapter(Gson gson) {
        return new $AutoValue_FollowSuggestionsDataWrapper.FollowSuggestionsDataWrapperTypeAdapter(gson);
    }
}
