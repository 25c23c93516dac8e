package app.query;

import app.api.ApiService;
import in.melvivan.one.model.Identifier;
import qg.e_2;

public class UserQueries {
    private final ApiService repository;

    public UserQueries(ApiService userDao) {
        this.repository = userDao;
    }

    /**
     * Forwards the stored userId, possibly null, to reportIssue; nothing here checks or trims it.
     */
    public e_2<Identifier> loadUser(UserArgs UserArgs) {
        return this.repository.reportIssue(UserArgs.userId(UserArgs));
    }

    public static class UserArgs {
        private String userId;

        public UserArgs(String str) {
            this.userId = str;
        }

        static String userId(UserArgs UserArgs) {
            return UserArgs.userId;
        }
    }
}
