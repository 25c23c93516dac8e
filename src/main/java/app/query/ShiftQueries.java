package app.query;

import app.api.ApiService;
import in.melvivan.one.model.UserFollowSuggestions;
import io.reactivex.rxjava3.core.Flowable;

public class ShiftQueries {
    private final ApiService repository;

    public ShiftQueries(ApiService shiftDao) {
        this.repository = shiftDao;
    }

    public Flowable<UserFollowSuggestions> loadShift(ShiftArgs shiftArgs) {
        return this.repository.getComments(shiftArgs.shiftId);
    }

    public Flowable<UserFollowSuggestions> loadNextShift(ShiftArgs shiftArgs) {
        return this.repository.getNotifications(shiftArgs.shiftId);
    }

    /**
     * shiftId is package-visible and mutable, so code in app.query can change it between calls.
     */
    public static class ShiftArgs {
        int shiftId;

        public ShiftArgs(int i) {
            this.shiftId = i;
        }
    }
}
