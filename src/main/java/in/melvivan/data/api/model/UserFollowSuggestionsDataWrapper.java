/*
 * Holds follow suggestions in two forms, a flat list and a grouped set, plus an order list.
 * fromModel converts them from the UserFollowSuggestions model.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.UserFollowSuggestions;

import java.util.List;

@AutoValue public abstract class UserFollowSuggestionsDataWrapper extends DataModel {

  /**
   * The flat list stays null when the model has no suggestions. Otherwise it is converted through
   * UserDataWrapper.fromModels and unwrapped again.
   */
  public static UserFollowSuggestionsDataWrapper fromModel(UserFollowSuggestions model) {
    List<UserData> finalList = null;
    if (model.suggestions() != null) {
      UserDataWrapper temp = UserDataWrapper.fromModels(model.suggestions());
      finalList = temp.users();
    }
    // The grouped users go through GroupedFollowSuggestionsData.from, and the order list is passed
    // along unconverted.
    return new AutoValue_UserFollowSuggestionsDataWrapper(
        finalList,
        GroupedFollowSuggestionsData.from(model.users()), model.order());
  }

  public static TypeAdapter<UserFollowSuggestionsDataWrapper> typeAdapter(Gson gson) {
    return new $AutoValue_UserFollowSuggestionsDataWrapper.UserFollowSuggestionsDataWrapperAdapter(gson);
  }

  @SerializedName("suggestions")
  public abstract List<UserData> suggestions();

  @SerializedName("users")
  public abstract GroupedFollowSuggestionsData groupedUsers();

  @SerializedName("order") public abstract List<Integer> order();

}
