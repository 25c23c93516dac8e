/*
 * Turns a BadgeParams into its int badge id and asks ApiService.getPostComments for the TextValue
 * stream, returning that Flowable as is.
 */
package app.query;

import app.api.ApiService;
import in.melvivan.one.model.TextValue;

public class BadgeQuery {

    private final ApiService repository;

    public BadgeQuery(ApiService repository) {
        this.repository = repository;
    }


    public io.reactivex.rxjava3.core.Flowable<TextValue> load(BadgeParams badgeId) {
        return repository.getPostComments(BadgeParams.getBadgeId(badgeId));
    }


    public static class BadgeParams {

        private int badgeId;

        public BadgeParams(int badgeId) {
            this.badgeId = badgeId;
        }

        /**
         * Static and package-private, so only app.query code can read the id out of a params
         * object.
         */
        static int getBadgeId(BadgeParams params) {
            return params.badgeId;
        }
    }

}
