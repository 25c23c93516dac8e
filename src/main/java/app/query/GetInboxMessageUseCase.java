/*
 * Fronts InboxDataSource for inbox reads and writes. One method inserts a Message, four return
 * SyncResponse streams selected by name, by page or by nothing, and countAccounts returns an int
 * synchronously. AccountArgs carries the name and page, and the fields a method reads decide which
 * constructor the caller must use.
 */
package app.query;

import app.api.InboxDataSource;
import in.melvivan.one.model.Message;
import in.melvivan.one.model.SyncResponse;
import io.reactivex.rxjava3.core.Flowable;

public class GetInboxMessageUseCase {
    private final InboxDataSource repository;

    public GetInboxMessageUseCase(InboxDataSource accountDao) {
        this.repository = accountDao;
    }

    public Flowable<Message> loadAccount(Message message) {
        return this.repository.insertInboxItem(message);
    }

    public Flowable<SyncResponse> loadAccountPage(AccountArgs AccountArgs) {
        // Sends name and then page; an AccountArgs built with AccountArgs(Integer) sends null for
        // the name.
        return this.repository.fetchInbox(AccountArgs.name(AccountArgs), AccountArgs.page(AccountArgs));
    }

    public Flowable<SyncResponse> loadAccountById(AccountArgs AccountArgs) {
        // Reads only page, so an AccountArgs from either constructor works.
        return this.repository.fetchRecentMessages(AccountArgs.page(AccountArgs));
    }

    public Flowable<SyncResponse> loadAllAccounts() {
        return this.repository.fetchRecentUpdates();
    }

    public int countAccounts() {
        // Returns getLastInboxId directly rather than a stream, so the lookup runs on the calling
        // thread.
        return this.repository.getLastInboxId();
    }

    public Flowable<SyncResponse> loadAccountsByName(AccountArgs accountArgs) {
        // Reads only name; an AccountArgs built from a page alone sends null.
        return this.repository.observeInbox(AccountArgs.name(accountArgs));
    }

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
