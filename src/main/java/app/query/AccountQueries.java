package app.query;

import app.api.FavoritesCache;
import in.melvivan.one.model.Message;
import in.melvivan.one.model.SyncResponse;
import qg.e_2;

public class AccountQueries {
    private final FavoritesCache repository;

    public AccountQueries(FavoritesCache accountDao) {
        this.repository = accountDao;
    }

    /**
     * Forwards the given Message to putMessage unchanged.
     */
    public e_2<Message> loadAccount(Message message) {
        return this.repository.putMessage(message);
    }

    public e_2<SyncResponse> loadAccountPage(AccountArgs AccountArgs) {
        return this.repository.getSyncPage(AccountArgs.name(AccountArgs), AccountArgs.page(AccountArgs));
    }

    /**
     * Uses only page, passed as the id.
     */
    public e_2<SyncResponse> loadAccountById(AccountArgs AccountArgs) {
        return this.repository.getSyncById(AccountArgs.page(AccountArgs));
    }

    public e_2<SyncResponse> loadAllAccounts() {
        return this.repository.getAllSync();
    }

    /**
     * Returns a plain int directly; every other method here returns the repository's wrapped
     * result.
     */
    public int countAccounts() {
        return this.repository.getCount();
    }

    public e_2<SyncResponse> loadAccountsByName(AccountArgs accountArgs) {
        return this.repository.getSyncByName(AccountArgs.name(accountArgs));
    }

    /**
     * The Integer-only constructor leaves name null, so loadAccountPage and loadAccountsByName
     * then pass null.
     */
    public static class AccountArgs {
        private Integer page;
        private String name;

        public AccountArgs(String str, Integer num) {
            this.name = str;
            this.page = num;
        }

        static Integer page(AccountArgs AccountArgs) {
            return AccountArgs.page;
        }

        static String name(AccountArgs AccountArgs) {
            return AccountArgs.name;
        }

        public AccountArgs(Integer num) {
            this.page = num;
        }
    }
}
