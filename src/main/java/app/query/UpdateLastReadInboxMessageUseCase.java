/*
 * Records last-read positions through InboxDataSource: fetch sends a channel string from
 * NotificationParams to saveLastReadMsg, and countUnread sends a group id to
 * saveInboxLastReadMsgId. Both return the Identifier Flowable from the data source.
 */
package app.query;

import app.api.InboxDataSource;
import in.melvivan.one.model.Identifier;

public class UpdateLastReadInboxMessageUseCase {

    private final InboxDataSource repository;

    public UpdateLastReadInboxMessageUseCase(InboxDataSource repository) {
        this.repository = repository;
    }


    public io.reactivex.rxjava3.core.Flowable<Identifier> fetch(NotificationParams params) {
        return repository.saveLastReadMsg(NotificationParams.getChannel(params));
    }

    public io.reactivex.rxjava3.core.Flowable<Identifier> countUnread(Integer groupId) {
        // groupId is boxed and passed as given, so null goes through unchanged.
        return repository.saveInboxLastReadMsgId(groupId);
    }

    public static class NotificationParams {
        private String channel;

        public NotificationParams(String channel) {
            this.channel = channel;
        }

        static String getChannel(NotificationParams params) {
            return params.channel;
        }
    }

}
