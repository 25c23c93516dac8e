/*
 * Turns the one int held in ShiftArgs into either an ApiService.getComments call (loadShift) or a
 * getNotifications call (loadNextShift). The alias methods split the same way: load, fetch and
 * execute go to getComments, while loadDb and getCached go to getNotifications.
 */
package app.query;

import app.api.ApiService;
import in.melvivan.one.model.UserFollowSuggestions;
import io.reactivex.rxjava3.core.Flowable;

public class GetUserFollowSuggestionsUseCase {
    private final ApiService repository;

    public GetUserFollowSuggestionsUseCase(ApiService shiftDao) {
        this.repository = shiftDao;
    }

    public Flowable<UserFollowSuggestions> loadShift(ShiftArgs shiftArgs) {
        return this.repository.getComments(shiftArgs.shiftId);
    }

    public Flowable<UserFollowSuggestions> loadNextShift(ShiftArgs shiftArgs) {
        // Both paths send the same shiftId; only the service method differs.
        return this.repository.getNotifications(shiftArgs.shiftId);
    }

    public static class ShiftArgs {
        /**
         * Package-private, so both load methods read it directly; only the constructor sets it.
         */
        int shiftId;

        public ShiftArgs(int i) {
            this.shiftId = i;
        }
    }

    // The names the view models and presenters
    // (FollowSuggestionsUseCase) use.
    public Flowable<UserFollowSuggestions> load(ShiftArgs shiftArgs) {
        return loadShift(shiftArgs);
    }

    public Flowable<UserFollowSuggestions> loadDb(ShiftArgs shiftArgs) {
        return loadNextShift(shiftArgs);
    }

    public Flowable<UserFollowSuggestions> fetch(ShiftArgs shiftArgs) {
        return loadShift(shiftArgs);
    }

    public Flowable<UserFollowSuggestions> getCached(ShiftArgs shiftArgs) {
        return loadNextShift(shiftArgs);
    }

    public static class Params extends ShiftArgs {
        public Params(int i) {
            super(i);
        }
    }

    // The name the presenters (FetchFollowSuggestions) use.
    public Flowable<UserFollowSuggestions> execute(ShiftArgs shiftArgs) {
        // Takes the same route as load and fetch.
        return loadShift(shiftArgs);
    }
}
