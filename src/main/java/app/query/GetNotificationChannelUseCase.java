/*
 * Reads, inserts and updates notification channel settings through NotificationDataSource. One
 * ProfileParams class serves all three calls, and which constructor built it decides which fields
 * are set; the others keep the Java defaults of 0, null or false.
 */
package app.query;

import app.api.NotificationDataSource;
import in.melvivan.one.model.Identifier;
import in.melvivan.one.model.NotificationChannelConfig;

public class GetNotificationChannelUseCase {

    private final NotificationDataSource repository;

    public GetNotificationChannelUseCase(NotificationDataSource repository) {
        this.repository = repository;
    }

    /**
     * Unlike the other two methods this returns the config directly, so the data source call
     * happens when resolve runs, on the caller's thread.
     */
    public NotificationChannelConfig resolve(ProfileParams params) {
        return repository.findChannel(ProfileParams.getUserId(params), ProfileParams.getName(params));
    }

    public io.reactivex.rxjava3.core.Flowable<NotificationChannelConfig> fetch(ProfileParams params) {
        // Only profile is read, so params should come from the NotificationChannelConfig
        // constructor; the other two constructors leave profile null.
        return repository.insertChannel(ProfileParams.getProfile(params));
    }

    public io.reactivex.rxjava3.core.Flowable<Identifier> update(ProfileParams params) {
        return repository.updateChannelStatus(ProfileParams.getUserId(params), ProfileParams.getName(params), ProfileParams.isNotify(params));
    }


    public static class ProfileParams {

        private int userId;
        private String name;
        private boolean notify;
        private NotificationChannelConfig profile;

        public ProfileParams(int id, String name) {
            this.userId = id;
            this.name = name;
        }
        /**
         * This is the form update needs; the two-argument form leaves notify false, so update with
         * it sends false.
         */
        public ProfileParams(int id, String name, boolean notify) {
            this.userId = id;
            this.name = name;
            this.notify = notify;
        }

        public ProfileParams(NotificationChannelConfig profile) {
            this.profile = profile;
        }

        static String getName(ProfileParams params) {
            return params.name;
        }

        static int getUserId(ProfileParams params) {
            return params.userId;
        }

        static NotificationChannelConfig getProfile(ProfileParams params) {
            return params.profile;
        }

        static boolean isNotify(ProfileParams params) {
            return params.notify;
        }
    }

}
