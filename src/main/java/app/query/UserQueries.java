/*
 * Forwards the String held in UserArgs to ApiService.updateUsername and returns its Identifier
 * stream.
 */
package app.query;

import app.api.ApiService;
import in.melvivan.one.model.Identifier;
import io.reactivex.rxjava3.core.Flowable;

public class UserQueries {
    private final ApiService repository;

    public UserQueries(ApiService userDao) {
        this.repository = userDao;
    }

    /**
     * Forwards the stored userId, possibly null, to updateUsername; nothing here checks or trims it.
     */
    public Flowable<Identifier> loadUser(UserArgs UserArgs) {
        return this.repository.updateUsername(UserArgs.userId(UserArgs));
    }

    public static class UserArgs {
        /**
         * Set only by the constructor and with no setter, so a UserArgs cannot be reused for
         * another id.
         */
        private String userId;

        public UserArgs(String str) {
            this.userId = str;
        }

        static String userId(UserArgs UserArgs) {
            return UserArgs.userId;
        }
    }
}
